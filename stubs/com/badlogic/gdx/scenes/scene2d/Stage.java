// Stand-in for libGDX: Stage (a width x height view stretched over the screen; routes touches and keys to listeners).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

public class Stage implements InputProcessor {
    private final float width, height;
    private final Group root = new Group();
    private final SpriteBatch batch = new SpriteBatch();
    private final Camera camera = new Camera();
    private Actor keyboardFocus;
    /** Listeners whose touchDown returned true, with their actor and pointer: they get the drags and the up. */
    private final List<TouchFocus> touchFocus = new ArrayList<TouchFocus>();

    private static final class TouchFocus {
        final InputListener listener;
        final Actor actor;
        final int pointer;

        TouchFocus(InputListener listener, Actor actor, int pointer) {
            this.listener = listener;
            this.actor = actor;
            this.pointer = pointer;
        }
    }

    /**
     * keepAspect is ignored, so the view always stretches; libGDX's Stage keeps the aspect ratio
     * by widening one side when it is true.
     */
    public Stage(float width, float height, boolean keepAspect) {
        this.width = width;
        this.height = height;
        root.setStage(this);
    }

    /** Adds the actor to the root. */
    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    /** Adds the listener to the root. */
    public void addListener(InputListener listener) {
        root.addListener(listener);
    }

    /** Removes the listener from the root. */
    public void removeListener(InputListener listener) {
        root.removeListener(listener);
    }

    public void act(float delta) {
        root.act(delta);
    }

    public void draw() {
        camera.update();
        batch.setProjectionMatrix(camera.combined);
        batch.begin();
        root.draw(batch, 1);
        batch.end();
    }

    public void setKeyboardFocus(Actor actor) {
        keyboardFocus = actor;
    }

    /** Removes the root's children and actions. */
    public void clear() {
        // Root listeners and keyboard focus stay; libGDX's Stage.clear also unfocuses everything
        // and drops the root's listeners.
        root.clearChildren();
        root.clearActions();
    }

    public SpriteBatch getSpriteBatch() {
        return batch;
    }

    public Camera getCamera() {
        return camera;
    }

    public Group getRoot() {
        return root;
    }

    /** Screen pixels (y down, Gdx.graphics size) to stage units (y up). */
    public float[] screenToStageCoordinates(float screenX, float screenY) {
        float screenWidth = screenWidth(), screenHeight = screenHeight();
        return new float[] {screenX * width / screenWidth, (screenHeight - screenY) * height / screenHeight};
    }

    /** Stage units (y up) to screen pixels (y down). */
    public float[] stageToScreenCoordinates(float stageX, float stageY) {
        return new float[] {stageX * screenWidth() / width, screenHeight() - stageY * screenHeight() / height};
    }

    private float screenWidth() {
        int w = Gdx.graphics == null ? 0 : Gdx.graphics.getWidth();
        return w > 0 ? w : width;
    }

    private float screenHeight() {
        int h = Gdx.graphics == null ? 0 : Gdx.graphics.getHeight();
        return h > 0 ? h : height;
    }

    /** The hit actor's listeners, then its ancestors' up to the root; the root when nothing is hit. */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        float[] point = screenToStageCoordinates(screenX, screenY);
        touchFocus.removeIf(focus -> focus.pointer == pointer);
        float[] rootPoint = root.parentToLocal(point[0], point[1]);
        Actor target = root.hit(rootPoint[0], rootPoint[1]);
        InputEvent event = new InputEvent();
        boolean handled = false;
        // Only the bubbling pass is run; libGDX first fires the event from the root down to the
        // capture listeners.
        for (Actor actor = target == null ? root : target; actor != null; actor = actor.parent) {
            float[] local = actor.stageToLocal(point[0], point[1]);
            for (InputListener listener : new ArrayList<InputListener>(actor.listeners)) {
                if (listener.touchDown(event, local[0], local[1], pointer, button)) {
                    handled = true;
                    touchFocus.add(new TouchFocus(listener, actor, pointer));
                }
            }
        }
        return handled;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        float[] point = screenToStageCoordinates(screenX, screenY);
        boolean handled = false;
        for (TouchFocus focus : new ArrayList<TouchFocus>(touchFocus)) {
            if (focus.pointer != pointer) continue;
            float[] local = focus.actor.stageToLocal(point[0], point[1]);
            focus.listener.touchDragged(new InputEvent(), local[0], local[1], pointer);
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        float[] point = screenToStageCoordinates(screenX, screenY);
        List<TouchFocus> ended = new ArrayList<TouchFocus>();
        // Matched by pointer only; libGDX's Stage also requires the button that began the touch.
        for (TouchFocus focus : touchFocus) if (focus.pointer == pointer) ended.add(focus);
        touchFocus.removeAll(ended);
        for (TouchFocus focus : ended) {
            float[] local = focus.actor.stageToLocal(point[0], point[1]);
            focus.listener.touchUp(new InputEvent(), local[0], local[1], pointer, button);
        }
        return !ended.isEmpty();
    }

    /** To the keyboard-focus actor's listeners (the root's without focus), then its ancestors'. */
    @Override
    public boolean keyDown(int keycode) {
        InputEvent event = new InputEvent();
        boolean handled = false;
        for (Actor actor = keyboardFocus == null ? root : keyboardFocus; actor != null; actor = actor.parent) {
            for (InputListener listener : new ArrayList<InputListener>(actor.listeners)) handled |= listener.keyDown(event, keycode);
        }
        return handled;
    }
}
