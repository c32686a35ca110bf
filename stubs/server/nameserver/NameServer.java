/*
 * Parses each request under a lock that also records the previous arrival time, so lastRequest is
 * updated even when the answer is the busy refusal. Malformed JSON gets a plain-text error, and
 * every reply has status 200. Names join the surname with one or two pool characters, or, when def
 * is set, with def placed before or after the character according to defpl.
 */
package nameserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

/**
 * Stand-in for the outside name server that 起名 posts to, on 127.0.0.1 and a free port. It reads
 * the JSON the fragment sends (surname, def, sex, len, defpl, like, dislike) and answers
 * {"names":[...]}: at most 20 names, liked characters first, disliked ones never. A request that
 * comes within a second of the one before is refused with plain text, as a busy server does.
 */
public class NameServer implements HttpHandler {
    static final String BOY = "浩宇轩博文杰俊辰航涛";
    static final String GIRL = "婷雅欣怡静涵琪萱悦妍";
    public final HttpServer server;
    public volatile JSONObject lastRequest;
    private long mLastTime;

    public NameServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String answer;
        synchronized (this) {
            long now = System.currentTimeMillis();
            boolean busy = now - mLastTime < 1000;
            mLastTime = now;
            try {
                lastRequest = new JSONObject(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
                answer = busy ? "请求过于频繁" : new JSONObject().put("names", new JSONArray(names(lastRequest))).toString();
            } catch (Exception e) {
                answer = "请求格式错误";
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static List<String> names(JSONObject request) throws Exception {
        String surname = request.getString("surname");
        String def = request.getString("def");
        String dislike = request.getString("dislike");
        int sex = request.getInt("sex");
        String pool = request.getString("like") + (sex == 1 ? BOY : sex == 2 ? GIRL : BOY + GIRL);
        List<String> chars = new ArrayList<>();
        for (char c : pool.toCharArray()) {
            String s = String.valueOf(c);
            if (!dislike.contains(s) && !chars.contains(s)) {
                chars.add(s);
            }
        }
        int len = request.getInt("len");
        Set<String> names = new LinkedHashSet<>();
        for (String first : chars) {
            if (len != 2) {
                names.add(surname + first);
            }
            if (len != 1) {
                for (String second : chars) {
                    if (def.isEmpty() && !first.equals(second)) {
                        names.add(surname + first + second);
                    }
                }
                if (!def.isEmpty() && !def.equals(first)) {
                    names.add(surname + (request.getInt("defpl") == 1 ? def + first : first + def));
                }
            }
        }
        return new ArrayList<>(names).subList(0, Math.min(20, names.size()));
    }
}
