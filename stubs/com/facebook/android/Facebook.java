// Stand-in for the old Facebook Android SDK's com.facebook.android.Facebook. Sign-in is not
// rebuilt: authorize succeeds at once with a fresh random token. The "apprequests" dialog answers
// with a request id and its recipients; when the setting "graph_url" (SharedPreferences
// "simplyscores", the one the score library reads) is set, the request is made through that Graph
// stand-in's dialog/apprequests, so it is recorded there.
package com.facebook.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import org.json.simple.JSONValue;

public class Facebook {
    static final long TOKEN_LIFETIME_SECONDS = 60L * 24 * 60 * 60;

    private static final SecureRandom RANDOM = new SecureRandom();

    private final String appId;
    private String accessToken;
    private long accessExpires;

    public Facebook(String appId) {
        this.appId = appId;
    }

    public void setAccessToken(String token) {
        accessToken = token;
    }

    /** Ms since the epoch; 0 = never. */
    public void setAccessExpires(long expires) {
        accessExpires = expires;
    }

    public boolean isSessionValid() {
        return accessToken != null && (accessExpires == 0 || System.currentTimeMillis() < accessExpires);
    }

    public String getAccessToken() {
        return accessToken;
    }

    public long getAccessExpires() {
        return accessExpires;
    }

    /** Completes on the calling thread with a new session (access_token, expires_in). */
    public void authorize(Activity activity, String[] permissions, Facebook.DialogListener listener) {
        String token = newId(16);
        Bundle values = new Bundle();
        values.putString("access_token", token);
        values.putString("expires_in", String.valueOf(TOKEN_LIFETIME_SECONDS));
        accessToken = token;
        accessExpires = System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000L;
        listener.onComplete(values);
    }

    public boolean extendAccessTokenIfNeeded(Context context) {
        // Extends every valid session; the SDK's version does so only when the last refresh is
        // over a day old.
        return extendAccessToken(context, null);
    }

    /** A valid session gets a full lifetime from now. */
    public boolean extendAccessToken(Context context, Object serviceListener) {
        if (!isSessionValid()) {
            return false;
        }
        // The SDK asks the Facebook app's service and reports the new token later through the
        // listener; here the expiry moves at once and serviceListener is unused.
        accessExpires = System.currentTimeMillis() + TOKEN_LIFETIME_SECONDS * 1000L;
        return true;
    }

    /** Ends the session. */
    public void logout(Context context) {
        // Only the session in memory is cleared; the SDK's logout also calls the server and clears
        // the web view's cookies.
        accessToken = null;
        accessExpires = 0;
    }

    /** Only "apprequests" is known; it needs a non-empty "to" (comma-separated user ids). */
    public void dialog(Context context, String action, Bundle parameters, Facebook.DialogListener listener) {
        if (!"apprequests".equals(action)) {
            // Any other dialog fails here; the SDK opens every named dialog in a web view.
            listener.onError(new DialogError("Unknown dialog: " + action, null));
            return;
        }
        String to = parameters.getString("to");
        if (to == null || to.isEmpty()) {
            listener.onFacebookError(new FacebookError("apprequests: no recipients"));
            return;
        }
        String requestId;
        String[] recipients;
        String graphUrl = context.getSharedPreferences("simplyscores", 0).getString("graph_url", null);
        if (graphUrl == null) {
            requestId = newId(8);
            recipients = to.split(",");
        } else {
            String url = graphUrl + "dialog/apprequests?app_id=" + encode(appId) + "&to=" + encode(to)
                    + "&message=" + encode(parameters.getString("message")) + "&access_token=" + encode(accessToken);
            Object answer;
            try {
                answer = get(url);
            } catch (IOException ex) {
                listener.onError(new DialogError(ex.toString(), url));
                return;
            }
            if (!(answer instanceof Map) || !(((Map) answer).get("request") instanceof String)) {
                listener.onFacebookError(new FacebookError("apprequests failed: " + answer));
                return;
            }
            requestId = (String) ((Map) answer).get("request");
            List ids = (List) ((Map) answer).get("to");
            recipients = new String[ids.size()];
            for (int n = 0; n < recipients.length; n++) {
                recipients[n] = String.valueOf(ids.get(n));
            }
        }
        Bundle values = new Bundle();
        values.putString("request", requestId);
        for (int n = 0; n < recipients.length; n++) {
            values.putString("to[" + n + "]", recipients[n]);
        }
        listener.onComplete(values);
    }

    /** GETs url and parses its JSON body, the error body of a failed request included. */
    private static Object get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in == null) {
                return null;
            }
            try (InputStream body = in) {
                return JSONValue.parse(new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    /** A random id of n bytes as hex. */
    private static String newId(int n) {
        byte[] bytes = new byte[n];
        RANDOM.nextBytes(bytes);
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    /** The listener of authorize and dialog. */
    public interface DialogListener {
        void onComplete(Bundle values);

        void onFacebookError(FacebookError error);

        /** The dialog could not be shown. */
        void onError(DialogError error);

        void onCancel();
    }
}
