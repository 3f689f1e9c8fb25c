package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Small replacement for the app's room server, on 127.0.0.1. POST /roomId.php with the form
 * fields gender, deviceId and emailId answers {"success":"true","roomId":...}: each device keeps
 * the room it was given, new devices get the next free room. Without a device id the answer has
 * success "false" and no roomId.
 */
public class RoomServer {
    public static final Map<String, String> rooms = new HashMap<>();

    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/roomId.php", RoomServer::answer);
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String deviceId = form.getOrDefault("deviceId", "");
        String answer;
        if (!"POST".equals(exchange.getRequestMethod()) || deviceId.isEmpty()) {
            answer = "{\"success\":\"false\",\"message\":\"deviceId is required\"}";
        } else {
            String roomId;
            synchronized (rooms) {
                roomId = rooms.computeIfAbsent(deviceId, id -> String.valueOf(1000 + rooms.size()));
            }
            answer = "{\"success\":\"true\",\"roomId\":\"" + roomId + "\",\"gender\":\""
                    + form.getOrDefault("gender", "").replaceAll("[^A-Za-z]", "") + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18766;
        start(port);
        System.out.println("room server on http://127.0.0.1:" + port + "/roomId.php");
    }
}
