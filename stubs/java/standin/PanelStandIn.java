// Stands in for the alarm panel (a device): the HTTPS + JSON paths the ISOM controller proxies call
// and the multipart /upload/ endpoints (TLS on the panel port, plain HTTP on 8082), answered from
// state kept in memory.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class PanelStandIn {
    /** Request header carrying the installer code; a request without it is answered as panel discovery. */
    public static final String CODE_HEADER = "X-HON-ISOM-InstallerCode";
    private static final Pattern VERSION = Pattern.compile("\\d+\\.\\d+\\.\\d+");
    public volatile String installerCode, swPackage;
    public volatile boolean locked;
    /** Time each queued event takes to happen (0: at once). */
    public volatile long stepMillis;
    /** Free storage: a larger upload is refused (413). */
    public volatile long storage = 64L << 20;
    /** A noisy link: the first byte of each upload arrives damaged. */
    public volatile boolean noisyLink;
    /** The Ethernet cable: unplugged, the Ethernet path is not enabled. */
    public volatile boolean ethernetLink = true;
    /** Port of the plain upload endpoint; -1 serves none. */
    public int plainPort = 8082;
    public final String mac = "00D02D4A5B6C";
    private final String host;
    private final int port;
    private final Gson gson = new Gson();
    private HttpsServer https;
    private HttpServer plain;
    private ExecutorService pool;
    private final Map<String, Boolean> enabled = new LinkedHashMap<>();
    private final Map<String, JsonObject> interfaces = new LinkedHashMap<>();
    private final Map<String, JsonObject> files = new HashMap<>();
    private final List<Event> events = new ArrayList<>();
    private JsonObject system;
    private String announced;
    private boolean session, manifestOk;
    private long lastDue;
    private int eventId;

    /** An event: it happens at due, is pulled once from its stream, and stays in the log. */
    private static final class Event {
        final String stream;
        final long due;
        final JsonObject json;
        boolean delivered;

        Event(String stream, long due, JsonObject json) {
            this.stream = stream; this.due = due; this.json = json;
        }
    }

    /** address is "host:port" (port 0 picks a free one). */
    public PanelStandIn(String address, String installerCode, String swPackage, boolean locked) {
        int colon = address.lastIndexOf(':');
        host = address.substring(0, colon);
        port = Integer.parseInt(address.substring(colon + 1));
        this.installerCode = installerCode;
        this.swPackage = swPackage;
        this.locked = locked;
        files.put("10", obj("name", "PIR_FW_2.0.5.bin", "size", 49152));
        files.put("11", obj("name", "KEYFOB_FW_1.3.2.bin", "size", 32768));
        defaults();
    }

    public PanelStandIn start() throws Exception {
        char[] pass = "changeit".toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("panel.keystore", "stubs/panel.p12"))) {
            keys.load(in, pass);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, pass);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);
        pool = Executors.newCachedThreadPool();
        // The plain port first: when it is taken, nothing is left bound.
        if (plainPort >= 0) {
            plain = HttpServer.create(new InetSocketAddress(host, plainPort), 0);
            plain.createContext("/upload/", this::upload);
            plain.setExecutor(pool);
            plain.start();
        }
        https = HttpsServer.create(new InetSocketAddress(host, port), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(ssl));
        https.createContext("/api/", this::api);
        https.createContext("/upload/", this::upload);
        https.setExecutor(pool);
        https.start();
        return this;
    }

    public String address() {
        return host + ":" + https.getAddress().getPort();
    }

    public void stop() {
        https.stop(0);
        if (plain != null) plain.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        PanelStandIn panel = new PanelStandIn(System.getProperty("panel.address", "127.0.0.1:9443"),
                System.getProperty("panel.installerCode", "1234"), System.getProperty("panel.swPackage", "1.4.180.0.bin"),
                Boolean.getBoolean("panel.locked"));
        panel.stepMillis = Long.getLong("panel.stepMillis", 0);
        panel.plainPort = Integer.getInteger("panel.plainPort", 8082);
        panel.start();
        System.out.println("Stand-in panel " + panel.mac + " (" + panel.swPackage + (panel.locked ? ", locked" : "") + ", installer code "
                + panel.installerCode + " in header " + CODE_HEADER + ") on https://" + panel.address() + "/api/ and /upload/"
                + (panel.plainPort >= 0 ? ", plain upload on http://" + panel.host + ":" + panel.plainPort + "/upload/" : ""));
    }

    /** Factory state, which the communicator default restores: modules not installed, no Wi-Fi network joined. */
    private void defaults() {
        enabled.put("1", true);
        enabled.put("2", false);
        enabled.put("3", false);
        enabled.put("11", true);
        interfaces.put("1", obj("identifiers", obj("id", 1, "name", "Ethernet"), "type", "Ethernet"));
        interfaces.put("2", obj("identifiers", obj("id", 2, "name", "Cellular"), "type", "Cellular"));
        interfaces.put("5", obj("identifiers", obj("id", 5, "name", ""), "type", "WiFi"));
        JsonObject account = obj("identifiers", obj("id", "1", "guid", "acct-" + mac, "name", "Central station", "description",
                "Primary account", "number", "12-34-56"), "supervisionInterval", "48");
        system = obj("identifiers", obj("id", "1", "name", "Panel " + mac), "expand", obj("SystemOwnedByAccount", arr(account)),
                "extension", obj("linxConfig", obj("remoteAccessSerial", "true", "multiModeSerial", false),
                        "optimusCommunicatorConfig", obj("enableAPL", true, "faultTimeout", 60, "oldAlarmTime", 30)));
    }

    private void api(HttpExchange ex) throws IOException {
        byte[] in = ex.getRequestBody().readAllBytes();
        try {
            synchronized (this) {
                String code = ex.getRequestHeaders().getFirst(CODE_HEADER);
                String route = ex.getRequestMethod() + " " + ex.getRequestURI().getPath();
                if (!admit(ex, code, route.equals("GET /api/peripherals/config") && code == null)) return;
                JsonObject body = in.length == 0 ? null : JsonParser.parseString(new String(in, StandardCharsets.UTF_8)).getAsJsonObject();
                route(ex, route, query(ex.getRequestURI().getRawQuery()), body);
            }
        } catch (RuntimeException e) {
            reply(ex, 400, status("Bad request: " + e, null));
        }
    }

    /** Locked: only discovery is answered (403 otherwise); a code other than the panel's gets 401. */
    private boolean admit(HttpExchange ex, String code, boolean discovery) throws IOException {
        if (locked && !discovery) {
            reply(ex, 403, status("Panel is locked", null));
            return false;
        }
        if (code != null && !code.equals(installerCode)) {
            note("session.denied", "Invalid installer code");
            reply(ex, 401, status("Invalid installer code", null));
            return false;
        }
        if (code != null && !session) {
            session = true;
            note("session.start", "Installer session started");
        }
        return true;
    }

    private void route(HttpExchange ex, String r, Map<String, String> q, JsonObject body) throws IOException {
        Matcher m;
        if (r.equals("GET /api/peripherals/config")) {
            JsonArray list = new JsonArray();
            for (String id : enabled.keySet()) if (matches(id, q.get("modelName"))) list.add(peripheral(id));
            reply(ex, 200, obj("config", list));
        } else if (r.equals("PUT /api/peripherals/config")) {
            int n = 0;
            for (JsonElement e : body.getAsJsonArray("config")) {
                JsonObject c = e.getAsJsonObject();
                for (String id : Arrays.asList("2", "3")) {
                    if (q.containsKey("modelName") ? !matches(id, q.get("modelName")) : !id.equals(c.getAsJsonObject("identifiers").get("id").getAsString())) continue;
                    enabled.put(id, c.get("enable").getAsBoolean());
                    note("peripheral.config", model(id) + (enabled.get(id) ? " installed" : " removed"));
                    n++;
                }
            }
            reply(ex, n == 0 ? 404 : 200, status(n == 0 ? "No such peripheral" : "Peripherals configured", null));
        } else if ((m = match(r, "PUT /api/peripherals/packageUpdate/(start|abort)")) != null) {
            packageUpdate(ex, m.group(1).equals("start"), q.get("type"));
        } else if ((m = match(r, "DELETE /api/peripherals/([^/]+)")) != null) {
            if (!m.group(1).equals("1") && !m.group(1).equals(mac)) {
                reply(ex, 404, status("No such peripheral", m.group(1)));
                return;
            }
            defaults();
            note("communicator.default", "Communicator reset to defaults");
            reply(ex, 200, status("Communicator defaulted", "1"));
        } else if ((m = match(r, "GET /api/peripherals/([^/]+)/state")) != null) {
            if (!enabled.containsKey(m.group(1))) reply(ex, 404, status("No such peripheral", m.group(1)));
            else reply(ex, 200, obj("updateState", obj("extension", obj("optimusPeripheralONDStatus",
                    obj("jobStatus", pending("7") ? "peripheralONDInProgress" : "peripheralONDComplete")))));
        } else if (r.equals("GET /api/interfaces/fullEntity")) {
            JsonArray list = new JsonArray();
            for (String id : interfaces.keySet()) list.add(obj("config", interfaceConfig(id), "state", obj("enable", pathOn(id))));
            reply(ex, 200, obj("entity", list));
        } else if ((m = match(r, "(GET|PUT) /api/interfaces/([^/]+)/config")) != null) {
            String id = m.group(2);
            if (!interfaces.containsKey(id)) reply(ex, 404, status("No such interface", id));
            else if (m.group(1).equals("GET")) reply(ex, 200, interfaceConfig(id));
            else joinNetwork(ex, id, body);
        } else if (r.equals("PUT /api/interfaces/test")) {
            commTestAll(ex, q.get("type"));
        } else if ((m = match(r, "PUT /api/interfaces/([^/]+)/test")) != null) {
            commTest(ex, m.group(1), body);
        } else if ((m = match(r, "GET /api/cellularInterfaces/([^/]+)/fullEntity")) != null) {
            if (!m.group(1).equals("1")) reply(ex, 404, status("No such interface", m.group(1)));
            else if (!enabled.get("3")) reply(ex, 204, null);
            else reply(ex, 200, obj("config", obj("identifiers", obj("id", "1"), "_subType_id", arr("UMTS", "SIM"), "channelNumber", 5,
                    "expand", obj("InterfaceOwnedByPeripheral", arr(peripheral("1"), peripheral("3")))),
                    "state", obj("regState", "HomeService", "commState", obj("rssi", -67))));
        } else if (r.equals("GET /api/system/config")) {
            reply(ex, 200, system);
        } else if (r.equals("DELETE /api/system/session")) {
            if (session) note("session.end", "Installer session ended");
            reply(ex, session ? 200 : 204, session ? status("Session closed", null) : null);
            session = false;
        } else if (r.equals("PUT /api/system/reboot")) {
            long now = System.currentTimeMillis();
            drop(e -> e.due > now);
            session = false;
            note("system.reboot", "Panel rebooted");
            if (patch() > 171) reply(ex, 200, status("Rebooting", null));
            else ex.close();
        } else if ((m = match(r, "GET /api/eventStreams/([^/]+)/events")) != null) {
            pull(ex, m.group(1), q);
        } else if ((m = match(r, "PUT /api/files/([^/]+)/config")) != null) {
            JsonObject f = files.computeIfAbsent(m.group(1), k -> new JsonObject());
            boolean sized = body.has("size") && body.get("size").getAsLong() > 0;
            for (Map.Entry<String, JsonElement> e : body.entrySet()) if (sized || !e.getKey().equals("size")) f.add(e.getKey(), e.getValue());
            if (sized) announced = m.group(1);
            reply(ex, 200, status("File details accepted", m.group(1)));
        } else if ((m = match(r, "GET /api/files/([^/]+)/data")) != null) {
            JsonObject f = files.get(m.group(1));
            if (f == null || !f.has("name")) reply(ex, 404, status("No such file", m.group(1)));
            else reply(ex, 200, obj("data", arr(obj("streamData", f.get("name").getAsString() + "+" + f.get("size").getAsLong() + " bytes"))));
        } else {
            reply(ex, 404, status("Not found", null));
        }
    }

    private void packageUpdate(HttpExchange ex, boolean start, String type) throws IOException {
        if (!start) {
            long now = System.currentTimeMillis();
            boolean running = drop(e -> e.stream.equals("7") && e.due > now);
            if (running) queue("7", "packageUpdate.aborted", "11", "Updating aborted");
            reply(ex, 200, status(running ? "Package update aborted" : "No package update running", null));
        } else if (pending("7")) {
            reply(ex, 409, status("Package update already running", null));
        } else {
            String name = files.get("KEYFOB".equals(type) ? "11" : "10").get("name").getAsString();
            queue("7", "packageUpdate.inProgress", "11", "Updating " + (type == null ? "devices" : type) + " with " + name);
            for (String step : Arrays.asList("Erasing", "Writing", "Verifying")) queue("7", "packageUpdate.inProgress", "11", step);
            queue("7", "packageUpdate.success", "11", "Updating complete");
            reply(ex, 200, status("Package update started", "11"));
        }
    }

    private void joinNetwork(HttpExchange ex, String id, JsonObject body) throws IOException {
        String name = body.getAsJsonObject("identifiers").get("name").getAsString();
        if (name.isEmpty()) {
            reply(ex, 400, status("Network name missing", id));
            return;
        }
        JsonObject cur = interfaces.get(id);
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getKey().equals("identifiers")) cur.add(e.getKey(), e.getValue());
        cur.getAsJsonObject("identifiers").addProperty("name", name);
        note("interface.config", "Interface " + id + " joined network " + name);
        reply(ex, 200, status("Interface configured", id));
    }

    /** A test of one path queues its lines on stream 8. */
    private void commTest(HttpExchange ex, String id, JsonObject body) throws IOException {
        if (!interfaces.containsKey(id)) {
            reply(ex, 404, status("No such interface", id));
            return;
        }
        String type = body != null && body.has("type") ? body.getAsJsonArray("type").get(0).getAsString() : kind(id);
        if (!pathOn(id)) queue("8", "commTest.error", id, type + " Communication Path Not Enabled");
        else {
            queue("8", "commTest.inProgress", id, "Sending test message via " + type);
            queue("8", "commTest.success", id, "ACK Recieved via " + type);
        }
        reply(ex, 200, status("Test started", id));
    }

    /** Tests every path (or the one the type names) and ends with a SUMMARY line on stream 8. */
    private void commTestAll(HttpExchange ex, String type) throws IOException {
        StringBuilder summary = new StringBuilder("SUMMARY");
        for (String id : Arrays.asList("1", "2")) {
            if (type != null && !type.equalsIgnoreCase(kind(id))) continue;
            if (type != null && !pathOn(id)) {
                queue("8", "commTest.error", id, type + " Communication Path Not Enabled");
                reply(ex, 200, status("Test started", id));
                return;
            }
            queue("8", "commTest.inProgress", id, "Testing " + kind(id) + " path");
            summary.append('|').append(kind(id)).append(pathOn(id) ? ": Pass" : ": Not Enabled");
        }
        queue("8", "commTest.success", "1", summary.toString());
        reply(ex, 200, status("Test started", null));
    }

    private void pull(HttpExchange ex, String stream, Map<String, String> q) throws IOException {
        if (!Arrays.asList("2", "5", "7", "8", "9").contains(stream)) {
            reply(ex, 404, status("No such event stream", stream));
            return;
        }
        long now = System.currentTimeMillis();
        JsonArray list = new JsonArray();
        if (stream.equals("2")) {
            long lastRef = Long.parseLong(q.getOrDefault("lastRef", "0"));
            int count = Integer.parseInt(q.getOrDefault("count", "20"));
            for (int i = events.size() - 1; i >= 0 && list.size() < count; i--) {
                JsonObject e = events.get(i).json;
                if (events.get(i).due > now || e.get("id").getAsLong() <= lastRef) continue;
                if (q.containsKey("type") && !q.get("type").equals(e.get("type").getAsString())) continue;
                JsonObject logged = e.deepCopy();
                logged.add("_description_id", arr(e.get("timeStamp").getAsString() + " " + e.get("description").getAsString()));
                list.add(logged);
            }
        } else {
            for (Event e : events) {
                if (e.stream.equals(stream) && !e.delivered && e.due <= now) {
                    e.delivered = true;
                    list.add(e.json);
                }
            }
        }
        reply(ex, list.size() == 0 ? 204 : 200, list.size() == 0 ? null : obj("eventList", list));
    }

    /** Multipart upload of the file whose details were announced last: size and MD5 are checked, the file kept, events fed to stream 9. */
    private void upload(HttpExchange ex) throws IOException {
        byte[] in;
        try {
            in = ex.getRequestBody().readAllBytes();
        } catch (IOException e) {
            synchronized (this) {
                if (announced != null) queue("9", "download.interrupted", announced, announced, "File download interrupted");
            }
            ex.close();
            return;
        }
        synchronized (this) {
            if (!admit(ex, ex.getRequestHeaders().getFirst(CODE_HEADER), false)) return;
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")));
            Object[] part = b.find() ? part(in, b.group(1)) : null;
            String id = announced;
            if (id == null || part == null) {
                reply(ex, id == null ? 409 : 400, status(id == null ? "No file details announced" : "No file part", id));
                return;
            }
            announced = null;
            JsonObject f = files.get(id);
            byte[] data = (byte[]) part[1];
            if (data.length > storage) {
                reply(ex, 413, status("Not enough storage", id));
                return;
            }
            if (noisyLink && data.length > 0) data[0] ^= 1;
            boolean ok = f.get("size").getAsLong() == data.length && f.has("checksum") && md5(data).equalsIgnoreCase(f.get("checksum").getAsString());
            f.addProperty("name", (String) part[0]);
            f.addProperty("size", data.length);
            reply(ex, 200, status("File received", id));
            String what = id.equals("12") ? "Manifest" : id.equals("13") ? "Configuration" : "Firmware";
            if (!ok) {
                if (id.equals("12")) manifestOk = false;
                if (id.equals("12")) queue("9", "verification.error", id, id, "Manifest file update failed, checksum failed");
                else queue("9", "download.error", id, id, what + " file verification failed, checksum failed");
                return;
            }
            queue("9", "download.inProgress", id, id, what + " file download in progress");
            queue("9", "download.success", id, id, what + " file verification completed");
            if (id.equals("12")) {
                manifestOk = true;
            } else if (id.equals("14") && !manifestOk) {
                queue("9", "Updates.error", id, id, "Firmware upgrade failed, no verified manifest");
            } else {
                queue("9", "Updates.inProgress", id, id, id.equals("13") ? "Applying configuration" : "Firmware upgrade in progress");
                queue("9", "Updates.success", id, id, id.equals("13") ? "Configuration update completed" : "Firmware upgrade completed");
                Matcher v = VERSION.matcher((String) part[0]);
                String version = null;
                while (v.find()) version = v.group();
                if (id.equals("14") && version != null) swPackage = VERSION.matcher(swPackage).replaceFirst(version);
                if (id.equals("14")) manifestOk = false;
            }
        }
    }

    /** The first part with a file name: {file name, bytes}, or null. */
    private static Object[] part(byte[] body, String boundary) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int i = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
        while (i >= 0) {
            int head = i + delimiter.length - 2, end = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), head);
            int next = end < 0 ? -1 : indexOf(body, delimiter, end + 4);
            if (next < 0) return null;
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(new String(body, head, end - head, StandardCharsets.ISO_8859_1));
            if (name.find()) return new Object[] {name.group(1), Arrays.copyOfRange(body, end + 4, next)};
            i = next + 2;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Queues an event on a stream; each one happens stepMillis after the one before. All of them make up the log (stream 2). */
    private void queue(String stream, String type, String entityId, String... descriptions) {
        long due = Math.max(System.currentTimeMillis(), lastDue) + stepMillis;
        lastDue = due;
        events.add(new Event(stream, due, obj("id", String.valueOf(++eventId), "timeStamp", Instant.ofEpochMilli(due).toString(), "type", type,
                "entityId", entityId, "priority", "Notice", "description", descriptions[descriptions.length - 1], "_description_id", arr((Object[]) descriptions))));
    }

    private boolean drop(Predicate<Event> which) {
        boolean any = events.removeIf(which);
        lastDue = events.stream().mapToLong(e -> e.due).max().orElse(0);
        return any;
    }

    private void note(String type, String text) {
        queue("2", type, "1", text);
    }

    private boolean pending(String stream) {
        long now = System.currentTimeMillis();
        return events.stream().anyMatch(e -> e.stream.equals(stream) && e.due > now);
    }

    private boolean matches(String id, String modelName) {
        return modelName == null || modelName.equals(model(id)) || modelName.equals("PeripheralHasSystem") && id.equals("1");
    }

    private String model(String id) {
        return id.equals("1") ? "OPTIMUS" : id.equals("2") ? "BatteryModule" : id.equals("3") ? "CellularModule" : "ONDRf6KeyFobs";
    }

    private JsonObject peripheral(String id) {
        String address = id.equals("1") ? mac : id.equals("3") ? "8901260123456789012" : mac + "-" + id;
        return obj("identifiers", obj("id", id, "macAddress", address), "versions", obj("hardware", model(id) + " rev A",
                "swPackage", id.equals("1") ? swPackage : "1.0.0"), "modelName", model(id), "enable", enabled.get(id));
    }

    private String kind(String id) {
        return interfaces.get(id).get("type").getAsString();
    }

    /** Ethernet needs its cable, the cellular path the cellular module, Wi-Fi a joined network. */
    private boolean pathOn(String id) {
        return id.equals("1") && ethernetLink || id.equals("2") && enabled.get("3") || id.equals("5") && !interfaceConfig(id).getAsJsonObject("identifiers").get("name").getAsString().isEmpty();
    }

    /** An interface's config without its password; interface 5 reports in its id the paths a test may use (1 Ethernet + 2 cellular). */
    private JsonObject interfaceConfig(String id) {
        JsonObject c = interfaces.get(id).deepCopy();
        if (c.has("secConfig")) c.getAsJsonObject("secConfig").remove("password");
        if (id.equals("5")) c.getAsJsonObject("identifiers").addProperty("id", 1 + (enabled.get("3") ? 2 : 0));
        return c;
    }

    private int patch() {
        try {
            return Integer.parseInt(swPackage.split("\\.")[2]);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static Matcher match(String route, String regex) {
        Matcher m = Pattern.compile(regex).matcher(route);
        return m.matches() ? m : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw != null) for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            q.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return q;
    }

    private JsonObject status(String text, String id) {
        return obj("statusString", text, "id", id);
    }

    private JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) o.add((String) kv[i], gson.toJsonTree(kv[i + 1]));
        return o;
    }

    private JsonArray arr(Object... values) {
        JsonArray a = new JsonArray();
        for (Object v : values) a.add(gson.toJsonTree(v));
        return a;
    }

    private void reply(HttpExchange ex, int code, JsonObject body) throws IOException {
        byte[] out = body == null ? null : gson.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(code, out == null ? -1 : out.length);
        if (out != null) ex.getResponseBody().write(out);
        ex.close();
    }
}
