/*
 * Stand-in for the SDK's and the vendor's servers (they can't be had here), on a loopback port.
 * POST /feedback records and prints each feedback; GET /shortcuts serves the JSON file given at
 * the start (404 without one).
 * Start: java stubs/host/java/cn/norrovia/server/StandInServer.java 18931 stubs/host/shortcuts.json
 */
package cn.norrovia.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class StandInServer {
    private final HttpServer server;
    private final List<String> feedbacks = new CopyOnWriteArrayList<>();

    public StandInServer(int port, Path shortcuts) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/feedback", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            feedbacks.add(body);
            System.out.println("[server] feedback " + body);
            answer(exchange, 200, "{\"code\":0}");
        });
        server.createContext("/shortcuts", exchange -> {
            if (shortcuts == null || !Files.isRegularFile(shortcuts)) {
                answer(exchange, 404, "{\"code\":404}");
            } else {
                answer(exchange, 200, Files.readString(shortcuts));
            }
        });
        server.start();
    }

    /**
     * The bodies of the feedbacks received, in order.
     */
    public List<String> getFeedbacks() {
        return feedbacks;
    }

    public void stop() {
        server.stop(0);
    }

    private static void answer(HttpExchange exchange, int code, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args[0]);
        new StandInServer(port, args.length > 1 ? Paths.get(args[1]) : null);
        System.out.println("[server] listening on 127.0.0.1:" + port);
    }
}
