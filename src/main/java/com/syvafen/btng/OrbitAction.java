/*
 * Random fly-by for a star. It starts on a circle of radius 511 (730 × 0.7) around (240, 365) and
 * heads for the opposite side at radius 2993 (730 × 4.1). The travel time and the final value are
 * drawn anew on each call.
 */
package com.syvafen.btng;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class OrbitAction implements StageProvider{
    @Override
    public Action createAction() {
        // duration lies in [10, 30). The pair 15/duration is then 1.5 at 10 and 0.5 at 30.
        float duration = 10.0f + (float)Math.random() * 20.0f;
        // The value is an angle in radians in [0, 2π), as Math.cos and Math.sin expect.
        float startDegrees = (float)(Math.random() * Math.PI * 2.0f);
        // The end point mirrors the start through the centre. For example, an angle of 0 gives
        // (751, 365) and then (-2753, 365). The last value is random in [-1800, 1800) and shares
        // duration.
        return Actions.b(Actions.a(
                Actions.a((float)Math.cos(startDegrees) * 730.0f * 0.7f + 240.0f, (float)Math.sin(startDegrees) * 730.0f * 0.7f + 365.0f),
                  Actions.c(15.0f / duration, 15.0f / duration),
                Actions.b(
                        Actions.a(-(float)Math.cos(startDegrees) * 730.0f * 4.1f + 240.0f, -(float)Math.sin(startDegrees) * 730.0f * 4.1f + 365.0f, duration),
                        Actions.d((float)Math.random() * 3600 - 1800, duration)
                )));

    }
}
