/*
 * A label with a mark beside it that flips between pressed and unpressed on each click. The off
 * label always sits as a child. The on label is attached to this group when pressed and hidden
 * otherwise, using ActionFactory flash and fadeSlide actions. The listener hears only changes made
 * by a click. Each setText call re-places both labels to the right of the text.
 */
package com.syvafen.btng;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ToggleButton extends LabelActor
{
    protected LabelActor onLabel;
    protected LabelActor offLabel;
    public boolean pressed = false;
    public TriStateButton clickAction;
    ToggleListener listener;

    public ToggleButton(final ActorStyle style,
                        final BitmapFont font, final String text,
                        final boolean pressed)
    {
        super(style, font, text);
        this.pressed = pressed;
        offLabel = new LabelActor(new ActorStyle(0, 0, new Color(.25f, .25f,
                .5f, .75f)), font, "Ä");
        onLabel = new LabelActor(new ActorStyle(0, 0,
                0, 1.2f, new Color(.25f, 1, .25f, 1)), font,
                "✔");

        onLabel.showAction = ActionFactory.flash(onLabel);
        onLabel.hideAction = ActionFactory.fadeSlide();
        addActor((Actor) offLabel);
        // Added up front only when pressed; setPressed below then runs onLabel.attach, which
        // applies its style and queues its show action.
        if (pressed)
        {
            addActor((Actor) onLabel);
        }
        // Runs again now that both labels exist. The text matches the one from the super
        // constructor, so the cache is not rebuilt, but the labels get placed.
        setText(text);

        clickAction = new ToggleClickListener(this, this);
        addListener(clickAction);
        // notify is false, so no listener is called for the starting state.
        setPressed(pressed, false);
    }

    public boolean isPressed()
    {
        return pressed;
    }

    protected void setPressed(final boolean pressed,
                              final boolean notify)
    {
        this.pressed = pressed;

        // attach and hide act only when onLabel's shown flag changes, so repeating the same state
        // does nothing to it.
        if (pressed) onLabel.attach(this);
        else onLabel.hide();

        if (notify && listener != null)
        {
            listener.toggled(this);
        }
    }

    public void setListener(ToggleListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void setText(String text)
    {
        super.setText(text);

        // During the super constructor the labels are still null, so positioning is skipped;
        // onLabel sits higher, at .62 of getHeight() against .5.
        if (onLabel != null && offLabel != null)
        {
            // For example, text 200 wide and 50 high with an onLabel 30 wide puts onLabel at (233,
            // 31) and offLabel at (230, 25).
            onLabel.style.x = getWidth() + (onLabel.getWidth() * 1.1f);
            offLabel.style.x = getWidth() + onLabel.getWidth();
            onLabel.style.y = getHeight() * .62f;
            offLabel.style.y = getHeight() / 2;
            // Pushes the new positions onto the labels at once.
            onLabel.applyStyle();
            offLabel.applyStyle();
        }
    }

    @Override
    public void attach(final com.badlogic.gdx.scenes.scene2d.Stage stage)
    {
        super.attach(stage);
    }
}
