// Stand-in for libGDX: text alignment.
package com.badlogic.gdx.graphics.g2d;

public enum d {
    CENTER
}
