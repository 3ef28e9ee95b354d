/*
 * Stand-in for the app's own HTTP server and its MQTT broker, which cannot be had here. It answers
 * the app's endpoints from a small seed file (standin/seed.json) and the state that the requests
 * build up, and runs Moquette (served) as the broker. It listens on this machine only: the host
 * comes from the earthquakewarn.host setting that the app reads too (default 127.0.0.1), on the
 * app's ports 8002 and 1883.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import io.moquette.broker.Server;
import io.moquette.broker.config.MemoryConfig;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

import java.io.ByteArrayOutputStream;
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
import java.util.Properties;
import java.util.concurrent.Executors;

/**
 * Each HTTP request goes to serve, which first waits on the latch that hold sets and release
 * opens. It then builds an Api.Request from the path without leading slashes, the query, any
 * urlencoded or multipart body and the Authorization header, and passes it to Api.handle. The
 * reply goes out either as raw bytes or as a JSON envelope of code, msg, data and an optional
 * totalNum, with an authorization header when the reply has a token. A runtime error or interrupt
 * gives status 500. The broker admits only the fixed user and password, and publish sends
 * non-retained QoS 0 messages into it. captchaOf and smsSentTo read the codes that Api keeps.
 */
public final class StandInServer {
    public static final int HTTP_PORT = 8002;
    public static final int MQTT_PORT = 1883;
    /** The user name and password that the app's MQTT client logs in with. */
    static final String MQTT_USER = "YOUR_MQTT_USERNAME";
    static final String MQTT_PASSWORD = "YOUR_MQTT_PASSWORD";

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final Server broker = new Server();
    private final Api api;
    private volatile java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(0);

    private StandInServer(String host) throws IOException {
        Properties config = new Properties();
        config.setProperty("host", host);
        config.setProperty("port", String.valueOf(MQTT_PORT));
        config.setProperty("websocket_port", "disabled");
        config.setProperty("allow_anonymous", "false");
        config.setProperty("persistence_enabled", "false");
        config.setProperty("telemetry_enabled", "false");
        broker.startServer(new MemoryConfig(config), Collections.emptyList(), null,
                (clientId, username, password) -> MQTT_USER.equals(username) && password != null
                        && MQTT_PASSWORD.equals(new String(password, StandardCharsets.UTF_8)), null);
        api = new Api("http://" + host + ":" + HTTP_PORT + "/", this::publish);
        http = HttpServer.create(new InetSocketAddress(host, HTTP_PORT), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    /**
     * Starts the server and the broker at the address the app's setting names.
     */
    public static StandInServer start() throws IOException {
        String host = System.getProperty("earthquakewarn.host");
        return new StandInServer(host == null || host.isEmpty() ? "127.0.0.1" : host);
    }

    public void stop() {
        http.stop(0);
        broker.stopServer();
    }

    /**
     * Publishes a message on a topic to every subscribed client, as the warning centre would.
     */
    public void publish(String topic, String payload) {
        broker.internalPublish(MqttMessageBuilders.publish().topicName(topic).retained(false)
                .qos(MqttQoS.AT_MOST_ONCE).payload(Unpooled.copiedBuffer(payload, StandardCharsets.UTF_8)).build(), "standin");
    }

    /** Holds every answer until release, as a slow network would. */
    public void hold() {
        held = new java.util.concurrent.CountDownLatch(1);
    }

    public void release() {
        held.countDown();
    }

    /** The captcha drawn for this uuid and not yet used, as a person would read it off the image. */
    public String captchaOf(String uuid) {
        return api.captchas.get(uuid);
    }

    /** The last SMS code sent to this phone and not yet used, as the phone would show it. */
    public String smsSentTo(String phone) {
        return api.smsCodes.get(phone);
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stand-in server on port " + HTTP_PORT + " and broker on port " + MQTT_PORT + "; Ctrl-C stops them.");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange exchange) throws IOException {
        try {
            held.await();
            Api.Request request = read(exchange);
            Api.Reply reply = api.handle(request);
            byte[] body;
            String type;
            if (reply.raw != null) {
                body = reply.raw;
                type = reply.type;
            } else {
                Map<String, Object> envelope = new LinkedHashMap<>();
                envelope.put("code", reply.code);
                envelope.put("msg", reply.msg);
                envelope.put("data", reply.data);
                if (reply.totalNum != null) {
                    envelope.put("totalNum", reply.totalNum);
                }
                body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
                type = "application/json;charset=utf-8";
            }
            exchange.getResponseHeaders().set("Content-Type", type);
            if (reply.token != null) {
                exchange.getResponseHeaders().set("authorization", reply.token);
            }
            exchange.sendResponseHeaders(reply.status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (RuntimeException | InterruptedException e) {
            e.printStackTrace();
            exchange.sendResponseHeaders(500, -1);
        } finally {
            exchange.close();
        }
    }

    private static Api.Request read(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "").trim();
        Map<String, String> params = new LinkedHashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        List<Api.Upload> files = new ArrayList<>();
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        } else if (contentType != null && contentType.startsWith("multipart/form-data")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9), params, files);
        }
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        return new Api.Request(path, params, files, token == null ? "" : token);
    }

    private static void parseForm(String text, Map<String, String> params) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /**
     * Splits a multipart body at its boundary: parts with a file name are uploads, the rest are
     * plain fields.
     */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, List<Api.Upload> files) {
        byte[] delimiter = ("--" + boundary.replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart >= body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                files.add(new Api.Upload(fileName, content));
            } else if (name != null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next;
        }
    }

    private static String attribute(String headers, String name) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(headers);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
