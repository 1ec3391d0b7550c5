// Part of the stand-in for the app's backend, which cannot be had: the HTTP server and its dispatcher.
package cz.zentelin.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {

    public static final class User {
        public long id;
        public String email;
        public String firstName;
        public String lastName;
        public String lang;
        public String userType;
        public boolean newsletters;
        /** The Google sign-in token the account was registered with, or null. */
        public String googleAccount;
        String salt;
        String passwordHash;
    }

    public static final class Reader {
        public long id;
        public long userId;
        public String name;
        public long avatarId;
        public Integer level;
        public Integer age;
        public Integer readingProblems;
        /** "none", "skipped" or "done". */
        public String diagnostic = "none";
        public final List<ReaderPlaylist> playlists = new ArrayList<>();
        /** Points awarded (positive) and spent (negative). */
        public final List<Integer> ledger = new ArrayList<>();

        public int total() {
            int total = 0;
            for (int points : ledger) {
                total += Math.max(points, 0);
            }
            return total;
        }

        public int spent() {
            int spent = 0;
            for (int points : ledger) {
                spent -= Math.min(points, 0);
            }
            return spent;
        }

        Item itemOf(long templateId) {
            for (ReaderPlaylist playlist : playlists) {
                for (Item item : playlist.items) {
                    if (item.templateId == templateId) {
                        return item;
                    }
                }
            }
            return null;
        }
    }

    public static final class ReaderPlaylist {
        public long id;
        public long subjectId;
        /** The ready-made playlist this one was copied from. */
        public long sourceId;
        public final List<Item> items = new ArrayList<>();
    }

    public static final class Item {
        public long id;
        public long readerId;
        public long templateId;
        public int visibleId;
        public int level;
        public String lastUpdatedOn;
        /** Settings changed on the exercise settings page. */
        public final Map<String, JsonElement> overrides = new LinkedHashMap<>();
    }

    public static final class Result {
        public long readerId;
        public long playlistItemId;
        public int percent;
        public int objectsCount;
        public int time;
        public String textObjectIds;
        public String feeling;
        public String date;
        public int points;
    }

    public static final class Diagnostic {
        public long readerId;
        public long textId;
        public long time;
        public String answers;
        /** The DiagnosticResult answered, as JSON. */
        public String result;
    }

    public static final class Mail {
        public final String to;
        public final String subject;
        public final String text;

        Mail(String to, String subject, String text) {
            this.to = to;
            this.subject = subject;
            this.text = text;
        }
    }

    static final class Request {
        String method;
        String path;
        String host;
        Map<String, List<String>> query;
        Map<String, List<String>> form;

        String query(String name) {
            List<String> values = query.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> queryAll(String name) {
            return query.getOrDefault(name, Collections.emptyList());
        }

        String form(String name) {
            List<String> values = form.get(name);
            return values == null ? null : values.get(0);
        }

        List<String> formAll(String name) {
            return form.getOrDefault(name, Collections.emptyList());
        }

        /** "http://host:port/" as the client addressed this server, so links work from its side. */
        String base() {
            return "http://" + host + "/";
        }
    }

    static final class Response {
        final int status;
        final String type;
        final byte[] body;

        Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final Backend backend = new Backend();
    private final Pages pages = new Pages(backend);
    private final String host;
    private volatile CountDownLatch mediaHeld = new CountDownLatch(0);

    private StubServer(String host, int port) throws IOException {
        this.host = host;
        server = HttpServer.create(new InetSocketAddress(host, port), 0);
        executor = Executors.newFixedThreadPool(4, runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
    }

    /** Starts the server; port 0 takes a free port. */
    public static StubServer start(String host, int port) {
        try {
            StubServer stub = new StubServer(host, port);
            stub.server.start();
            return stub;
        } catch (IOException e) {
            throw new IllegalStateException("The stub server cannot listen on " + host + ":" + port, e);
        }
    }

    public String baseUrl() {
        return "http://" + host + ":" + server.getAddress().getPort() + "/api/v3/";
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer stub = start("127.0.0.1", port);
        System.out.println(stub.baseUrl());
        Thread.currentThread().join();
    }

    /** From now until releaseMedia(), media requests wait unanswered, as on a stalled connection. */
    public void holdMedia() {
        mediaHeld = new CountDownLatch(1);
    }

    public void releaseMedia() {
        mediaHeld.countDown();
    }

    // ---- what the server holds --------------------------------------------------------------

    public User user(String email) {
        synchronized (backend) {
            return backend.userByEmail(email);
        }
    }

    public List<Reader> readers(String email) {
        synchronized (backend) {
            User user = backend.userByEmail(email);
            return user == null ? Collections.emptyList() : backend.readersOf(user);
        }
    }

    public List<Result> results() {
        synchronized (backend) {
            return new ArrayList<>(backend.results);
        }
    }

    public List<Map<String, String>> deviceInfos() {
        synchronized (backend) {
            return new ArrayList<>(backend.devices);
        }
    }

    public List<Diagnostic> diagnostics() {
        synchronized (backend) {
            return new ArrayList<>(backend.diagnostics);
        }
    }

    public List<Mail> mails() {
        synchronized (backend) {
            return new ArrayList<>(backend.mails);
        }
    }

    // ---- dispatching ------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        Response response;
        try {
            Request request = parse(exchange);
            if (request.path.startsWith("/media/")) {
                awaitMedia();
            }
            synchronized (backend) {
                if (request.path.startsWith("/api/v3/")) {
                    response = api(request);
                } else if (request.path.startsWith("/media/")) {
                    response = media(request);
                } else {
                    response = pages.handle(request);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            response = json(500, Backend.error(500, "Server error: " + e));
        }
        exchange.getResponseHeaders().set("Content-Type", response.type);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(response.body);
        }
    }

    private void awaitMedia() {
        try {
            mediaHeld.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private Response api(Request request) {
        try {
            return json(200, backend.api(request));
        } catch (Backend.ApiError e) {
            return json(e.code, Backend.error(e.code, e.getMessage()));
        }
    }

    private static Response json(int status, JsonElement body) {
        return new Response(status, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * /media/image/ID.png|svg and /media/sound/ID.mp3 for text objects, /media/general/SUBJECT/TYPE.ID.mp3,
     * /media/avatar/ID.svg and /media/store/ID.png.
     */
    private Response media(Request request) {
        String[] s = request.path.substring("/media/".length()).split("/");
        Content content = backend.content;
        try {
            if (s.length == 2 && s[0].equals("image")) {
                long id = Long.parseLong(s[1].substring(0, s[1].lastIndexOf('.')));
                if (content.hasTextObject(id)) {
                    return s[1].endsWith(".svg") ? new Response(200, "image/svg+xml", Assets.svg(content.colorOf(id)))
                            : new Response(200, "image/png", Assets.png(content.colorOf(id)));
                }
            } else if (s.length == 2 && s[0].equals("sound") && s[1].endsWith(".mp3")) {
                long id = Long.parseLong(s[1].substring(0, s[1].length() - 4));
                if (content.hasTextObject(id)) {
                    return new Response(200, "audio/mpeg", Assets.mp3(Math.min(2000, 400 + 60 * content.textOf(id).length())));
                }
            } else if (s.length == 3 && s[0].equals("general") && s[2].endsWith(".mp3")) {
                JsonObject subject = content.subjects.get(Long.parseLong(s[1]));
                if (subject != null) {
                    for (JsonObject sound : backend.generalSounds(subject)) {
                        if (s[2].equals(sound.get("type").getAsString() + "." + sound.get("id").getAsLong() + ".mp3")) {
                            return new Response(200, "audio/mpeg", Assets.mp3(sound.has("ms") ? sound.get("ms").getAsInt() : 800));
                        }
                    }
                }
            } else if (s.length == 2 && s[0].equals("avatar") && s[1].endsWith(".svg")) {
                JsonObject avatar = content.avatars.get(Long.parseLong(s[1].substring(0, s[1].length() - 4)));
                if (avatar != null) {
                    return new Response(200, "image/svg+xml", Assets.svg(avatar.get("color").getAsString()));
                }
            } else if (s.length == 2 && s[0].equals("store") && s[1].endsWith(".png")) {
                JsonObject item = content.storeItems.get(Long.parseLong(s[1].substring(0, s[1].length() - 4)));
                if (item != null) {
                    return new Response(200, "image/png", Assets.png(item.get("color").getAsString()));
                }
            }
        } catch (RuntimeException e) {
            // a malformed name is answered like an unknown one
        }
        return json(404, Backend.error(404, "Unknown media " + request.path));
    }

    private Request parse(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getRawPath();
        String hostHeader = exchange.getRequestHeaders().getFirst("Host");
        request.host = hostHeader != null ? hostHeader : host + ":" + server.getAddress().getPort();
        request.query = decode(exchange.getRequestURI().getRawQuery());
        try (InputStream in = exchange.getRequestBody()) {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            request.form = contentType != null && contentType.startsWith("application/x-www-form-urlencoded")
                    ? decode(body) : new LinkedHashMap<>();
        }
        return request;
    }

    private static Map<String, List<String>> decode(String encoded) {
        Map<String, List<String>> values = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return values;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            values.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
        }
        return values;
    }
}
