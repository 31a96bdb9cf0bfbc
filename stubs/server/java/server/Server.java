// Backend replacement for the app's servers (https://store.example/, https://shop.example/,
// https://support-api.example/), which can't be had here: one small HTTPS server answering the
// calls the app makes from an in-memory state seeded from stubs/server/seed (Data).
// Every reply is computed from that state and the request; every write changes the state.
// It also serves the image paths it hands out: those of stubs/server/images and the uploaded ones.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class Server {
    /** A call of the app: its form or query fields, and the files of a multipart body. */
    public static class Request {
        public final Map<String, String> params = new HashMap<>();
        public final Map<String, byte[]> files = new HashMap<>();

        public String get(String name) {
            return params.get(name);
        }
    }

    public interface Endpoint {
        JsonElement handle(Request request);
    }

    private static final Map<String, Endpoint> ROUTES = new HashMap<>();
    private static final Gson GSON = new Gson();
    private static final Path HOME = Path.of(System.getProperty("server.home", "stubs/server"));
    private static HttpsServer server;

    static {
        Shop.register();
        Account.register();
        Money.register();
        Team.register();
        Reports.register();
    }

    static void route(String path, Endpoint endpoint) {
        ROUTES.put(path, endpoint);
    }

    /** Starts serving on the port with the key in the PKCS12 keystore, once per JVM. */
    public static synchronized void start(int port, String keystore, String password, String provider)
            throws Exception {
        if (server != null) {
            return;
        }
        Data.reset();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keystore)) {
            keys.load(in, password.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
        kmf.init(keys, password.toCharArray());
        SSLContext tls = provider == null ? SSLContext.getInstance("TLS") : SSLContext.getInstance("TLS", provider);
        tls.init(kmf.getKeyManagers(), null, null);
        // it listens where the app's host names point on this machine (the hosts file)
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("store.example"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.createContext("/", Server::serve);
        server.start();
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
        try {
            Endpoint endpoint = ROUTES.get(path);
            if (endpoint == null) {
                Path file = HOME.resolve(path).normalize();
                byte[] upload = Data.uploads.get(path);
                if (upload != null) {
                    reply(exchange, 200, "image/png", upload);
                } else if (path.startsWith("images/") && file.startsWith(HOME) && Files.isRegularFile(file)) {
                    reply(exchange, 200, "image/png", Files.readAllBytes(file));
                } else {
                    reply(exchange, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Request request = parse(exchange);
            JsonElement body;
            synchronized (Data.class) {
                body = endpoint.handle(request);
            }
            reply(exchange, 200, "application/json", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void reply(HttpExchange exchange, int code, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        decodeForm(exchange.getRequestURI().getRawQuery(), request.params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/form-data")) {
            decodeMultipart(body, type.substring(type.indexOf("boundary=") + 9), request);
        } else {
            decodeForm(new String(body, StandardCharsets.UTF_8), request.params);
        }
        return request;
    }

    private static void decodeForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Splits a multipart body into its text fields and its files (by part name). */
    private static void decodeMultipart(byte[] body, String boundary, Request request) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, delimiter, headersStart);
            if (headersEnd < 0 || next < 0) {
                return;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
            String name = headers.replaceAll("(?s).*?; name=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                request.files.put(name, content);
            } else {
                request.params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static JsonObject error(int code, String report) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", code);
        reply.addProperty("error_report", report);
        return reply;
    }
}
