// Server stand-in: a stand-in for the app's outside servers, which cannot be had here; not the
// product's code. One HTTP server on this machine in the place of the app's backend (REST API and
// notification routes), its firmware server and the Auth0 tenant it signs in with: only the routes
// the app calls, their state in memory, their data from data/ beside this folder. It listens on the
// port the manifest's endpoints name (8080) unless the system property server.port names another.
// Bike images are served over TLS on a second, free port (the app fetches them by https only), with
// a certificate made at the start; trust() makes this JVM's HttpsURLConnections trust it.
package com.selvivio.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class Server {
    /** The port of the endpoints in src/main/AndroidManifest.xml. */
    public static final int PORT = 8080;

    public final Accounts accounts = new Accounts();
    public final Firmware firmware = new Firmware(accounts);
    public final Backend backend = new Backend(accounts, firmware);

    private final List<Route> routes = new ArrayList<>();
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final HttpServer http;
    private final HttpsServer media;
    private final SSLContext tls;

    private Server(int port) throws IOException, GeneralSecurityException, InterruptedException {
        accounts.routes(this);
        backend.routes(this);
        firmware.routes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        tls = tls();
        media = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        media.setHttpsConfigurator(new HttpsConfigurator(tls));
        for (HttpServer server : List.of(http, media)) {
            server.createContext("/", this::dispatch);
            server.setExecutor(executor);
            server.start();
        }
    }

    /** Starts a server on the port (0: a free one). */
    public static Server start(int port) throws IOException, GeneralSecurityException, InterruptedException {
        return new Server(port);
    }

    public static void main(String[] args) throws Exception {
        Server server = start(Integer.getInteger("server.port", PORT));
        System.out.println("server stand-in listening on http://localhost:" + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The port bike images are served from, over TLS. */
    public int mediaPort() {
        return media.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        media.stop(0);
        executor.shutdown();
    }

    /** Makes this JVM's HttpsURLConnections trust the media port's certificate (and only it). */
    public void trust() {
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
    }

    /** A key pair and certificate for localhost, made by the JDK's keytool. */
    private static SSLContext tls() throws IOException, GeneralSecurityException, InterruptedException {
        char[] password = "stand-in".toCharArray();
        Path store = Files.createTempDirectory("server-stand-in").resolve("media.p12");
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", store.toString(), "-storetype", "PKCS12", "-storepass", new String(password),
                "-alias", "localhost", "-keyalg", "RSA", "-dname", "CN=localhost", "-ext", "san=dns:localhost,ip:127.0.0.1",
                "-validity", "30").redirectErrorStream(true).start();
        String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (keytool.waitFor() != 0) throw new IOException("keytool: " + output);
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(store)) {
            keys.load(in, password);
        }
        Files.delete(store);
        Files.delete(store.getParent());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trustManagers.init(keys);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        return context;
    }

    interface Handler {
        void handle(Call call) throws IOException;
    }

    private record Route(String method, Pattern path, Handler handler) {
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, Pattern.compile(path), handler));
    }

    private void dispatch(HttpExchange exchange) throws IOException {
        try (exchange) {
            String path = exchange.getRequestURI().getPath();
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    Call call = new Call(exchange, matcher);
                    try {
                        route.handler.handle(call);
                    } catch (Refusal refusal) {
                        call.error(refusal.status, refusal.code, refusal.getMessage());
                    } catch (RuntimeException e) {
                        call.error(500, "server_error", e.toString());
                    }
                    return;
                }
            }
            new Call(exchange, null).error(404, "not_found", exchange.getRequestMethod() + " " + path);
        }
    }

    /** A request answered with an error status, thrown by handlers. */
    static final class Refusal extends RuntimeException {
        final int status;
        final String code;

        Refusal(int status, String code, String description) {
            super(description);
            this.status = status;
            this.code = code;
        }
    }

    /** A JSON document of data/ (on the class path beside this class), or null. */
    static JsonElement data(String path) {
        try (InputStream in = Server.class.getResourceAsStream("data/" + path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static byte[] dataBytes(String path) throws IOException {
        try (InputStream in = Server.class.getResourceAsStream("data/" + path)) {
            if (in == null) throw new Refusal(404, "not_found", path);
            return in.readAllBytes();
        }
    }

    static final class Call {
        final HttpExchange exchange;
        final Matcher path;

        Call(HttpExchange exchange, Matcher path) {
            this.exchange = exchange;
            this.path = path;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        /** The bearer token of the Authorization header, or null. */
        String bearer() {
            String authorization = header("Authorization");
            return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : null;
        }

        byte[] body() throws IOException {
            return exchange.getRequestBody().readAllBytes();
        }

        JsonObject json() throws IOException {
            JsonElement json = JsonParser.parseString(new String(body(), StandardCharsets.UTF_8));
            if (!json.isJsonObject()) throw new Refusal(400, "invalid_body", "a JSON object is expected");
            return json.getAsJsonObject();
        }

        /** This server's address as the client named it. */
        String base() {
            return "http://" + header("Host");
        }

        /** The host name the client named, without the port. */
        String host() {
            return header("Host").replaceFirst(":\\d+$", "");
        }

        void send(int status, JsonElement json) throws IOException {
            bytes(status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        }

        void bytes(int status, String type, byte[] data) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(data);
            }
        }

        /** An error in the form both Auth0 and the backend answer with. */
        void error(int status, String code, String description) throws IOException {
            JsonObject error = new JsonObject();
            error.addProperty("error", code);
            error.addProperty("error_description", description);
            send(status, error);
        }
    }
}
