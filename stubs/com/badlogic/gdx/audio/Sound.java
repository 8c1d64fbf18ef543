// Stand-in for libGDX: Sound (no audio; counts plays).
package com.badlogic.gdx.audio;

import java.io.IOException;

public class Sound {
    public int playCount;

    /** The file must exist and be readable. */
    public Sound(com.badlogic.gdx.c.a_2 file) {
        try {
            file.read().close();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound: " + file, e);
        }
    }

    /** play */
    public synchronized void a() {
        playCount++;
    }
}
