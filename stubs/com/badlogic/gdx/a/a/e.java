// Stand-in for libGDX: FileHandleResolver.
package com.badlogic.gdx.a.a;

public interface e {
    com.badlogic.gdx.c.a_2 a(String fileName);
}
