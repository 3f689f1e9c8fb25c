package servers;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Small replacement for the app's remote-settings server, on 127.0.0.1. GET /settings?package=P
 * answers the stored settings document of app package P, the file P.json of the data folder
 * (stubs/servers/settings); an unknown package gets 404.
 */
public class SettingsServer {
    public static HttpServer start(int port, Path dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/settings", exchange -> answer(exchange, dataDir));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, Path dataDir) throws IOException {
        String packageName = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("package=")) {
                packageName = URLDecoder.decode(pair.substring(8), StandardCharsets.UTF_8);
            }
        }
        Path file = dataDir.resolve(packageName + ".json");
        boolean known = packageName.matches("[A-Za-z0-9_.]+") && Files.isRegularFile(file);
        byte[] body = known ? Files.readAllBytes(file)
                : "{\"error\":\"unknown package\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(known ? 200 : 404, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        start(port, Path.of(args.length > 1 ? args[1] : "stubs/servers/settings"));
        System.out.println("settings server on http://127.0.0.1:" + port + "/settings");
    }
}
