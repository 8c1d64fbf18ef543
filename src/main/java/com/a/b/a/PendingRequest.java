package com.a.b.a;

import com.a.b.b.StreamUtils;

import a.a.a.JsonObject;

public class PendingRequest {
  String id;

  public PendingRequest( JsonObject jobj ) {
    id = StreamUtils.getString( jobj, "id", "" );
  }
}
