// Stand-in for libGDX: AssetManager; update() loads everything queued at once, through the resolver.
package com.badlogic.gdx.a;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.a.a.e;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.p;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class f {
    private final e resolver;
    private b errorListener;
    private final Map<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
    private final Map<String, Object> loaded = new HashMap<String, Object>();

    /** Resolves names as Android assets (Gdx.files, set by the backend). */
    public f() {
        this(fileName -> Gdx.files.internal(fileName));
    }

    public f(e resolver) {
        this.resolver = resolver;
    }

    /** setErrorListener */
    public synchronized void a(b listener) {
        errorListener = listener;
    }

    /** load: queues the file unless it is loaded or queued. */
    public synchronized void b(String fileName, Class<?> type) {
        if (!loaded.containsKey(fileName)) queue.putIfAbsent(fileName, type);
    }

    /**
     * update: loads every queued file and returns true. A file that fails goes to the error listener,
     * or, without one, is thrown.
     */
    public synchronized boolean a() {
        while (!queue.isEmpty()) {
            Map.Entry<String, Class<?>> next = queue.entrySet().iterator().next();
            String fileName = next.getKey();
            Class<?> type = next.getValue();
            queue.remove(fileName);
            try {
                loaded.put(fileName, load(fileName, type));
            } catch (RuntimeException error) {
                if (errorListener == null) throw new RuntimeException("Couldn't load asset: " + fileName, error);
                errorListener.a(fileName, type, error);
            }
        }
        return true;
    }

    private Object load(String fileName, Class<?> type) {
        if (Texture.class.isAssignableFrom(type)) return new p(resolver.a(fileName));
        if (type == Sound.class) return new Sound(resolver.a(fileName));
        throw new IllegalArgumentException("No loader for " + type.getName());
    }

    /** getLoadedAssets */
    public synchronized int c() {
        return loaded.size();
    }

    /** isLoaded */
    public synchronized boolean b(String fileName) {
        return loaded.containsKey(fileName);
    }

    /** get */
    public synchronized <T> T a(String fileName, Class<T> type) {
        Object asset = loaded.get(fileName);
        if (!type.isInstance(asset)) throw new RuntimeException("Asset not loaded: " + fileName + " (" + type.getName() + ")");
        return type.cast(asset);
    }

    public <T> T get(String fileName, Class<T> type) {
        return a(fileName, type);
    }

    /** clear: forgets what is queued and loaded. */
    public synchronized void e() {
        queue.clear();
        loaded.clear();
    }
}
