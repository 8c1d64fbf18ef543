// Stand-in for libGDX: second name of Gdx.
package com.badlogic.gdx;

public class h extends Gdx {
}
