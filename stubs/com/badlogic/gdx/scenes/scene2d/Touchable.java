// Stand-in for libGDX: Touchable.
package com.badlogic.gdx.scenes.scene2d;

/**
 * libGDX's Touchable is an enum; here it is a class of constants, so there is no switch on it and
 * no values().
 */
public class Touchable {
    public static final Touchable enabled = new Touchable("enabled");
    public static final Touchable disabled = new Touchable("disabled");
    public static final Touchable childrenOnly = new Touchable("childrenOnly");
    private final String name;

    protected Touchable(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
