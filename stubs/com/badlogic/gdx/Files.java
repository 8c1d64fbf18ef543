// Stand-in for libGDX: Files (only internal, i.e. Android assets).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
    FileHandle internal(String path);
}
