/*
 * Describes one Facebook account parsed from a Graph API object and can download its profile
 * picture into the platform cache directory, fetching it again once the file is a week old.
 * Missing text fields become empty strings, so the default instance stands for no user.
 */
package com.a.b.a;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import com.a.b.ServiceContext;
import com.a.b.b.StreamUtils;
import org.json.simple.JSONObject;

public class FacebookUser {
  public final String id;

  public final String name;
  public final String username;

  public final String pictureUrl;

  public FacebookUser() {
    id = "";
    name = "";
    username = "";
    pictureUrl = "";
  }

  public FacebookUser( JSONObject root ) {
    id = StreamUtils.getString( root, "id", "" );
    name = StreamUtils.getString( root, "name", "" );
    username = StreamUtils.getString( root, "username", "" );

    // The picture URL sits at picture.data.url; a missing picture or data object leaves it empty.
    String picture = "";
    try {
      JSONObject pictureObj = (JSONObject)root.get( "picture" );
      JSONObject pictureData = (JSONObject)pictureObj.get( "data" );
      picture = (String)pictureData.get( "url" );
    } catch( Exception e ) {
    }
    pictureUrl = picture;
  }

  /**
   * The percent-encoded URL doubles as the cache file name, so slashes and colons in it cannot
   * create subdirectories.
   */
  public String encodedPictureUrl() {
    String encodedPicture = "";
    try {
      encodedPicture = URLEncoder.encode( pictureUrl, "UTF-8" );
    } catch( UnsupportedEncodingException e ) {
    }
    return encodedPicture;
  }

  public void cachePicture( ServiceContext context ) {
    try {
      File file = new File( context.platform.getCacheDir(), encodedPictureUrl() );
      // Downloads when the file is absent or was last modified at least 604 800 000 ms (7 days)
      // ago; otherwise the cached copy is kept.
      if( !file.exists()
          || file.lastModified() <= System.currentTimeMillis() - (1000 * 60 * 60 * 24 * 7) ) {
        URL url = new URL( pictureUrl );
        HttpURLConnection uConnection = (HttpURLConnection)url.openConnection();
        BufferedOutputStream stream = new BufferedOutputStream( new FileOutputStream( file ) );

        byte[] buff = new byte[1024];
        int len = 0;
        // Copies the response in 1024-byte chunks until read returns -1 at end of stream.
        do {
          len = uConnection.getInputStream().read( buff );
          if( len == -1 )
            break;
          stream.write( buff, 0, len );
        } while( true );
        stream.flush();
        stream.close();
        uConnection.disconnect();
      }
    } catch( Exception e ) {
    }
  }
}
