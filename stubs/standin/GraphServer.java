// Stand-in for the Facebook Graph API that FacebookSync and FacebookUser talk to: a small HTTP server
// on 127.0.0.1 serving the player, friends, scores and app requests read from a data file (see
// graph.json beside this file), keeping changes in memory. Every call but the pictures needs a
// non-empty access_token query parameter (any value is taken as the player's, but "null", what a
// client without a session sends, is refused as Facebook refuses it), else 400.
//   GET    me                       the player: {"id","name","username","picture":{"data":{"url"}}}
//   GET    USERID                   that user, same shape
//   GET    me/friends/              {"data":[user...]}
//   GET    APPID/scores/            {"data":[{"score":N,"user":{...}}...]}, player and friends, best first
//   GET    USERID/scores/           the same, that user's score only
//   POST   USERID/scores/?score=N   the player's score set to N; answers true
//   GET    USERID/apprequests       {"data":[{"id","message","from":{"id","name"},"to":{"id","name"}}]}
//   DELETE REQUESTID                removes that request; answers true
//   GET    dialog/apprequests?to=ID,ID&message=M   (the Facebook stand-in's app-request dialog)
//                                   records one request to each friend named; {"request":ID,"to":[ID...]}
//   GET    USERID/picture           a 50x50 PNG in the user's colour (no token needed)
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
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
import org.json.simple.parser.ParseException;

public class GraphServer {

    static class User {
        final String id;
        final String name;
        final String username;
        final int color;

        User(String id, String name, String username, int color) {
            this.id = id;
            this.name = name;
            this.username = username;
            this.color = color;
        }
    }

    static class AppRequest {
        final String id;
        final String from;
        final String to;
        final String message;

