// Stand-in for the app's server (not rebuilt). Run: java stubs/server/FrameServer.java PORT DIR
// POST /config answers DIR/config.json plus a "frames" array of the files in DIR/frames;
// GET /frames/NAME sends that file.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Base64;

import static java.nio.charset.StandardCharsets.UTF_8;

public class FrameServer {
    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), new File(args[1]));
    }

    public static HttpServer start(int port, File dir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/config", exchange -> {
            String form = new String(exchange.getRequestBody().readAllBytes(), UTF_8);
            if (!"POST".equals(exchange.getRequestMethod()) || !form.contains("app_package=")) {
                send(exchange, 400, new byte[0]);
                return;
            }
            String[] names = new File(dir, "frames").list();
            Arrays.sort(names);
            StringBuilder frames = new StringBuilder();
            for (String name : names) {
                frames.append(frames.length() == 0 ? "" : ",").append("{\"file_name\":\"").append(name)
                        .append("\",\"path\":\"").append(Base64.getEncoder().encodeToString(name.getBytes(UTF_8))).append("\"}");
            }
            String config = new String(Files.readAllBytes(new File(dir, "config.json").toPath()), UTF_8).trim();
            send(exchange, 200, (config.substring(0, config.lastIndexOf('}')) + ",\"frames\":[" + frames + "]}").getBytes(UTF_8));
        });
        server.createContext("/frames/", exchange -> {
            File frame = new File(new File(dir, "frames"), new File(exchange.getRequestURI().getPath()).getName());
            if (frame.isFile()) {
                send(exchange, 200, Files.readAllBytes(frame.toPath()));
            } else {
                send(exchange, 404, new byte[0]);
            }
        });
        server.start();
        return server;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
