// Stand-in for libGDX: second name of Touchable.
package com.badlogic.gdx.d.a;

public class l extends com.badlogic.gdx.scenes.scene2d.Touchable {
    private l() {
        super("l");
    }
}
