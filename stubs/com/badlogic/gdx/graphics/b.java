// Stand-in for libGDX: second name of Color.
package com.badlogic.gdx.graphics;

public class b extends Color {
    public b(float red, float green, float blue, float alpha) {
        super(red, green, blue, alpha);
    }

    public b(Color color) {
        super(color);
    }
}
