/*
 * Builds an animation that throws a widget outward along the line from the point (240, 335)
 * through the widget's current position, together with a fade to transparent white. The angle is
 * taken from the widget's position at the moment createAction runs, so the direction follows
 * wherever the widget is then.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

class AimedBurstAction implements StageProvider {
    private final AnimatedWidget widget;
    private final float duration;

    AimedBurstAction(AnimatedWidget sprite, float duration) {
        widget = sprite;
        this.duration = duration;
    }

    @Override
    public Action createAction() {
        // direction from the screen centre towards the widget
        float angle = (float) Math.atan2(widget.getY() - 335.0f, widget.getX() - 240.0f);
        // The offset always has length 800, whatever the distance. For example, a widget at (240,
        // 435) gives an angle of π/2 and values (0, 800). The offset part uses a fixed 1.0 and the
        // colour part uses duration, both with pow2In.
        return Actions.b(
                Actions.b((float) Math.cos(angle) * 800.0f, (float) Math.sin(angle) * 800.0f, 1.0f, Interpolation.pow2In),
                Actions.a(new Color(1.0f, 1.0f, 1.0f, 0.0f), duration, Interpolation.pow2In));
    }
}
