// Stand-in for libGDX: the Android backend's activity (frames on the main looper, touches and back key to the input processor).
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AndroidApplication extends Activity implements Application {
    /** Frames are posted this many milliseconds apart. */
    public static final long FRAME_MILLIS = 16;

    /**
     * The activity that called initialize last: Gdx.files.internal(path) opens Android assets through
     * activity.getAssets().open(path).
     */
    public static AndroidApplication activity;

    private ApplicationListener listener;
    private AndroidGraphics graphics;
    private AndroidInput input;
    private Handler frameHandler;
    private final List<Runnable> runnables = new ArrayList<Runnable>();
    private boolean rendering, paused;
    private long lastFrame;
    private int lastWidth = -1, lastHeight = -1;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            if (!rendering) return;
            renderFrame();
            if (rendering) frameHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

    /** Makes a plain View the content, sets the Gdx statics, calls create() and starts the frames. */
    public void initialize(ApplicationListener listener, boolean useGL20) {
        // The useGL20 argument is ignored; no OpenGL context is made, and Gdx.gl only records the
        // clear colour.
        activity = this;
        this.listener = listener;
        View view = new View(this);
        view.setOnTouchListener(this::onTouch);
        setContentView(view);
        graphics = new AndroidGraphics(this, view);
        input = new AndroidInput(this);
        Gdx.app = this;
        Gdx.graphics = graphics;
        Gdx.input = input;
        Gdx.gl = new GL20();
        Gdx.files = path -> new FileHandle(new File(path)) {
            @Override
            public InputStream read() throws IOException {
                return activity.getAssets().open(path);
            }
        };
        // Frames run on the main looper, so create(), render() and the input callbacks all share
        // the UI thread, where libGDX renders on a separate GL thread.
        frameHandler = new Handler(Looper.getMainLooper());
        listener.create();
        lastFrame = SystemClock.uptimeMillis();
        startFrames();
    }

    public ApplicationListener getApplicationListener() {
        return listener;
    }

    private void startFrames() {
        if (rendering) return;
        rendering = true;
        frameHandler.post(frame);
    }

    private void stopFrames() {
        rendering = false;
        if (frameHandler != null) frameHandler.removeCallbacks(frame);
    }

    /** One frame: resize if the size changed, the posted runnables, then render. */
    private void renderFrame() {
        long now = SystemClock.uptimeMillis();
        graphics.deltaTime = (now - lastFrame) / 1000f;
        lastFrame = now;
        if (graphics.getWidth() != lastWidth || graphics.getHeight() != lastHeight) {
            lastWidth = graphics.getWidth();
            lastHeight = graphics.getHeight();
            listener.resize(lastWidth, lastHeight);
        }
        List<Runnable> due;
        synchronized (runnables) {
            due = new ArrayList<Runnable>(runnables);
            runnables.clear();
        }
        for (Runnable runnable : due) runnable.run();
        listener.render();
    }

    private boolean onTouch(View view, MotionEvent event) {
        InputProcessor processor = input.getInputProcessor();
        if (processor == null) return true;
        int x = (int) event.getX(), y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every touch reports pointer 0 and button 0, and further fingers
                // (ACTION_POINTER_DOWN and ACTION_POINTER_UP) fall to default and are dropped,
                // unlike libGDX's multi-touch.
                processor.touchDown(x, y, 0, 0);
                break;
            case MotionEvent.ACTION_MOVE:
                processor.touchDragged(x, y, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                processor.touchUp(x, y, 0, 0);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && backCaught()) {
            input.getInputProcessor().keyDown(keyCode);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && backCaught()) return true;
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        if (backCaught()) input.getInputProcessor().keyDown(KeyEvent.KEYCODE_BACK);
        else super.onBackPressed();
    }

    private boolean backCaught() {
        return input != null && input.isCatchBackKey() && input.getInputProcessor() != null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (listener == null) return;
        stopFrames();
        paused = true;
        listener.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (listener == null || !paused) return;
        paused = false;
        listener.resume();
        lastFrame = SystemClock.uptimeMillis();
        startFrames();
    }

    @Override
    protected void onDestroy() {
        stopFrames();
        if (listener != null) listener.dispose();
        super.onDestroy();
    }

    @Override
    public void postRunnable(Runnable runnable) {
        synchronized (runnables) {
            runnables.add(runnable);
        }
    }

    @Override
    public void exit() {
        finish();
    }
}
