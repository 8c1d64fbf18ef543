// Stand-in for libGDX: BitmapFont, the second name of the font a_2.
package com.badlogic.gdx.graphics.g2d;

public class BitmapFont extends a_2 {
    public BitmapFont() {
        super();
    }
}
