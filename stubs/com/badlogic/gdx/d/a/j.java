// Stand-in for libGDX: second name of Stage.
package com.badlogic.gdx.d.a;

public class j extends com.badlogic.gdx.scenes.scene2d.Stage {
    public j(float width, float height, boolean keepAspect) {
        super(width, height, keepAspect);
    }
}
