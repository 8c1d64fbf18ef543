/*
 * Host services the portable score code calls into: HTTP requests, logging, Base64 in both
 * directions, named string settings and a cache folder.
 */
package com.a.b.b;

import java.io.File;

public abstract class Platform {
  public abstract HttpRequest createRequest( String url, String method );

  public abstract void log( String message );

  public abstract byte[] decodeBase64( String base64 );

  public abstract String encodeBase64( byte[] value );

  public abstract void putString( String key, String value );

  public abstract String getString( String key, String def );

  public abstract File getCacheDir();
}
