/*
 * Runs request processing for a FacebookSync away from the caller's thread.
 */
package com.a.b.a;

class SyncThread extends Thread {
  final FacebookSync owner;

  SyncThread( FacebookSync owner ) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.processRequests();
  }
}
