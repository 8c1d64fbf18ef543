// Stand-in for libGDX: AssetErrorListener.
package com.badlogic.gdx.a;

public interface b {
    void a(String fileName, Class type, Throwable error);
}
