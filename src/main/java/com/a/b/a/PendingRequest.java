/*
 * Holds the id of one pending app request parsed from JSON, with a missing id becoming empty.
 */
package com.a.b.a;

import com.a.b.b.StreamUtils;
import org.json.simple.JSONObject;

public class PendingRequest {
  String id;

  public PendingRequest( JSONObject jobj ) {
    id = StreamUtils.getString( jobj, "id", "" );
  }
}
