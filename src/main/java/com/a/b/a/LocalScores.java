/*
 * Keeps on-device high-score tables as JSON in the local_scores setting. load replaces the tables
 * from storage and sorts each highest first. save adds a new score to every table, trims each to
 * its seat count and writes everything back along with the player name. save only updates tables
 * that already exist, so they must come from load or be added by the caller.
 */
package com.a.b.a;

import com.a.b.Leaderboard;
import com.a.b.LeaderboardList;
import com.a.b.Score;
import com.a.b.ServiceBase;
import com.a.b.ServiceContext;
import org.json.simple.JSONArray;
import org.json.simple.parser.JSONParser;

public class LocalScores extends ServiceBase {
  public final LeaderboardList tables;
  public String playerName;

  public Score lastScore = null;

  public LocalScores( ServiceContext context ) {
    super( context );
    tables = new LeaderboardList();
  }

  /**
   * Returns false when the stored text cannot be parsed as a JSON array of tables.
   */
  public boolean load() {
    try {
      JSONArray jtables = (JSONArray)new JSONParser().parse(
          context.platform.getString( "local_scores", "" ) );
      tables.fromJson( jtables );
      for( Object o: tables ) {
        Leaderboard leaderboard = (Leaderboard)o;
        leaderboard.scores.sortDescending();
      }
      return true;
    } catch( Exception e ) {
    }
    return false;
  }

  public boolean save( long value ) {
    lastScore = new Score();
    lastScore.value = value;
    lastScore.name = playerName;

    for( Object o: tables ) {
      Leaderboard table = (Leaderboard)o;
      // The same Score object is shared by all tables and kept as lastScore.
      table.scores.add( lastScore );
      table.scores.sortDescending();
      // A seat count of 0 or less means no limit; otherwise the lowest entries are dropped, so 5
      // seats and 6 scores removes the last, lowest one.
      if( table.seats > 0 ) {
        while( table.scores.size() > table.seats ) {
          table.scores.remove( table.scores.size() - 1 );
        }
      }
    }

    context.platform.putString( "local_scores", tables.toJson().toJSONString() );
    context.platform.putString( "local_player_name", playerName );
    return true;
  }

  public void loadPlayerName() {
    // The current name is the fallback, so a name set before this call survives when nothing is
    // stored; null becomes empty.
    playerName = context.platform.getString( "local_player_name", playerName );
    if( playerName == null ) playerName = "";
  }
}
