/*
 * One outgoing HTTP call: execute sends it and yields the body, and close releases it.
 */
package com.a.b.b;

import java.io.InputStream;

public abstract class HttpRequest {
  /** Sends the request; the response body, or null when no response could be had. */
  public abstract InputStream execute();

  public abstract void close();
}
