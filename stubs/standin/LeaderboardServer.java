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

import java.io.IOException;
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

public class LeaderboardServer extends StandInServer {
    static final long DAY = 24L * 60 * 60 * 1000;

    record Entry(String uuid, String name, long value, long time) {}

    private final byte[] key;
    private final Map<String, List<Entry>> games = new HashMap<>();

    public LeaderboardServer(byte[] aesKey) {
        key = aesKey.clone();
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
        for (Entry entry : games.getOrDefault(game, List.of())) {
            Entry old = best.get(entry.uuid());
            if (entry.time() >= since && (old == null || entry.value() > old.value())) {
                best.put(entry.uuid(), entry);
            }
        }
        List<Entry> sorted = new ArrayList<>(best.values());
        // best first; of equal values the earlier one first
        sorted.sort((a, b) -> a.value() != b.value() ? Long.compare(b.value(), a.value()) : Long.compare(a.time(), b.time()));
        JSONArray scores = new JSONArray();
        for (Entry entry : sorted.subList(0, Math.min(seats, sorted.size()))) {
            scores.add(object("u", entry.uuid(), "n", entry.name(), "v", entry.value()));
        }
        return object("key", name, "name", name, "seats", seats, "scores", scores);
    }

    @Override
    protected void handle(HttpExchange exchange) throws IOException {
        try {
            Map<String, String> query = query(exchange);
            String path = exchange.getRequestURI().getPath();
            String game = query.get("g");
            if (!exchange.getRequestMethod().equals("GET")) {
                error(exchange, 405, "GET only");
            } else if (!path.equals("/j/l/") && !path.equals("/j/u/")) {
                error(exchange, 404, "no such path: " + path);
            } else if (game == null || game.isEmpty()) {
                error(exchange, 400, "missing g");
            } else if (path.equals("/j/l/")) {
                if (query.getOrDefault("u", "").isEmpty()) {
                    error(exchange, 400, "missing u");
                } else {
                    json(exchange, 200, boards(game).toJSONString());
                }
            } else {
                Entry entry = decrypt(query.get("m"));
                if (entry == null) {
                    error(exchange, 400, "bad m");
                } else {
                    addScore(game, entry.uuid(), entry.name(), entry.value(), System.currentTimeMillis());
                    json(exchange, 200, boards(game).toJSONString());
                }
            }
        } catch (RuntimeException ex) {
            error(exchange, 400, ex.toString());
        }
    }

    /** The score in m, or null when m is missing, does not decrypt or is not a score. */
    private Entry decrypt(String m) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] plain = cipher.doFinal(Base64.getUrlDecoder().decode(m));
            Map score = (Map) JSONValue.parseWithException(new String(plain, StandardCharsets.UTF_8));
            Object name = score.get("n");
            if (score.get("u") instanceof String uuid && !uuid.isEmpty() && score.get("v") instanceof Long value
                    && (name == null || name instanceof String)) {
                return new Entry(uuid, name == null ? "" : (String) name, value, 0);
            }
        } catch (Exception ex) {
            // missing, not decrypting or not a JSON object
        }
        return null;
    }

    private static void error(HttpExchange exchange, int status, String message) throws IOException {
        json(exchange, status, object("error", message).toJSONString());
    }
}
