/*
 * List of scores with JSON conversion, rank lookup and a highest-first sort; it is the score list
 * held by each leaderboard.
 */
package com.a.b;

import java.util.ArrayList;
import java.util.Collections;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ScoreList extends ArrayList<Score> {
  public JSONArray toJson() {
    JSONArray root = new JSONArray();
    for( Object o: this ) {
      Score score = (Score)o;
      root.add( score.toJson() );
    }
    return root;
  }

  public boolean fromJson( JSONArray root ) {
    clear();
    boolean success = true;
    for( Object o: root ) {
      try {
        add( Score.fromJson( (JSONObject)o ) );
      } catch( Exception e ) {
        success = false;
      }
    }
    return success;
  }

  public static ScoreList parseJson( JSONArray jroot ) {
    ScoreList root = new ScoreList();
    root.fromJson( jroot );
    return root;
  }
  
  /**
   * Returns the 1-based position of the first entry matching both uuid and value, or 0 when none
   * matches; a match at index 2 gives rank 3. The rank follows the current order, so the list
   * should be sorted first.
   */
  public int findRank(String uuid, int score) {
	  for (int i = 0 ; i < this.size() ; ++i) {
		  Score ss = (Score)this.get(i);
		  if (ss.uuid.equals(uuid) && ss.value == score) {
			  return i + 1;
		  }
	  }
	  
	  return 0;
  }
  
  public void sortDescending() {
    // Reverse natural order puts the highest value first, and equal values keep their relative
    // order because the sort is stable.
    Collections.sort( this, Collections.reverseOrder() );
  }
}
