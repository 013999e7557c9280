// Stand-in for the app's servers (stubs/server): local test support, not app code; see StandInServer.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Local stand-in for the app's servers (test support, not app code). It listens on 127.0.0.1 on
 * every port the app's URLs name (HTTPS on 443, 2087, 2053; HTTP on 80) with a certificate made at
 * start for every host in the hosts file, and answers each call from its own state (see Api and
 * Store). The hosts file (stubs/server/hosts) maps those hosts to 127.0.0.1 through
 * -Djdk.net.hosts.file; start() writes a trust store holding the certificate and points this JVM at
 * it.
 */
public final class StandInServer {

    public static final String STORE_PASSWORD = "standin";
    static final int[] HTTPS_PORTS = {443, 2087, 2053};
    static final int[] HTTP_PORTS = {80};

    /**
     * The running server's stop, lastOtp and receiveSms, kept in the system properties as JDK
     * function objects so that every class loader (Robolectric gives each sandbox its own) reaches
     * the one server the ports belong to.
     */
    private static final String STOP = "standin.stop", LAST_OTP = "standin.lastOtp", SMS = "standin.receiveSms";

    private final Runnable stopper = this::stop;

    private final List<HttpServer> servers = new ArrayList<>();
    private final ExecutorService executor;
    private final Path trustStore;
    final Store store = new Store();
    private final Api api = new Api(store);

    private StandInServer(Path dir) throws Exception {
        Files.createDirectories(dir);
        List<String> hosts = hostNames();
        Path keyStore = dir.resolve("server.p12");
        trustStore = dir.resolve("truststore.p12");
        makeCertificate(keyStore, trustStore, hosts);

        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);

