/*
 * Talks to a leaderboard server for one game. The constructor loads or creates a persistent player
 * uuid and builds the join and list URLs. fetchScores replaces the leaderboard list from the list
 * URL at most once every 10 seconds. submitScore sends the player's score encrypted with AES under
 * the given Base64 key and takes the returned leaderboards as the new list. Both share lastFetch,
 * so a submit also moves the fetch throttle.
 */
package com.a.b.a;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

import com.a.b.LeaderboardList;
import com.a.b.Score;
import com.a.b.ServiceBase;
import com.a.b.ServiceContext;
import com.a.b.b.HttpRequest;
import com.a.b.b.StreamUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class GlobalScores extends ServiceBase {
  public final LeaderboardList scores;

  public String uuid;
  public String playerName;

  private final String baseUrl;
  private final String scoresUrl;
  private final String joinUrl;
  public final String gameId;

  private final byte[] key;
  private long lastFetch;
  private Cipher cipher;

  public GlobalScores( ServiceContext context, String gameId, String key ) {
    super( context );

    playerName = context.platform.getString( "global_player_name", "" );
    // A random uuid is only the fallback; storing it straight back makes the first generated id
    // permanent across runs.
    uuid = context.platform.getString( "global_uuid", UUID.randomUUID().toString() );
    context.platform.putString( "global_uuid", uuid );

    this.gameId = gameId;
    this.key = context.platform.decodeBase64( key );
    // The base URL can be overridden through leaderboard_url and must end with a slash, since
    // paths are appended directly.
    baseUrl = context.platform.getString( "leaderboard_url", "http://leaderboard.example/" );
    // Each submit appends the encrypted score after m=.
    joinUrl = baseUrl + "j/u/?g=" + gameId + "&m=";
    // The uuid is fixed into the list URL here, so changing uuid later does not affect fetches.
    scoresUrl = baseUrl + "j/l/?g=" + gameId + "&u=" + uuid;
    scores = new LeaderboardList();
  }

  /**
   * synchronized so concurrent callers cannot clear and refill scores at the same time.
   */
  public synchronized boolean fetchScores() {
    // Within 10 000 ms of the last success, in either direction, the cached list is kept; for
    // example lastFetch 50 000 and now 58 000 returns at once. lastFetch starts at 0, so the first
    // call fetches.
    if( Math.abs( System.currentTimeMillis() - lastFetch ) < 10000 ) {
      return true;
    }

    // Cleared before the request, so a failed fetch leaves the list empty.
    scores.clear();

    HttpRequest request = null;
    try {
      request = context.platform.createRequest( scoresUrl, null );
      String response = StreamUtils.readString( request.execute() );

      request.close();

      // The server answers with a JSON array of leaderboards.
      JSONArray doc = (JSONArray)new JSONParser().parse( response );
      scores.fromJson( doc );

      lastFetch = System.currentTimeMillis();

      return true;
    } catch( Exception e ) {
      context.platform.log( "fetchScores failed: " + e.toString() );
    } finally {
      if( request != null ) request.close();
    }

    return false;
  }

  /**
   * The player name is saved first, so it persists even when the request fails.
   */
  public boolean submitScore( long scoreValue ) {
    context.platform.putString( "global_player_name", playerName );

    Score newScore = new Score();
    newScore.name = playerName;
    newScore.uuid = uuid;
    newScore.value = scoreValue;
    HttpRequest httpRequest = null;
    try {
      // The payload is the score JSON with keys u, n and v, encrypted and then Base64 encoded into
      // the query string.
      JSONObject request = newScore.toJson();
      httpRequest = context.platform.createRequest(
          joinUrl + encrypt( request.toJSONString() ), null );
      String response = StreamUtils.readString( httpRequest.execute() );
      httpRequest.close();

      JSONArray doc = (JSONArray)new JSONParser().parse( response );
      scores.fromJson( doc );

      lastFetch = System.currentTimeMillis();
      return true;
    } catch( Exception e ) {
      context.platform.log( "submitScore failed: " + e.toString() );
      // Resetting lastFetch makes the next fetchScores go to the server instead of returning
      // early.
      lastFetch = 0;
      return false;
    } finally {
      if( httpRequest != null ) httpRequest.close();
    }
  }

  /**
   * The cipher is created once and initialised again on each call with the decoded key; an AES key
   * must be 16, 24 or 32 bytes, or init throws InvalidKeyException. The result goes through the
   * platform's Base64, which on Android is URL-safe and unwrapped.
   */
  private String encrypt( String value ) throws InvalidKeyException,
      NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException,
      NoSuchPaddingException {
    if( cipher == null ) {
      cipher = Cipher.getInstance( "AES/ECB/PKCS5Padding" );
    }
    cipher.init( Cipher.ENCRYPT_MODE, new SecretKeySpec( key, "AES" ) );
    byte[] encrypted = cipher.doFinal( value.getBytes() );
    return context.platform.encodeBase64( encrypted );
  }
}
