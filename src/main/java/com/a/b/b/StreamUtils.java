/*
 * Helpers for reading service replies: readString turns a response stream into text, and getString
 * reads a field from a parsed JSON object while telling a missing key apart from one that is
 * present.
 */
package com.a.b.b;

import org.json.simple.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class StreamUtils {
  /** Reads the stream to its end as UTF-8 and closes it; a missing stream (no response) reads as "". */
  public static String readString( InputStream in ) {
    if( in == null ) return "";
    try {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buff = new byte[4096];
      int len;
      while( (len = in.read( buff )) != -1 ) {
        out.write( buff, 0, len );
      }
      // Decoding once at the end, not per 4096-byte read, keeps a multi-byte UTF-8 character that
      // is split across two reads intact.
      return new String( out.toByteArray(), StandardCharsets.UTF_8 );
    } catch( IOException e ) {
      throw new UncheckedIOException( e );
    } finally {
      // The stream is closed on success and on failure alike; an error from close itself is
      // dropped, so it never replaces the result or the first error.
      try {
        in.close();
      } catch( IOException e ) {
      }
    }
  }

  /** The value under key as a string (a JSON null reads "null"), or def when the key is missing. */
  public static String getString( JSONObject obj, String key, String def ) {
    return obj.containsKey( key ) ? String.valueOf( obj.get( key ) ) : def;
  }
}
