// Stand-in for libGDX: Gdx, the static entry points set by the backend.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
    public static Application app;
    public static Graphics graphics;
    public static Input input;
    public static GL20 gl;
    public static Files files;
}
