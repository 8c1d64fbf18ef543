/*
 * Single score entry ordered by its numeric value and serialised with the short keys u, n and v.
 */
package com.a.b;

import com.a.b.a.FacebookUser;
import org.json.simple.JSONObject;

public class Score implements Comparable {
  public String name;

  /** Only used when syncing with server */
  public String uuid;

  public long value;

  /** Only used when syncing with facebook */
  public FacebookUser user;

  @Override
  public int compareTo( Object o ) {
    Score bScore = (Score)o;
    return compareScore( bScore );
  }

  /**
   * Compares explicitly instead of subtracting, so values far apart such as Long.MAX_VALUE and -1
   * cannot overflow into the wrong sign.
   */
  public int compareScore( Score bScore ) {
    if( value < bScore.value ) {
      return -1;
    } else if( value > bScore.value ) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * user is not written, so it is lost on a JSON round trip.
   */
  public JSONObject toJson() {
    JSONObject root = new JSONObject();
    root.put( "u", uuid );
    root.put( "n", name );
    root.put( "v", value );
    return root;
  }

  public void readJson( JSONObject root ) {
    uuid = (String)root.get( "u" );
    // A missing uuid becomes empty so later equals calls on it, as in ScoreList.findRank, do not
    // hit null.
    if( uuid == null ) uuid = "";

    name = (String)root.get( "n" );
    // Unboxing throws if v is absent or not a Long, which list parsers treat as a bad entry.
    value = (Long)root.get( "v" );
  }

  public static Score fromJson( JSONObject root ) {
    Score score = new Score();
    score.readJson( root );
    return score;
  }
}
