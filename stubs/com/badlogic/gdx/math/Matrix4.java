// Stand-in for libGDX: Matrix4 (holds nothing: drawing does nothing).
package com.badlogic.gdx.math;

public class Matrix4 {
}
