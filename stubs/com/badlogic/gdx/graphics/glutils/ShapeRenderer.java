// Stand-in for libGDX: a shader/mesh holder that does nothing.
package com.badlogic.gdx.graphics.glutils;

public class ShapeRenderer {
}
