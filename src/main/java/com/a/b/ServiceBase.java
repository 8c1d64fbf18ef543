/*
 * Base for services, giving each one the shared context through which it reaches the platform.
 */
package com.a.b;

public abstract class ServiceBase {
	public final ServiceContext context;
	
	public ServiceBase(ServiceContext context) {
		this.context = context;
	}
}
