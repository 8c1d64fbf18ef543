// Stand-in for libGDX: FileHandle.
package com.badlogic.gdx.files;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHandle {
    private final File file;

    public FileHandle(File file) {
        this.file = file;
    }

    /** Opens the file; the backend's Android assets override this. */
    public InputStream read() throws IOException {
        // libGDX's read() throws GdxRuntimeException instead of IOException.
        return new FileInputStream(file);
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
