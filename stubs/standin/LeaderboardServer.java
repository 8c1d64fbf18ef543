// Stand-in for the world leaderboard server that GlobalScores talks to: a small HTTP server on
// 127.0.0.1 keeping the submitted scores in memory.
//   GET j/l/?g=GAME&u=UUID   -> the boards of GAME
//   GET j/u/?g=GAME&m=M      -> M = URL-safe base64 of AES/ECB/PKCS5 encrypted {"u","n","v"};
//                               stores the score and answers the boards of GAME
// Boards: [{"key","name","seats","scores":[{"u","n","v"}]}] for "today" (10 seats, last 24 h),
// "week" (50, last 7 days) and "ever" (100); each keeps one entry per uuid (its best), best first.
// Bad input answers 400 {"error":...}.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.JSONValue;

public class LeaderboardServer {
    static final long DAY = 24L * 60 * 60 * 1000;

    /** One stored score. */
    static class Entry {
        final String uuid;
        final String name;
        final long value;
        final long time;

        Entry(String uuid, String name, long value, long time) {
            this.uuid = uuid;
            this.name = name;
            this.value = value;
            this.time = time;
        }
    }

    private final byte[] key;
    private final Map<String, List<Entry>> games = new HashMap<>();
    private HttpServer server;

    public LeaderboardServer(byte[] aesKey) {
        key = aesKey.clone();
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

    /** Stores a score of game made at time (ms since the epoch); submissions use the current time. */
    public synchronized void addScore(String game, String uuid, String name, long value, long time) {
        games.computeIfAbsent(game, g -> new ArrayList<>()).add(new Entry(uuid, name, value, time));
    }

    /** The boards of game as the server answers them. */
    public synchronized JSONArray boards(String game) {
        long now = System.currentTimeMillis();
        JSONArray boards = new JSONArray();
        boards.add(board(game, "today", 10, now - DAY));
        boards.add(board(game, "week", 50, now - 7 * DAY));
        boards.add(board(game, "ever", 100, Long.MIN_VALUE));
        return boards;
    }

    private JSONObject board(String game, String name, int seats, long since) {
        Map<String, Entry> best = new LinkedHashMap<>();
        for (Entry entry : games.getOrDefault(game, new ArrayList<>())) {
            Entry old = best.get(entry.uuid);
            if (entry.time >= since && (old == null || entry.value > old.value)) {
                best.put(entry.uuid, entry);
            }
        }
        List<Entry> sorted = new ArrayList<>(best.values());
        // best first; of equal values the earlier one first
        sorted.sort((a, b) -> a.value != b.value ? Long.compare(b.value, a.value) : Long.compare(a.time, b.time));
        JSONArray scores = new JSONArray();
        for (Entry entry : sorted.subList(0, Math.min(seats, sorted.size()))) {
            JSONObject score = new JSONObject();
            score.put("u", entry.uuid);
            score.put("n", entry.name);
            score.put("v", entry.value);
            scores.add(score);
        }
        JSONObject board = new JSONObject();
        board.put("key", name);
        board.put("name", name);
        board.put("seats", seats);
        board.put("scores", scores);
        return board;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            String path = exchange.getRequestURI().getPath();
            String game = query.get("g");
            if (!exchange.getRequestMethod().equals("GET")) {
                answer(exchange, 405, error("GET only"));
            } else if (!path.equals("/j/l/") && !path.equals("/j/u/")) {
                answer(exchange, 404, error("no such path: " + path));
            } else if (game == null || game.isEmpty()) {
                answer(exchange, 400, error("missing g"));
            } else if (path.equals("/j/l/")) {
                String uuid = query.get("u");
                if (uuid == null || uuid.isEmpty()) {
                    answer(exchange, 400, error("missing u"));
                } else {
                    answer(exchange, 200, boards(game).toJSONString());
                }
            } else {
                Entry entry = decrypt(query.get("m"));
                if (entry == null) {
                    answer(exchange, 400, error("bad m"));
                } else {
                    addScore(game, entry.uuid, entry.name, entry.value, System.currentTimeMillis());
                    answer(exchange, 200, boards(game).toJSONString());
                }
            }
        } catch (RuntimeException ex) {
            answer(exchange, 400, error(ex.toString()));
        }
    }

    /** The score in m, or null when m is missing, does not decrypt or is not a score. */
    private Entry decrypt(String m) {
        if (m == null || m.isEmpty()) {
            return null;
        }
        Object json;
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(Base64.getUrlDecoder().decode(m));
            json = JSONValue.parseWithException(new String(plain, StandardCharsets.UTF_8));
        } catch (Exception ex) {
            return null;
        }
        if (!(json instanceof Map)) {
            return null;
        }
        Map score = (Map) json;
        Object uuid = score.get("u");
        Object name = score.get("n");
        Object value = score.get("v");
        if (!(uuid instanceof String) || ((String) uuid).isEmpty() || !(value instanceof Long)
                || (name != null && !(name instanceof String))) {
            return null;
        }
        return new Entry((String) uuid, name == null ? "" : (String) name, (Long) value, 0);
    }

    static Map<String, String> query(String rawQuery) {
        Map<String, String> params = new HashMap<>();
        if (rawQuery == null) {
            return params;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    static String error(String message) {
        JSONObject error = new JSONObject();
        error.put("error", message);
        return error.toJSONString();
    }

    static void answer(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
