/*
 * Pairs a sprite with the asset path whose loaded texture TextureAssets assigns to its region.
 */
package com.syvafen.btng;

class PendingTexture {
    RotatedSprite sprite;
    String path;
}
