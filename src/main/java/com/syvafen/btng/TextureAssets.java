package com.syvafen.btng;

import com.badlogic.gdx.assets.AssetErrorListener;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Loads textures from the score session cache directory and hands them to the sprites waiting
 * for them.
 */
public class TextureAssets implements AssetErrorListener {
    public AssetManager assetManager; 
    public ArrayList textures = new ArrayList();
    public int lastVersion = 0;
    
    public TextureAssets() {
        assetManager = new AssetManager(new AssetFileResolver(this));
        assetManager.setErrorListener(this);
    }
    
    public synchronized void addPending(String path, RotatedSprite sprite) {
	PendingTexture pt = new PendingTexture();
        pt.sprite = sprite;
        pt.path = path;
        textures.add(pt);
    }
    
    public void loadTexture(String name) {
    	assetManager.load(name, Texture.class);
    }
    
    /**
     * The pending list is walked only when assetManager.getLoadedAssets() differs from lastVersion.
     * Entries are never removed, so every loaded path gets a fresh region on each change.
     */
    public synchronized void refreshTextures() {
	assetManager.update();
	if (lastVersion != assetManager.getLoadedAssets()) {
	    lastVersion = assetManager.getLoadedAssets();
	    Iterator it = textures.iterator();
	    while (it.hasNext()) {
	        PendingTexture t = (PendingTexture)it.next();
	        if (assetManager.isLoaded(t.path)) {
		    Texture tex = assetManager.get(t.path,
			    Texture.class);
		    t.sprite.region = new TextureRegion(tex);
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
	assetManager.clear();
    }

    @Override
    public void error(String fileName, Class type, Throwable error) {
	// A file that failed to load is deleted from storage; any error from the delete is ignored.
	try {
	    (new File(BtngGame.scoreSession.platform.getCacheDir(), fileName)).delete();
	} catch (Exception ex) {
	    
	}
    }
}
