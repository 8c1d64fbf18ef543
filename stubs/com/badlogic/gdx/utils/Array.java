// Stand-in for libGDX: Array (a list whose size is also kept in the public field size).
package com.badlogic.gdx.utils;

import java.util.AbstractList;
import java.util.ArrayList;

/**
 * Unlike libGDX's Array, which is no java.util.List and exposes its items array, this one is a
 * List with equals-based contains and remove.
 */
public class Array<T> extends AbstractList<T> {
    public int size;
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
        size = items.size();
        modCount++;
    }

    @Override
    public T remove(int index) {
        T value = items.remove(index);
        size = items.size();
        modCount++;
        return value;
    }

    @Override
    public void clear() {
        items.clear();
        size = 0;
        modCount++;
    }
}
