/*
 * A single factory method, called each time a widget starts one of its animations.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Builds a widget's stage (an action) anew on every call, so each run starts from the widget's
 * current style.
 */
public interface StageProvider
{
    public Action createAction();
}
