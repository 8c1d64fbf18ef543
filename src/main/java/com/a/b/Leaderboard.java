/*
 * Holds one named score table with a seat limit and converts it to and from a JSON object with the
 * keys key, name, seats and scores.
 */
package com.a.b;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class Leaderboard {
  public final String key;
  public final String name;

  public final int seats;
  public final ScoreList scores;

  public Leaderboard( String key, String name, int seats, ScoreList scores ) {
    this.key = key;
    this.name = name;
    this.seats = seats;
    this.scores = scores;
  }

  public JSONObject toJson() {
    JSONObject root = new JSONObject();
    root.put( "key", key );
    root.put( "name", name );
    root.put( "seats", seats );
    root.put( "scores", scores.toJson() );
    return root;
  }

  /**
   * seats must arrive as a Long, the type json-simple parses integers into; a missing or mistyped
   * field throws, which LeaderboardList.fromJson catches per entry.
   */
  public static Leaderboard fromJson( JSONObject root ) {
    return new Leaderboard( (String)root.get( "key" ),
                            (String)root.get( "name" ),
                            ((Long)root.get( "seats" )).intValue(),
                            ScoreList.parseJson( (JSONArray)root.get( "scores" ) ) );
  }
}
