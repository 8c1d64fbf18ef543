// Stand-in for libGDX: the Android backend's Input (processor, back key flag, vibration).
package com.badlogic.gdx.backends.android;

import android.content.Context;
import android.os.Vibrator;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;

public class AndroidInput implements Input {
    private final Context context;
    private volatile InputProcessor processor;
    private volatile boolean catchBack;

    AndroidInput(Context context) {
        this.context = context;
    }

    @Override
    public void setCatchBackKey(boolean catchBack) {
        this.catchBack = catchBack;
    }

    @Override
    public boolean isCatchBackKey() {
        return catchBack;
    }

    @Override
    public void setInputProcessor(InputProcessor processor) {
        // Only stores the processor and nothing here calls it, while the libGDX Android backend
        // passes queued touch and key events to it every frame.
        this.processor = processor;
    }

    @Override
    public InputProcessor getInputProcessor() {
        return processor;
    }

    @Override
    public void vibrate(int milliseconds) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) vibrator.vibrate(milliseconds);
    }
}
