// Stand-in for libGDX: second name of Action.
package com.badlogic.gdx.d.a;

public abstract class a_2 extends com.badlogic.gdx.scenes.scene2d.Action {
}
