// Stand-in for the Facebook Graph API that FacebookSync and FacebookUser talk to: a small HTTP server
// on 127.0.0.1 serving the player, friends, scores and app requests of a data file (graph.json beside
// this file), keeping changes in memory. Every call but the pictures needs a non-empty access_token
// other than "null" (what a client without a session sends), else 400.
//   GET    me                       the player: {"id","name","username","picture":{"data":{"url"}}}
//   GET    USERID                   that user, same shape
//   GET    me/friends/              {"data":[user...]}
//   GET    APPID/scores/            {"data":[{"score":N,"user":{...}}...]}, player and friends, best first
//   GET    USERID/scores/           the same, that user's score only
//   POST   USERID/scores/?score=N   the player's score set to N; answers true
//   GET    USERID/apprequests       {"data":[{"id","from":{"id","name"},"to":{"id","name"}}]}
//   DELETE REQUESTID                removes that request; answers true
//   GET    dialog/apprequests?to=ID,ID   (the Facebook stand-in's app-request dialog)
//                                   records one request to each friend named; {"request":ID,"to":[ID...]}
//   GET    USERID/picture           a 50x50 PNG in the user's colour (no token needed)
package standin;

import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class GraphServer extends StandInServer {
    record User(String id, String name, String username, int color) {}

    record AppRequest(String id, String from, String to) {}

    private final String me;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<String> friends;
    private final Map<String, Long> scores;
    private final List<AppRequest> requests = new ArrayList<>();
    private long nextRequestId = 800001;

    public GraphServer(File dataFile) throws IOException {
        JSONObject data = (JSONObject) JSONValue.parse(Files.readString(dataFile.toPath()));
        me = (String) data.get("me");
        friends = (JSONArray) data.get("friends");
        scores = (JSONObject) data.get("scores");
        for (Object o : (JSONArray) data.get("users")) {
            Map user = (Map) o;
            String id = (String) user.get("id");
            users.put(id, new User(id, (String) user.get("name"), (String) user.get("username"),
                    Integer.parseInt((String) user.get("color"), 16)));
        }
        for (Object o : (JSONArray) data.get("apprequests")) {
            Map request = (Map) o;
            requests.add(new AppRequest((String) request.get("id"), (String) request.get("from"), (String) request.get("to")));
        }
    }

    @Override
    protected synchronized void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[] parts = path.split("/");
        String id = parts[0];
        // "GET" for GET ID, "GET scores" for GET ID/scores, ...
        String call = parts.length > 2 ? "" : parts.length == 2 ? method + " " + parts[1] : method;
        Map<String, String> query = query(exchange);
        String token = query.get("access_token");
        try {
            if (call.equals("GET picture")) {
                User user = users.get(id);
                if (user == null) {
                    error(exchange, 404, "Unknown user " + id);
                } else {
                    // Sent directly with status 200; the Graph API answers a picture request with
                    // a redirect to the image.
                    send(exchange, 200, "image/png", png(user.color(), 50));
                }
            } else if (token == null || token.isEmpty() || token.equals("null")) {
                // Reached only for a missing, empty or "null" token; any other value passes, with
                // no check of session, user or expiry.
                error(exchange, 400, "An active access token must be used");
            } else if (call.equals("GET") && user(id) != null) {
                json(exchange, 200, userJson(user(id)).toJSONString());
            } else if (call.equals("GET friends") && isMe(id)) {
                JSONArray data = new JSONArray();
                for (String friend : friends) {
                    data.add(userJson(users.get(friend)));
                }
                json(exchange, 200, object("data", data).toJSONString());
            } else if (call.equals("GET scores")) {
                // An id that is neither "me" nor a known user is taken as the app, so any such id
                // lists every score.
                json(exchange, 200, object("data", scores(user(id))).toJSONString());
            } else if (call.equals("POST scores") && isMe(id)) {
                try {
                    scores.put(me, Long.parseLong(query.getOrDefault("score", "")));
                    json(exchange, 200, "true");
                } catch (NumberFormatException ex) {
                    error(exchange, 400, "score must be an integer");
                }
            } else if (call.equals("GET apprequests") && user(id) != null) {
                JSONArray data = new JSONArray();
                for (AppRequest request : requests) {
                    if (request.to().equals(user(id).id())) {
                        data.add(object("id", request.id(), "from", idAndName(request.from()), "to", idAndName(request.to())));
                    }
                }
                json(exchange, 200, object("data", data).toJSONString());
            } else if (call.equals("DELETE")) {
                // Every recipient's copy sharing this id is deleted at once; the Graph API deletes
                // one recipient's request, named as request id and user id joined by an
                // underscore.
                if (requests.removeIf(request -> request.id().equals(id))) {
                    json(exchange, 200, "true");
                } else {
                    error(exchange, 404, "Unknown request " + id);
                }
            } else if (path.equals("dialog/apprequests") && method.equals("GET")) {
                dialog(exchange, query.getOrDefault("to", ""));
            } else {
                error(exchange, 404, "Unknown path or method: " + method + " " + path);
            }
        } catch (RuntimeException ex) {
            error(exchange, 400, ex.toString());
        }
    }

    /** Records one request from the player to each friend in to (comma-separated ids). */
    private void dialog(HttpExchange exchange, String to) throws IOException {
        if (to.isEmpty()) {
            error(exchange, 400, "to is required");
            return;
        }
        String[] recipients = to.split(",");
        for (String recipient : recipients) {
            if (!friends.contains(recipient)) {
                error(exchange, 400, "Not a friend: " + recipient);
                return;
            }
        }
        String id = String.valueOf(nextRequestId++);
        JSONArray sent = new JSONArray();
        for (String recipient : recipients) {
            requests.add(new AppRequest(id, me, recipient));
            sent.add(recipient);
        }
        json(exchange, 200, object("request", id, "to", sent).toJSONString());
    }

    /** "me" or a user id; null for anything else. */
    private User user(String id) {
        return users.get(id.equals("me") ? me : id);
    }

    private boolean isMe(String id) {
        return id.equals("me") || id.equals(me);
    }

    /** The scores of that user, or (user null: the app's) of the player and friends, best first. */
    private JSONArray scores(User only) {
        List<String> ids = new ArrayList<>();
        ids.add(me);
        ids.addAll(friends);
        ids.removeIf(id -> !scores.containsKey(id) || (only != null && !only.id().equals(id)));
        ids.sort((a, b) -> Long.compare(scores.get(b), scores.get(a)));
        JSONArray data = new JSONArray();
        for (String id : ids) {
            data.add(object("score", scores.get(id), "user", userJson(users.get(id))));
        }
        return data;
    }

    private JSONObject userJson(User user) {
        return object("id", user.id(), "name", user.name(), "username", user.username(),
                "picture", object("data", object("url", url() + user.id() + "/picture")));
    }

    private JSONObject idAndName(String id) {
        return object("id", id, "name", users.get(id).name());
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        // Every error is typed GraphMethodException, including the token errors the Graph API
        // reports as OAuthException.
        json(exchange, status, object("error", object("message", message, "type", "GraphMethodException")).toJSONString());
    }

    /** A size x size PNG of one colour (8-bit RGB, no filter). */
    static byte[] png(int rgb, int size) throws IOException {
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream zlib = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) {
                zlib.write(0);
                for (int x = 0; x < size; x++) {
                    zlib.write(rgb >> 16);
                    zlib.write(rgb >> 8);
                    zlib.write(rgb);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(data);
        out.writeInt(data.length);
        out.write(name);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