        AppRequest(String id, String from, String to, String message) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.message = message;
        }
    }

    private final String me;
    private final Map<String, User> users = new LinkedHashMap<>();
    private final List<String> friends = new ArrayList<>();
    private final Map<String, Long> scores = new LinkedHashMap<>();
    private final List<AppRequest> requests = new ArrayList<>();
    private long nextRequestId = 800001;
    private HttpServer server;

    public GraphServer(File dataFile) throws IOException {
        JSONObject data;
        try (Reader reader = Files.newBufferedReader(dataFile.toPath(), StandardCharsets.UTF_8)) {
            data = (JSONObject) JSONValue.parseWithException(reader);
        } catch (ParseException ex) {
            throw new IOException(dataFile + ": " + ex, ex);
        }
        me = (String) data.get("me");
        for (Object o : (JSONArray) data.get("users")) {
            JSONObject user = (JSONObject) o;
            String id = (String) user.get("id");
            users.put(id, new User(id, (String) user.get("name"), (String) user.get("username"),
                    Integer.parseInt((String) user.get("color"), 16)));
        }
        for (Object id : (JSONArray) data.get("friends")) {
            friends.add((String) id);
        }
        for (Object o : ((JSONObject) data.get("scores")).entrySet()) {
            Map.Entry score = (Map.Entry) o;
            scores.put((String) score.getKey(), (Long) score.getValue());
        }
        for (Object o : (JSONArray) data.get("apprequests")) {
            JSONObject request = (JSONObject) o;
            requests.add(new AppRequest((String) request.get("id"), (String) request.get("from"),
                    (String) request.get("to"), (String) request.get("message")));
        }
        List<String> named = new ArrayList<>(friends);
        named.add(me);
        named.addAll(scores.keySet());
        for (AppRequest request : requests) {
            named.add(request.from);
            named.add(request.to);
        }
        if (!users.keySet().containsAll(named)) {
            throw new IOException(dataFile + ": unknown user id");
        }
    }

    public void start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String[] parts = path.split("/");
        Map<String, String> query = LeaderboardServer.query(exchange.getRequestURI().getRawQuery());
        String token = query.get("access_token");
        try {
            respond(exchange, method, path, parts, query, token);
        } catch (RuntimeException ex) {
            answer(exchange, 400, error(ex.toString()));
        }
    }

    private synchronized void respond(HttpExchange exchange, String method, String path, String[] parts,
            Map<String, String> query, String token) throws IOException {
        if (parts.length == 2 && parts[1].equals("picture") && method.equals("GET")) {
            User user = users.get(parts[0]);
            if (user == null) {
                reply(exchange, 404, "application/json", error("Unknown user " + parts[0]).getBytes(StandardCharsets.UTF_8));
            } else {
                reply(exchange, 200, "image/png", png(user.color, 50));
            }
        } else if (token == null || token.isEmpty() || token.equals("null")) {
            answer(exchange, 400, error("An active access token must be used"));
        } else if (parts.length == 1 && method.equals("GET") && user(parts[0]) != null) {
            answer(exchange, 200, userJson(user(parts[0])).toJSONString());
        } else if (parts.length == 2 && parts[1].equals("friends") && method.equals("GET") && isMe(parts[0])) {
            JSONArray data = new JSONArray();
            for (String id : friends) {
                data.add(userJson(users.get(id)));
            }
            answer(exchange, 200, data(data));
        } else if (parts.length == 2 && parts[1].equals("scores") && method.equals("GET")) {
            answer(exchange, 200, data(scores(user(parts[0]))));
        } else if (parts.length == 2 && parts[1].equals("scores") && method.equals("POST") && isMe(parts[0])) {
            try {
                scores.put(me, Long.parseLong(query.getOrDefault("score", "")));
                answer(exchange, 200, "true");
            } catch (NumberFormatException ex) {
                answer(exchange, 400, error("score must be an integer"));
            }
        } else if (parts.length == 2 && parts[1].equals("apprequests") && method.equals("GET") && user(parts[0]) != null) {
            JSONArray data = new JSONArray();
            for (AppRequest request : requests) {
                if (request.to.equals(user(parts[0]).id)) {
                    data.add(requestJson(request));
                }
            }
            answer(exchange, 200, data(data));
        } else if (parts.length == 1 && method.equals("DELETE")) {
            if (requests.removeIf(request -> request.id.equals(parts[0]))) {
                answer(exchange, 200, "true");
            } else {
                answer(exchange, 404, error("Unknown request " + parts[0]));
            }
        } else if (path.equals("dialog/apprequests") && method.equals("GET")) {
            dialog(exchange, query);
        } else {
            answer(exchange, 404, error("Unknown path or method: " + method + " " + path));
        }
    }

    /** Records one request from the player to each friend in "to". */
    private void dialog(HttpExchange exchange, Map<String, String> query) throws IOException {
        String to = query.getOrDefault("to", "");
        if (to.isEmpty()) {
            answer(exchange, 400, error("to is required"));
            return;
        }
        String[] recipients = to.split(",");
        for (String id : recipients) {
            if (!friends.contains(id)) {
                answer(exchange, 400, error("Not a friend: " + id));
                return;
            }
        }
        String id = String.valueOf(nextRequestId++);
        JSONArray sent = new JSONArray();
        for (String recipient : recipients) {
            requests.add(new AppRequest(id, me, recipient, query.getOrDefault("message", "")));
            sent.add(recipient);
        }
        JSONObject result = new JSONObject();
        result.put("request", id);
        result.put("to", sent);
        answer(exchange, 200, result.toJSONString());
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
        ids.removeIf(id -> !scores.containsKey(id) || (only != null && !only.id.equals(id)));
        ids.sort((a, b) -> Long.compare(scores.get(b), scores.get(a)));
        JSONArray data = new JSONArray();
        for (String id : ids) {
            JSONObject score = new JSONObject();
            score.put("score", scores.get(id));
            score.put("user", userJson(users.get(id)));
            data.add(score);
        }
        return data;
    }

    private JSONObject userJson(User user) {
        JSONObject url = new JSONObject();
        url.put("url", url() + user.id + "/picture");
        JSONObject picture = new JSONObject();
        picture.put("data", url);
        JSONObject json = new JSONObject();
        json.put("id", user.id);
        json.put("name", user.name);
        json.put("username", user.username);
        json.put("picture", picture);
        return json;
    }

    private JSONObject requestJson(AppRequest request) {
        JSONObject json = new JSONObject();
        json.put("id", request.id);
        json.put("message", request.message);
        json.put("from", idAndName(request.from));
        json.put("to", idAndName(request.to));
        return json;
    }

    private JSONObject idAndName(String id) {
        JSONObject json = new JSONObject();
        json.put("id", id);
        json.put("name", users.get(id).name);
        return json;
    }

    private static String data(JSONArray data) {
        JSONObject json = new JSONObject();
        json.put("data", data);
        return json.toJSONString();
    }

    private static String error(String message) {
        JSONObject error = new JSONObject();
        error.put("message", message);
        error.put("type", "GraphMethodException");
        JSONObject json = new JSONObject();
        json.put("error", error);
        return json.toJSONString();
    }

    private static void answer(HttpExchange exchange, int status, String body) throws IOException {
        reply(exchange, status, "application/json; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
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
        ByteArrayOutputStream header = new ByteArrayOutputStream();
        DataOutputStream ihdr = new DataOutputStream(header);
        ihdr.writeInt(size);
        ihdr.writeInt(size);
        ihdr.write(new byte[] {8, 2, 0, 0, 0});
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(png);
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.toByteArray());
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
