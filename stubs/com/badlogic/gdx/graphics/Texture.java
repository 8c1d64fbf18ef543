// Stand-in for libGDX: Texture (reads only the pixel size from the PNG header).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;

public class Texture {
    private static final long PNG_SIGNATURE = 0x89504e470d0a1a0aL;
    private final int width;
    private final int height;

    public Texture(FileHandle file) {
        // Only PNG is accepted; libGDX also decodes JPEG and BMP.
        try (DataInputStream in = new DataInputStream(file.read())) {
            // signature, IHDR chunk length and type, then width and height
            if (in.readLong() != PNG_SIGNATURE) throw new IOException("not a PNG file");
            in.readInt();
            if (in.readInt() != 0x49484452) throw new IOException("no IHDR chunk");
            width = in.readInt();
            height = in.readInt();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load texture: " + file, e);
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
