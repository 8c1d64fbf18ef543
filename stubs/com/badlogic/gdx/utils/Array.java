// Stand-in for libGDX: Array (a list whose size is kept in the public field b).
package com.badlogic.gdx.utils;

import java.util.AbstractList;
import java.util.ArrayList;

public class Array<T> extends AbstractList<T> {
    /** size */
    public int b;
    private final ArrayList<T> items = new ArrayList<T>();

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T set(int index, T value) {
        return items.set(index, value);
    }

    @Override
    public void add(int index, T value) {
        items.add(index, value);
        b = items.size();
        modCount++;
    }

    @Override
    public T remove(int index) {
        T value = items.remove(index);
        b = items.size();
        modCount++;
        return value;
    }

    /** clear */
    public void c() {
        items.clear();
        b = 0;
        modCount++;
    }

    @Override
    public void clear() {
        c();
    }
}
