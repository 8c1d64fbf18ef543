package com.syvafen.btng;

import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

/**
 * Every asset name resolves under the cache directory, the same place the load-error handler
 * deletes from.
 */
class AssetFileResolver implements FileHandleResolver
{
    
    final TextureAssets owner;
    
    AssetFileResolver(TextureAssets owner3)
    {
	owner = owner3;
    }
    
    @Override
    public FileHandle resolve(String filename)
    {
	return new FileHandle(new File(BtngGame.scoreSession.platform.getCacheDir(), filename));
    }

}
