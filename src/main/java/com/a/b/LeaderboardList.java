package com.a.b;

import java.util.ArrayList;

import a.a.a.JsonArray;
import a.a.a.JsonObject;

public class LeaderboardList extends ArrayList<Leaderboard> {
  public JsonArray toJson() {
    JsonArray root = new JsonArray();
    for( Object o: this ) {
      Leaderboard board = (Leaderboard)o;
      root.add( board.toJson() );
    }
    return root;
  }

  public boolean fromJson( JsonArray root ) {
    clear();
    boolean success = true;
    for( Object o: root ) {
      try {
        add( Leaderboard.fromJson( (JsonObject)o ) );
      } catch( Exception e ) {
        success = false;
      }
    }
    return success;
  }
}
