// Stand-in for libGDX: second name of Texture.
package com.badlogic.gdx.graphics;

public class p extends Texture {
    public p(com.badlogic.gdx.c.a_2 file) {
        super(file);
    }
}
