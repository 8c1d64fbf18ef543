// Stand-in for libGDX: Files (only internal, i.e. Android assets).
package com.badlogic.gdx;

public interface Files {
    com.badlogic.gdx.c.a_2 internal(String path);
}
