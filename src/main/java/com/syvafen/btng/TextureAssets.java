package com.syvafen.btng;

import com.badlogic.gdx.a.b;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Loads textures from the score session cache directory and hands them to the sprites waiting
 * for them.
 */
public class TextureAssets implements b {
    public com.badlogic.gdx.a.f assetManager; 
    public ArrayList textures = new ArrayList();
    public int lastVersion = 0;
    
    public TextureAssets() {
        assetManager = new com.badlogic.gdx.a.f(new AssetFileResolver(this));
        assetManager.a(this);
    }
    
    public synchronized void addPending(String path, RotatedSprite sprite) {
	PendingTexture pt = new PendingTexture();
        pt.sprite = sprite;
        pt.path = path;
        textures.add(pt);
    }
    
    public void loadTexture(String name) {
    	assetManager.b(name, com.badlogic.gdx.graphics.p.class);
    }
    
    /**
     * The pending list is walked only when assetManager.c() differs from lastVersion. Entries are
     * never removed, so every loaded path gets a fresh region on each change.
     */
    public synchronized void refreshTextures() {
	assetManager.a();
	if (lastVersion != assetManager.c()) {
	    lastVersion = assetManager.c();
	    Iterator it = textures.iterator();
	    while (it.hasNext()) {
	        PendingTexture t = (PendingTexture)it.next();
	        if (assetManager.b(t.path)) {
		    com.badlogic.gdx.graphics.p tex = (com.badlogic.gdx.graphics.p)assetManager.a(t.path,
			    com.badlogic.gdx.graphics.p.class);
		    t.sprite.region = new com.badlogic.gdx.graphics.g2d.s(tex);
		}
	    }
	}
    }
    
    public synchronized void clearTextures() {
	Iterator it = textures.iterator();
	while (it.hasNext()) {
	    PendingTexture t = (PendingTexture)it.next();
	    t.sprite.region = null;
	}
	// Reset so the first refresh after reloading walks the pending list again.
	lastVersion = 0;
	assetManager.e();
    }

    @Override
    public void a(String fileName, Class type, Throwable error) {
	// A file that failed to load is deleted from storage; any error from the delete is ignored.
	try {
	    (new File(BtngGame.scoreSession.platform.getCacheDir(), fileName)).delete();
	} catch (Exception ex) {
	    
	}
    }
}
