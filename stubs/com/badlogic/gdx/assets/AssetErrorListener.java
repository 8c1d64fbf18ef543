// Stand-in for libGDX: AssetErrorListener.
package com.badlogic.gdx.assets;

public interface AssetErrorListener {
    void error(String fileName, Class type, Throwable error);
}
