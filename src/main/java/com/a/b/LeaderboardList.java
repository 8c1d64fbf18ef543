/*
 * List of leaderboards that serialises itself to a JSON array and rebuilds itself from one.
 */
package com.a.b;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class LeaderboardList extends ArrayList<Leaderboard> {
  public JSONArray toJson() {
    JSONArray root = new JSONArray();
    for( Object o: this ) {
      Leaderboard board = (Leaderboard)o;
      root.add( board.toJson() );
    }
    return root;
  }

  /**
   * Clears first, then parses each entry on its own; a bad entry is skipped and makes the result
   * false, while the good ones are still kept.
   */
  public boolean fromJson( JSONArray root ) {
    clear();
    boolean success = true;
    for( Object o: root ) {
      try {
        add( Leaderboard.fromJson( (JSONObject)o ) );
      } catch( Exception e ) {
        success = false;
      }
    }
    return success;
  }
}
