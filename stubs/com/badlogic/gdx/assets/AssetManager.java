// Stand-in for libGDX: AssetManager; update() loads everything queued at once, through the resolver.
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
    private final FileHandleResolver resolver;
    private AssetErrorListener errorListener;
    private final Map<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
    private final Map<String, Object> loaded = new HashMap<String, Object>();

    /** Resolves names as Android assets (Gdx.files, set by the backend). */
    public AssetManager() {
        this(fileName -> Gdx.files.internal(fileName));
    }

    public AssetManager(FileHandleResolver resolver) {
        this.resolver = resolver;
    }

    public synchronized void setErrorListener(AssetErrorListener listener) {
        errorListener = listener;
    }

    /** Queues the file unless it is loaded or queued. */
    public synchronized void load(String fileName, Class<?> type) {
        // Loading a file that is already loaded adds nothing here, whereas libGDX raises that
        // asset's reference count.
        if (!loaded.containsKey(fileName)) queue.putIfAbsent(fileName, type);
    }

    /**
     * Loads every queued file and returns true. A file that fails goes to the error listener,
     * or, without one, is thrown.
     */
    public synchronized boolean update() {
        while (!queue.isEmpty()) {
            Map.Entry<String, Class<?>> next = queue.entrySet().iterator().next();
            String fileName = next.getKey();
            Class<?> type = next.getValue();
            queue.remove(fileName);
            try {
                loaded.put(fileName, loadAsset(fileName, type));
            } catch (RuntimeException error) {
                if (errorListener == null) throw new RuntimeException("Couldn't load asset: " + fileName, error);
                errorListener.error(fileName, type, error);
            }
        }
        return true;
    }

    private Object loadAsset(String fileName, Class<?> type) {
        // Only textures and sounds load here; libGDX registers loaders for many more types.
        if (Texture.class.isAssignableFrom(type)) return new Texture(resolver.resolve(fileName));
        if (type == Sound.class) return new Sound(resolver.resolve(fileName));
        throw new IllegalArgumentException("No loader for " + type.getName());
    }

    public synchronized int getLoadedAssets() {
        return loaded.size();
    }

    public synchronized boolean isLoaded(String fileName) {
        return loaded.containsKey(fileName);
    }

    public synchronized <T> T get(String fileName, Class<T> type) {
        Object asset = loaded.get(fileName);
        if (!type.isInstance(asset)) throw new RuntimeException("Asset not loaded: " + fileName + " (" + type.getName() + ")");
        return type.cast(asset);
    }

    /** Forgets what is queued and loaded. */
    public synchronized void clear() {
        queue.clear();
        // Loaded assets are only forgotten here; libGDX's clear() also disposes them.
        loaded.clear();
    }
}
