// Stand-in for the app's own backend, which can't be had here: a small working server on this machine.
// Every API request is a POST (a GET fetches a file from files/ beside seed.json, or a placeholder picture); the path decides the answer (the app names many made-up host names for one API, which
// stubs/server/hosts maps to 127.0.0.1). It listens on 80 and on 443 (TLS with the certificate the build makes in
// target/tls), keeps accounts, codes, tokens and each area's state in memory, reads the content that only the
// server holds from seed.json, and answers {code, msg, data}: 1 success, 9999 login expired, 0 refused.
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StandInServer {

    /** One endpoint: returns the data of the answer (or a {@link Reply}), or throws {@link Refused}. */
    public interface Handler {
        Object handle(Call call) throws Refused;
    }

    /** Data with a message of its own (the app shows some messages). */
    public static class Reply {
        final Object data;
        final String msg;

        public Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** A part of the API with its own state; made anew from the seed at each reset. */
    public interface Area {
        void routes(Map<String, Handler> routes);
    }

    private static final String SERVERS = "standin.servers";
    private static StandInServer instance;

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final List<Object> servers = new ArrayList<>();
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in server");
        t.setDaemon(true);
        return t;
    });
    private volatile Map<String, Handler> routes = new LinkedHashMap<>();
    private volatile Accounts accounts;
    private volatile List<Area> areas;
    private volatile JsonObject seed;

    /** The server, started if it isn't, with its state made anew from the seed. */
    public static synchronized StandInServer fresh() {
        if (instance == null) {
            instance = new StandInServer();
            instance.start();
        }
        instance.reset();
        return instance;
    }

    public synchronized void reset() {
        seed = readSeed();
        accounts = new Accounts();
        areas = Areas.all(accounts, seed);
        Map<String, Handler> next = new LinkedHashMap<>();
        for (Area area : areas) {
            Map<String, Handler> own = new LinkedHashMap<>();
            area.routes(own);
            for (String path : own.keySet()) {
                if (next.containsKey(path)) throw new IllegalStateException("two areas answer " + path);
            }
            next.putAll(own);
        }
        routes = next;
    }

    /** Answers path with handler from now on and hands back the one it had (a test's own call). */
    public synchronized Handler route(String path, Handler handler) {
        return routes.put(path, handler);
    }

    public Accounts accounts() {
        return accounts;
    }

    /** The newest unused SMS code sent to the phone, as the phone's owner would read it. */
    public String lastSms(String phone) {
        Accounts.Sms sms = accounts.lastSms(phone, null);
        return sms == null ? null : sms.code;
    }

    public <T extends Area> T area(Class<T> type) {
        for (Area area : areas) {
            if (type.isInstance(area)) return type.cast(area);
        }
        throw new IllegalArgumentException("no area " + type.getSimpleName());
    }

    public JsonObject seed() {
        return seed;
    }

    private static JsonObject readSeed() {
        InputStream in = StandInServer.class.getResourceAsStream("/seed.json");
        if (in == null) throw new IllegalStateException("seed.json is not on the class path");
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @SuppressWarnings("unchecked")
    private void start() {
        // A server of an earlier class loader (another Robolectric sandbox) holds the ports: stop it first.
        Object earlier = System.getProperties().get(SERVERS);
        if (earlier instanceof List) {
            for (Object s : (List<Object>) earlier) {
                if (s instanceof HttpServer) ((HttpServer) s).stop(0);
                else try {
                    ((ServerSocket) s).close();
                } catch (IOException ignored) {
                }
            }
        }
        try {
            // the address the made-up host names resolve to (stubs/server/hosts: 127.0.0.1)
            InetAddress local = InetAddress.getByName("api.example");
            HttpServer http = HttpServer.create(new InetSocketAddress(local, 0), 0);
            http.createContext("/", this::serve);
            http.setExecutor(pool);
            http.start();
            servers.add(http);
            // 80 and 443 (TLS) pass each request on to it (see pass)
            servers.add(front(new ServerSocket(80, 50, local), http.getAddress()));
            servers.add(front(tls().getServerSocketFactory().createServerSocket(443, 50, local), http.getAddress()));
            System.getProperties().put(SERVERS, new ArrayList<>(servers));
        } catch (Exception e) {
            throw new IllegalStateException("the stand-in server can't start", e);
        }
    }

    private ServerSocket front(ServerSocket socket, InetSocketAddress backend) {
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket client = socket.accept();
                    pool.execute(() -> pass(client, backend));
                } catch (IOException closed) {
                    // the port was closed
                }
            }
        });
        return socket;
    }

    /**
     * Passes one request on to the HttpServer, which refuses a request target that starts with "//" (the app writes
     * several paths with a double slash after the host, e.g. BASE_URL + "/getNewIndexList_"): the target's leading
     * slashes become one, and "Connection: close" keeps it to one request per connection.
     */
    private void pass(Socket client, InetSocketAddress backend) {
        try (Socket c = client; Socket server = new Socket(backend.getAddress(), backend.getPort())) {
            InputStream in = c.getInputStream();
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            int b;
            int last = 0;
            while (last != 0x0D0A0D0A && (b = in.read()) >= 0) {
                head.write(b);
                last = (last << 8) | b;
            }
            String[] lines = head.toString("ISO-8859-1").split("\r\n");
            StringBuilder out = new StringBuilder(lines[0].replaceFirst(" /+", " /")).append("\r\n");
            for (int i = 1; i < lines.length; i++) {
                if (!lines[i].regionMatches(true, 0, "Connection:", 0, 11)) out.append(lines[i]).append("\r\n");
            }
            OutputStream up = server.getOutputStream();
            up.write(out.append("Connection: close\r\n\r\n").toString().getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> copy(in, up));
            copy(server.getInputStream(), c.getOutputStream());
        } catch (IOException ignored) {
            // the client went away
        }
    }

    private static void copy(InputStream in, OutputStream out) {
        byte[] chunk = new byte[8192];
        int n;
        try {
            while ((n = in.read(chunk)) > 0) {
                out.write(chunk, 0, n);
                out.flush();
            }
        } catch (IOException ignored) {
            // closed
        }
    }

    /** TLS from the certificate the build makes next to the trust store (target/tls/server.p12). */
    private static SSLContext tls() throws Exception {
        File trust = new File(System.getProperty("javax.net.ssl.trustStore", "target/tls/trust.p12"));
        char[] pass = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(new File(trust.getParentFile(), "server.p12"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        // Under Robolectric the default provider is Conscrypt, like the app's client (SunJSSE fails beside it).
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+", "/").replaceAll("^/|/$", "");
            if ("GET".equals(exchange.getRequestMethod()) && serveFile(exchange, path)) return;
            Map<String, String> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey(), h.getValue().get(0));
            }
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, List<String>> files = new LinkedHashMap<>();
            parseQuery(exchange.getRequestURI().getRawQuery(), params);
            parseBody(exchange, params, files);
            Handler handler = routes.get(path);
            if (handler == null) {
                status = 404;
                throw new Refused("接口不存在：" + path);
            }
            if (!"POST".equals(exchange.getRequestMethod())) throw new Refused("请使用 POST");
            Object result;
            synchronized (this) {
                result = handler.handle(new Call(path, headers, params, files, accounts));
            }
            envelope.put("code", 1);
            if (result instanceof Reply) {
                envelope.put("msg", ((Reply) result).msg);
                envelope.put("data", ((Reply) result).data);
            } else {
                envelope.put("msg", "成功");
                envelope.put("data", result);
            }
        } catch (Refused refused) {
            envelope.put("code", refused.code);
            envelope.put("msg", refused.getMessage());
        } catch (RuntimeException e) {
            status = 500;
            envelope.put("code", Refused.FAIL);
            envelope.put("msg", "服务器错误：" + e);
            e.printStackTrace();
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    // A file to download, such as the newer version's package that the update offers, or a page; a picture that has no
    // file is a placeholder of one solid colour, its own for each address, so that tiles tell apart.
    private static boolean serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] body;
        try (InputStream in = StandInServer.class.getResourceAsStream("/files/" + path)) {
            if (in != null) {
                body = in.readAllBytes();
            } else if (path.matches("(?i).*\\.(png|jpe?g|gif)")) {
                body = placeholder(exchange.getRequestHeaders().getFirst("Host") + "/" + path);
            } else {
                return false;
            }
        }
        if (path.endsWith(".html")) exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
        return true;
    }

    private static byte[] placeholder(String address) throws IOException {
        BufferedImage image = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.getHSBColor((address.hashCode() & 0xffff) / 65536f, 0.45f, 0.85f));
        g.fillRect(0, 0, 16, 9);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static void parseQuery(String raw, Map<String, String> params) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            // a key sent more than once (OkGo's addUrlParams) keeps all its values, comma-separated
            params.merge(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"), (a, b) -> a + "," + b);
        }
    }

    private void parseBody(HttpExchange exchange, Map<String, String> params, Map<String, List<String>> files) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        }
        byte[] body = buffer.toByteArray();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (body.length == 0) return;
        if (type.startsWith("application/json")) {
            Map<String, Object> json = gson.fromJson(new String(body, StandardCharsets.UTF_8),
                    new TypeToken<Map<String, Object>>() { }.getType());
            if (json == null) return;
            for (Map.Entry<String, Object> e : json.entrySet()) {
                Object v = e.getValue();
                if (v instanceof Double && (Double) v == Math.rint((Double) v)) v = ((Double) v).longValue();
                params.put(e.getKey(), v == null ? null : v instanceof String ? (String) v : v instanceof Number ? v.toString() : gson.toJson(v));
            }
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), params, files);
        } else {
            parseQuery(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, List<String>> files) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = attribute(head, "name");
            if (name == null) continue;
            String filename = attribute(head, "filename");
            if (filename != null) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(filename + ":" + content.length());
            } else {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String head, String name) {
        int at = head.indexOf(" " + name + "=\"");
        if (at < 0) at = head.indexOf(";" + name + "=\"");
        if (at < 0) return null;
        int start = at + name.length() + 3;
        return head.substring(start, head.indexOf('"', start));
    }
}
