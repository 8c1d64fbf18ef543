// Stand-in for libGDX: second name of Actions.
package com.badlogic.gdx.d.a.a;

public class a_2 extends com.badlogic.gdx.scenes.scene2d.actions.Actions {
}
