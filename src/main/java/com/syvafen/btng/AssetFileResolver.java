package com.syvafen.btng;

import java.io.File;

/**
 * Every asset name resolves under the cache directory, the same place the load-error handler
 * deletes from.
 */
class AssetFileResolver implements com.badlogic.gdx.a.a.e
{
    
    final TextureAssets owner;
    
    AssetFileResolver(TextureAssets owner3)
    {
	owner = owner3;
    }
    
    @Override
    public com.badlogic.gdx.c.a_2 a(String filename)
    {
	return new com.badlogic.gdx.c.a_2(new File(BtngGame.scoreSession.platform.getCacheDir(), filename));
    }

}
