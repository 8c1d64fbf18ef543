/*
 * Keeps the player's Facebook score in step with the Graph API. A new score is first kept locally
 * under facebook_score; synchronize then fetches the user and the app's score list, uploads the
 * stored score when the server has none for this user or a lower one, and clears the stored value
 * once handled. Each synchronize also starts a background thread that fetches and deletes pending
 * app requests. appId and accessToken must be set before any call, since every URL is built from
 * them.
 */
package com.a.b.a;

import java.util.ArrayList;

import com.a.b.Score;
import com.a.b.ScoreList;
import com.a.b.ServiceBase;
import com.a.b.ServiceContext;
import com.a.b.b.HttpRequest;
import com.a.b.b.StreamUtils;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class FacebookSync extends ServiceBase {
  public ScoreList scores = new ScoreList();
  public ArrayList friends = new ArrayList();
  public FacebookUser user = new FacebookUser();

  public String appId;
  public String accessToken;
  private final String graphUrl;

  public FacebookSync( ServiceContext context ) {
    super( context );
    // The Graph base URL can be overridden through the graph_url setting; paths are appended
    // directly, so it must end with a slash.
    graphUrl = context.platform.getString( "graph_url", "https://graph.facebook.com/" );
  }

  /**
   * Replaces user with the parsed /me response; on any failure user keeps its previous value and
   * false is returned.
   */
  public boolean fetchUser() {
    HttpRequest request = null;
    try {
      request = context.platform.createRequest(
          graphUrl + "me?access_token=" + accessToken, null );
      String userStr = StreamUtils.readString( request.execute() );
      request.close();
      JSONObject jroot = (JSONObject)new JSONParser().parse( userStr );

      // Later uploads and request lookups build their URLs from this user's id.
      user = new FacebookUser( jroot );
      return user.id != "";
    } catch( Exception e ) {
      context.platform.log( "Fetching facebook user information failed" );
      return false;
    } finally {
      if( request != null ) request.close();
    }
  }

  /**
   * Clears friends first, so a failed call leaves it empty or partly filled; true is returned only
   * after every entry in data has been parsed.
   */
  public boolean fetchFriends() {
    friends.clear();
    HttpRequest request = null;
    try {
      request = context.platform.createRequest(
          graphUrl + "me/friends/?fields=picture,name,username,id&access_token="
              + accessToken, null );
      String friendStr = StreamUtils.readString( request.execute() );
      request.close();
      JSONObject jroot = (JSONObject) new JSONParser().parse( friendStr );

      JSONArray data = (JSONArray)jroot.get( "data" );
      for(Object o: data ) {
        friends.add( new FacebookUser( (JSONObject)o ) );
      }
      return true;
    } catch( Exception e ) {
    } finally {
      if( request != null ) request.close();
    }
    return false;
  }

  /**
   * Rebuilds scores from the app's score list and sorts it highest first; on failure the list may
   * be empty or partial and false is returned.
   */
  public boolean fetchScores() {
    scores.clear();
    HttpRequest request = null;
    try {
      request = context.platform.createRequest(
          graphUrl + appId + "/scores/"
          + "?fields=score,user.fields(name,id,username,picture)&access_token=" + accessToken,
          null );
      String json = StreamUtils.readString( request.execute() );
      request.close();
      context.platform.log( json );
      JSONObject jroot = (JSONObject)new JSONParser().parse( json );

      JSONArray data = (JSONArray)jroot.get( "data" );
      for(Object o: data ) {
        JSONObject entry = (JSONObject)o;
        Score newScore = parseScore( entry );
        // A reported score of 0 is left out of the list.
        if( newScore.value != 0 ) {
          scores.add( newScore );
        }
      }
      scores.sortDescending();
      return true;
    } catch( Exception e ) {
    } finally {
      if( request != null ) request.close();
    }
    return false;
  }

  /**
   * Keeps the larger of the new value and the stored facebook_score; when nothing is stored or it
   * does not parse, the new value is stored outright. For example stored 120 and new 90 keeps 120,
   * while stored empty and new 90 stores 90. synchronize then tries to push the stored value.
   */
  public boolean submitScore( long scoreValue ) {
    Score newScore = new Score();
    Score oldScore = new Score();
    newScore.value = scoreValue;
    try {
      oldScore.value = Long.parseLong(context.platform.getString("facebook_score", ""));
      if( newScore.compareScore( oldScore ) > 0 ) {
        context.platform.putString("facebook_score", "" + newScore.value);
      }
    } catch( Exception e ) {
      context.platform.putString("facebook_score", "" + newScore.value);
    }
    return synchronize();
  }

  /**
   * Posts the score to this user's scores and counts only a body of exactly true, in any case, as
   * success; fetchUser must have set user.id first.
   */
  private boolean uploadScore( long score ) {
    context.platform.log( "Uploading Score..." );
    HttpRequest request = context.platform.createRequest( graphUrl + user.id
        + "/scores/?" + "score=" + score + "&access_token=" + accessToken, "POST" );
    String success = StreamUtils.readString( request.execute() );
    boolean result = success.equalsIgnoreCase( "true" );
    request.close();
    if( result ) {
      context.platform.log( "Success!" );
    } else {
      context.platform.log( "Failed!" );
    }
    return result;
  }

  /**
   * synchronized so two calls cannot interleave their reads and writes of scores, user and
   * facebook_score.
   */
  public synchronized boolean synchronize() {
    context.platform.log( "Trying Facebook Synchronize!" );
    if( !fetchUser() )
      return false;
    context.platform.log( "Facebook: Fetched user information" );
    if( !fetchScores() )
      return false;
    // Pending requests are processed on a separate thread while the sync continues; that thread
    // reads user.id, which fetchUser has just set.
    SyncThread friendSyncThread = new SyncThread( this );
    friendSyncThread.start();
    context.platform.log( "Facebook: Fetched scores" );
    Score localScore = new Score();
    Score newScore = null;
    try {
      // An empty or unparsable stored value means nothing waits for upload, so the sync counts as
      // done.
      localScore.value = Long.parseLong(context.platform.getString("facebook_score", ""));
    } catch( Exception e ) {
      return true;
    }
    context.platform.log( "Facebook: Got score to upload" );
    // Finds this user's own entry in the fetched list by id.
    for( Object o : scores ) {
      Score score = (Score)o;
      if( score.user.id.equals(user.id) ) {
        newScore = score;
        break;
      }
    }
    // No server entry: after a successful upload the stored value is cleared and the local score
    // is added to the in-memory list, so the list matches the server without a refetch.
    if( newScore == null ) {
      context.platform.log( "Facebook: No score on Server, yet!" );
      localScore.user = user;
      if( uploadScore( localScore.value ) ) {
        context.platform.putString("facebook_score", "");
        scores.add( localScore );
        scores.sortDescending();
        return true;
      } else {
        // The stored value is kept, so a later synchronize retries the upload.
        return false;
      }
    } else {
      context.platform.log( "Facebook: Score on Server!" );
      // For example local 150 against server 120 uploads 150 and updates the entry in place before
      // re-sorting; local 100 or 120 against server 120 uploads nothing.
      if( localScore.compareScore(newScore) > 0 ) {
        context.platform.log( "Facebook: New score is better!" );
        if( uploadScore( localScore.value ) ) {
          context.platform.putString( "facebook_score", "" );
          newScore.value = localScore.value;
          scores.sortDescending();
          return true;
        } else {
          return false;
        }
      } else {
        context.platform.log( "Facebook: New score is worse!" );
        // The server already holds an equal or better score, so the stored one is discarded.
        context.platform.putString( "facebook_score", "" );
      }
    }
    return true;
  }

  /**
   * Reads score as a Long and the nested user object; a missing field throws here and makes the
   * whole fetchScores call return false.
   */
  private Score parseScore( JSONObject jobj ) {
    JSONObject user = (JSONObject)jobj.get( "user" );
    Score newScore = new Score();
    newScore.value = (Long)jobj.get( "score" );
    newScore.name = (String)user.get( "name" );
    newScore.user = new FacebookUser( user );
    return newScore;
  }

  /**
   * Returns whatever pending requests were parsed before any failure and never null; entries that
   * fail to parse are skipped one by one.
   */
  public ArrayList fetchRequests() {
    context.platform.log( "Fetching pending requests" );
    ArrayList requests = new ArrayList();
    HttpRequest request = null;
    try {
      request = context.platform.createRequest(
          graphUrl + user.id + "/apprequests?access_token=" + accessToken,
          null );
      String json = StreamUtils.readString( request.execute() );
      request.close();
      context.platform.log( json );
      JSONObject jroot = (JSONObject)new JSONParser().parse( json );

      JSONArray data = (JSONArray)jroot.get( "data" );
      for(Object o: data ) {
        try {
          PendingRequest pending = new PendingRequest( (JSONObject)o );
          requests.add( pending );
        } catch( Exception e ) {
        }
      }
    } catch( Exception e ) {
    } finally {
      if( request != null ) request.close();
    }
    return requests;
  }

  //Deletes a pending app request on the server
  public void deleteRequest( String request_id ) {
    context.platform.log( "deleting request " + request_id );
    HttpRequest request = null;
    try {
      request = context.platform.createRequest( graphUrl + request_id
          + "?access_token=" + accessToken, "DELETE" );
      // The response body is only logged and failures are swallowed, so the caller cannot tell
      // whether the deletion happened.
      String success = StreamUtils.readString( request.execute() );
      context.platform.log( success );
    } catch( Exception e ) {
    } finally {
      if( request != null ) request.close();
    }
  }

  /**
   * Fetches, then deletes every pending request in turn; SyncThread calls this.
   */
  public void processRequests() {
    ArrayList requests = fetchRequests();
    for( Object o : requests ) {
      PendingRequest request = (PendingRequest)o;
      deleteRequest( request.id );
    }
  }
}
