package com.zennerel.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend server, which can't be had here. A JDK HttpServer on 127.0.0.1
 * that takes the app's POST form and multipart fields and answers in the app's envelope
 * {respCode, respContent, respTime, data}: 1000 OK, 1003 empty, another ResultCodes code for a
 * failure. Its state lives in memory, seeded from seed.json beside this file; the seed's image
 * URLs point at /img/ here, which serves a small placeholder PNG. Endpoints answer from the state
 * and the request's fields (Endpoints); they come in with the jobs that call them. The web pages
 * the app opens are served on GET (WebPages), and the new version's upUrl gives its install file.
 */
public final class StandInServer {

    public static final String BASE_PATH = "/index.php/v2.12.0/";
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?");

    private final HttpServer http;
    private final Map<String, Endpoints.Endpoint> endpoints = Endpoints.all();
    private final byte[] placeholder;
    private JsonObject state;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        placeholder = placeholderPng();
        reset();
        http.createContext("/", this::handle);
        http.start();
    }

    /** Puts the state back to the seed, image URLs pointing at this server. */
    public synchronized void reset() {
        String seed = read(StandInServer.class.getResourceAsStream("seed.json"));
        state = new JsonParser().parse(seed.replace("{host}", host())).getAsJsonObject();
        state.addProperty("host", host());
    }

    /** The live state (users, orders, the SMS codes sent...); a test may read or change it. */
    public synchronized JsonObject state() {
        return state;
    }

    /** Starts a server on the given port of 127.0.0.1, 0 for any free one. */
    public static StandInServer start(int port) throws IOException {
        return new StandInServer(port);
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String host() {
        return "http://127.0.0.1:" + port();
    }

    public String baseUrl() {
        return host() + BASE_PATH;
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholder);
                return;
            }
            String page;
            JsonObject version;
            synchronized (this) {
                page = WebPages.page(path, form(ex.getRequestURI().getRawQuery()), state);
                version = state.getAsJsonObject("version");
            }
            if (page != null) {
                send(ex, 200, "text/html;charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (Endpoints.str(version, "upUrl").equals(host() + path)) {
                // The new version's install file: a small file of what it brings.
                send(ex, 200, "application/vnd.android.package-archive", version.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            Endpoints.Endpoint endpoint = path.startsWith(BASE_PATH) ? endpoints.get(path.substring(BASE_PATH.length())) : null;
            if (endpoint == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            Map<String, String> fields = fields(ex);
            JsonObject reply;
            synchronized (this) {
                reply = endpoint.call(fields, state).envelope();
            }
            reply.addProperty("respTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            send(ex, 200, "application/json;charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The form fields of a urlencoded or multipart body; a file part gives its file name. */
    private static Map<String, String> fields(HttpExchange ex) throws IOException {
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String body = new String(readBytes(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        Map<String, String> fields = new HashMap<>();
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
            for (String part : body.split(Pattern.quote(boundary))) {
                int split = part.indexOf("\r\n\r\n");
                Matcher m = PART_NAME.matcher(split < 0 ? "" : part.substring(0, split));
                if (m.find()) {
                    String value = part.substring(split + 4, Math.max(split + 4, part.length() - 2));
                    fields.put(m.group(1), m.group(2) != null ? m.group(2) : utf8(value));
                }
            }
        } else {
            fields.putAll(form(body));
        }
        return fields;
    }

    /** The fields of a urlencoded body or query; none when there is none. */
    private static Map<String, String> form(String encoded) throws IOException {
        Map<String, String> fields = new HashMap<>();
        for (String pair : (encoded == null ? "" : encoded).split("&")) {
            int eq = pair.indexOf('=');
            if (eq >= 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String read(InputStream in) {
        try (Scanner s = new Scanner(in, "UTF-8")) {
            return s.useDelimiter("\\A").next();
        }
    }

    private static byte[] placeholderPng() throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[96 * 96];
        Arrays.fill(pixels, 0xE8A0B4);
        image.setRGB(0, 0, 96, 96, pixels, 0, 96);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** A reply: its code, message and data; a flat reply puts the data's fields beside respCode. */
    public static final class Reply {
        final int code;
        final String content;
        final JsonElement data;
        final boolean flat;

        Reply(int code, String content, JsonElement data) {
            this(code, content, data, false);
        }

        Reply(int code, String content, JsonElement data, boolean flat) {
            this.code = code;
            this.content = content;
            this.data = data;
            this.flat = flat;
        }

        JsonObject envelope() {
            JsonObject env = new JsonObject();
            env.addProperty("respCode", String.valueOf(code));
            env.addProperty("respContent", content);
            if (flat) {
                for (Map.Entry<String, JsonElement> field : data.getAsJsonObject().entrySet()) {
                    env.add(field.getKey(), field.getValue());
                }
            } else if (data != null) {
                env.add("data", data);
            }
            return env;
        }
    }
}
