// Stand-in for libGDX: Gdx, the static entry points set by the backend.
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL20;

public class Gdx {
    /** app and a are the same Application; input and d the same Input; b and graphics the same Graphics. */
    public static Application app, a;
    public static Graphics b, graphics;
    public static Input input, d;
    public static GL20 f;
    public static Files files;
}
