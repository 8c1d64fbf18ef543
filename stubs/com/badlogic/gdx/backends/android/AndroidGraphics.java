// Stand-in for libGDX: the Android backend's Graphics (the view's size, else the display's).
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.view.View;
import com.badlogic.gdx.Graphics;

public class AndroidGraphics implements Graphics {
    private final Activity activity;
    private final View view;
    float deltaTime;
    /** The last value given to setContinuousRendering(boolean), and how many calls there were. */
    public boolean flag;
    public int flagCalls;

    AndroidGraphics(Activity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    /** The view that gets the touches. */
    public View getView() {
        return view;
    }

    @Override
    public int getWidth() {
        int width = view.getWidth() > 0 ? view.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        return Math.max(width, 1);
    }

    @Override
    public int getHeight() {
        int height = view.getHeight() > 0 ? view.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        return Math.max(height, 1);
    }

    @Override
    public float getDeltaTime() {
        return deltaTime;
    }

    @Override
    public void setContinuousRendering(boolean value) {
        // Rendering stays continuous whatever the value; libGDX would switch the view to render
        // only on request.
        flag = value;
        flagCalls++;
    }
}
