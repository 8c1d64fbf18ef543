// Stand-in for libGDX: Sound (no audio; counts plays).
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;

public class Sound {
    public int playCount;

    /** The file must exist and be readable. */
    public Sound(FileHandle file) {
        try {
            file.read().close();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load sound: " + file, e);
        }
    }

    /**
     * Returns no sound id, unlike libGDX's play().
     */
    public synchronized void play() {
        playCount++;
    }
}