        executor = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "standin-server");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getLoopbackAddress();
        try {
            for (int port : HTTPS_PORTS) {
                HttpsServer s = HttpsServer.create(new InetSocketAddress(loopback, port), 64);
                s.setHttpsConfigurator(new HttpsConfigurator(serverContext));
                servers.add(s);
            }
            for (int port : HTTP_PORTS) {
                servers.add(HttpServer.create(new InetSocketAddress(loopback, port), 64));
            }
        } catch (IOException e) {
            servers.forEach(s -> s.stop(0));
            executor.shutdownNow();
            throw new IOException("Stand-in server cannot listen on ports 443, 80, 2087 and 2053 of 127.0.0.1 "
                    + "(they need root and must be free): " + e.getMessage(), e);
        }
        for (HttpServer s : servers) {
            s.createContext("/", this::handle);
            s.setExecutor(executor);
            s.start();
        }
    }

    /**
     * Starts a fresh server (seeded state) and makes this JVM trust its certificate: sets
     * javax.net.ssl.trustStore / trustStorePassword / trustStoreType and the default SSLContext.
     * The certificate and trust store go to the folder named by -Dstandin.dir (default
     * target/standin). A server still running is stopped first.
     */
    public static synchronized StandInServer start() throws Exception {
        Object running = System.getProperties().get(STOP);
        if (running instanceof Runnable) ((Runnable) running).run();
        StandInServer server = new StandInServer(Paths.get(System.getProperty("standin.dir", "target/standin")).toAbsolutePath());
        System.setProperty("javax.net.ssl.trustStore", server.trustStore.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        SSLContext client = SSLContext.getInstance("TLS");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        KeyStore ts = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(server.trustStore)) {
            ts.load(in, STORE_PASSWORD.toCharArray());
        }
        tmf.init(ts);
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        System.getProperties().put(STOP, server.stopper);
        System.getProperties().put(LAST_OTP, (Function<String, String>) server::otpFor);
        System.getProperties().put(SMS, (BiFunction<String, String, Boolean>) server::sms);
        return server;
    }

    /** Stops listening; the state is dropped with the server. */
    public synchronized void stop() {
        for (HttpServer s : servers) s.stop(0);
        servers.clear();
        executor.shutdownNow();
        if (System.getProperties().remove(STOP, stopper)) {
            System.getProperties().remove(LAST_OTP);
            System.getProperties().remove(SMS);
        }
    }

    public Path trustStorePath() {
        return trustStore;
    }

    /** The last OTP the running server issued for this mobile number (tests cannot read SMS), or null. */
    @SuppressWarnings("unchecked")
    public static String lastOtp(String mobile) {
        Object f = System.getProperties().get(LAST_OTP);
        return f == null ? null : ((Function<String, String>) f).apply(mobile);
    }

    private String otpFor(String mobile) {
        synchronized (store) {
            return store.lastOtp.get(mobile);
        }
    }

    /**
     * Delivers an SMS the device sent (SIM binding in the forgot-PIN flow): the server matches the
     * code in the text to a pending request and binds it to the sender's number.
     */
    @SuppressWarnings("unchecked")
    public static boolean receiveSms(String fromMobile, String text) {
        Object f = System.getProperties().get(SMS);
        return f != null && ((BiFunction<String, String, Boolean>) f).apply(fromMobile, text);
    }

    private boolean sms(String fromMobile, String text) {
        synchronized (store) {
            for (Store.SimRequest r : store.simRequests.values()) {
                if (text != null && text.contains(r.code)) {
                    r.mobile = fromMobile;
                    return true;
                }
            }
        }
        return false;
    }

    /** The start command: runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        StandInServer s = start();
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("Stand-in server on 127.0.0.1 ports 443, 2087, 2053 (HTTPS) and 80 (HTTP)");
        System.out.println("Trust store: " + s.trustStore + " (password " + STORE_PASSWORD + ", PKCS12)");
        System.out.println("Seeded retailers: 9876543210 / PIN 1234, 9123456780 / PIN 4321");
        Thread.currentThread().join();
    }

    /** Host names from the hosts file: -Djdk.net.hosts.file, else stubs/server/hosts. */
    static List<String> hostNames() throws IOException {
        Path file = Paths.get(System.getProperty("jdk.net.hosts.file", "stubs/server/hosts"));
        Set<String> names = new LinkedHashSet<>();
        names.add("localhost");
        for (String line : Files.readAllLines(file)) {
            String[] parts = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < parts.length; i++) names.add(parts[i]);
        }
        return new ArrayList<>(names);
    }

    /**
     * Runs the JDK's keytool to make a self-signed key for every host, then writes the trust store.
     * A key store made earlier for the same host list is kept, so clients that already trust it (the
     * app keeps static HTTP clients) still do after a restart.
     */
    static void makeCertificate(Path keyStore, Path trustStore, List<String> hosts) throws Exception {
        Path made = keyStore.resolveSibling("hosts.made");
        if (Files.exists(keyStore) && Files.exists(trustStore) && Files.exists(made)
                && Files.readAllLines(made).equals(hosts)) {
            return;
        }
        Files.deleteIfExists(keyStore);
        StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
        for (String h : hosts) san.append(",dns:").append(h);
        Path keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool");
        Process p = new ProcessBuilder(keytool.toString(), "-genkeypair", "-alias", "standin", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "3650", "-dname", "CN=stand-in server", "-ext", san.toString(),
                "-keystore", keyStore.toString(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD,
                "-keypass", STORE_PASSWORD).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!p.waitFor(60, TimeUnit.SECONDS) || p.exitValue() != 0) {
            throw new IOException("keytool failed: " + out);
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        Certificate cert = ks.getCertificate("standin");
        KeyStore ts = KeyStore.getInstance("PKCS12");
        ts.load(null, null);
        ts.setCertificateEntry("standin", cert);
        try (OutputStream o = Files.newOutputStream(trustStore)) {
            ts.store(o, STORE_PASSWORD.toCharArray());
        }
        Files.write(made, hosts);
    }

    // ---- requests ----

    /** One request as the handlers see it: every field from query, form, multipart, JSON and req. */
    static final class Call {
        final String path, host;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, String> headers = new LinkedHashMap<>();
        final List<String> files = new ArrayList<>();
        String method;

        Call(String path, String host) {
            this.path = path;
            this.host = host;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? null : v.trim();
        }

        String header(String key) {
            return headers.get(key.toLowerCase(Locale.ROOT));
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        byte[] answer;
        String type = "application/json; charset=utf-8";
        try {
            Call call = parse(ex);
            Object out;
            synchronized (store) {
                out = api.dispatch(call);
            }
            if (out instanceof Api.Page) {
                type = ((Api.Page) out).type;
                answer = ((Api.Page) out).body.getBytes(StandardCharsets.UTF_8);
            } else {
                answer = out.toString().getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            JsonObject o = Api.failure("500", "Stand-in server error: " + e);
            answer = o.toString().getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, answer.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(answer);
        }
    }

    static Call parse(HttpExchange ex) throws IOException {
        String host = ex.getRequestHeaders().getFirst("Host");
        Call call = new Call(ex.getRequestURI().getPath(), host == null ? "" : host.replaceAll(":\\d+$", ""));
        ex.getRequestHeaders().forEach((k, v) -> call.headers.put(k.toLowerCase(Locale.ROOT), v.isEmpty() ? "" : v.get(0)));
        form(ex.getRequestURI().getRawQuery(), call.params);
        byte[] body = readAll(ex.getRequestBody());
        String contentType = String.valueOf(call.header("content-type")).toLowerCase(Locale.ROOT);
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType.startsWith("multipart/")) {
            multipart(body, call.header("content-type"), call);
        } else if (text.trim().startsWith("{")) {
            json(text, call.params);
        } else {
            form(text, call.params);
        }
        String req = call.params.remove("req");
        if (req != null && !req.isEmpty()) {
            json(req.trim().startsWith("{") ? req : decrypt(req), call.params);
        }
        // Some callers send keys with a trailing space ("user_id ").
        for (String k : new ArrayList<>(call.params.keySet())) {
            if (!k.equals(k.trim())) call.params.putIfAbsent(k.trim(), call.params.remove(k));
        }
        call.method = call.get("method");
        if (call.method == null || call.method.isEmpty()) {
            String[] parts = call.path.split("/");
            call.method = parts.length == 0 ? "" : parts[parts.length - 1];
        }
        return call;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    static void form(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static void json(String text, Map<String, String> into) {
        JsonElement e = JsonParser.parseString(text);
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
            JsonElement v = f.getValue();
            into.put(f.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private static final Pattern BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final Pattern DISPOSITION = Pattern.compile("name=\"([^\"]*)\"(?:;\\s*filename=\"([^\"]*)\")?");

    /** Text parts become fields; file parts are only noted by name. */
    static void multipart(byte[] body, String contentType, Call call) {
        Matcher m = BOUNDARY.matcher(contentType);
        if (!m.find()) return;
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + Pattern.quote(m.group(1)))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            Matcher d = DISPOSITION.matcher(part.substring(0, split));
            if (!d.find()) continue;
            String value = part.substring(split + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            if (d.group(2) != null) {
                call.files.add(d.group(1));
            } else {
                call.params.put(d.group(1), new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- the req field's cipher ----

    /** AES/CBC/PKCS5Padding, Base64; key and IV from -Dstandin.aes.key / -Dstandin.aes.iv (16 chars). */
    static String decrypt(String base64) {
        try {
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getMimeDecoder().decode(base64.replace('-', '+').replace('_', '/'))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalArgumentException("req is neither JSON nor AES text the stand-in can read", e);
        }
    }

    static String encrypt(String text) {
        try {
            return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static Cipher cipher(int mode) throws Exception {
        byte[] key = System.getProperty("standin.aes.key", "StandInAesKey016").getBytes(StandardCharsets.UTF_8);
        byte[] iv = System.getProperty("standin.aes.iv", "StandInAesIv0016").getBytes(StandardCharsets.UTF_8);
        Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
        c.init(mode, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
        return c;
    }
}
