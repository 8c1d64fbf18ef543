/*
 * Carries the platform that every service uses for HTTP, storage, logging and encoding.
 */
package com.a.b;

import com.a.b.b.Platform;

public class ServiceContext {
  public final Platform platform;
  
  public ServiceContext(Platform platform) {
    this.platform = platform;
  }
}
