/*
 * Stand-in for the factory's cloud server, which can't be had
 * here. It answers the app's Retrofit interface (data/net/ApiService.java) from one JSON data file
 * (stubs/server/data.json), computing every answer from that data and the request.
 *
 * Start: java -cp gson-2.10.1.jar:<classes> stubserver.StubServer <data.json> [port, default 8089]
 * Login: POST api/user/sendCode prints "SMS to <mobileNo>: <code>" on the console (what an SMS
 * gateway would deliver); api/user/login with that code, or with an openId bound to a user, returns
 * a token the app sends back in the "token" header. Codes and tokens live in memory only (a restart
 * logs everyone out); api/user/bind, with the code sent to that number, writes the data file back.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StubServer {

    private static final String NO_AUTH = "认证信息失效,请重新登录";
    private static final String NO_USER = "当前公司暂无您的信息，请联系管理员";
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter HM = DateTimeFormatter.ofPattern("HH:mm");
    private static final DateTimeFormatter HMS = DateTimeFormatter.ofPattern("HH:mm:ss");
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Set<String> NEED_TOKEN = Set.of("GET api/factory/details", "GET api/factory/list",
            "GET api/workshop/machines", "POST api/machine/list", "POST api/machine/details", "POST api/efficiency",
            "POST api/adjust/list");

    private final Path dataPath;
    private final JsonObject data;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stub-server");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, String> codes = new HashMap<>();      // mobileNo -> last code sent
    private final Map<String, JsonObject> tokens = new HashMap<>(); // token -> user
    private final SecureRandom random = new SecureRandom();

    /** A failed request, answered as {"code":500,"message":...,"data":null}. */
    private static class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Fail(String message) {
            super(message);
        }
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: StubServer <data.json> [port]");
            System.exit(2);
        }
        StubServer server = start(args[0], args.length > 1 ? Integer.parseInt(args[1]) : 8089);
        System.out.println("stub server on port " + server.http.getAddress().getPort());
    }

    public static StubServer start(String dataPath, int port) {
        try {
            return new StubServer(Paths.get(dataPath), port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    private StubServer(Path dataPath, int port) throws IOException {
        this.dataPath = dataPath;
        this.data = JsonParser.parseString(Files.readString(dataPath, StandardCharsets.UTF_8)).getAsJsonObject();
        this.http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void handle(HttpExchange ex) throws IOException {
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            if (method.equals("GET") && path.matches("download/[^/]+\\.apk")) {
                send(ex, 200, "application/vnd.android.package-archive", apk(path.substring("download/".length())));
                return;
            }
            JsonObject answer;
            try {
                JsonObject params = method.equals("POST") ? body(ex) : query(ex);
                synchronized (this) {
                    answer = route(method + " " + path, params, ex);
                }
            } catch (Fail f) {
                answer = result(500, f.getMessage(), null);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = result(500, "服务器错误: " + e, null);
            }
            if (answer == null) {
                send(ex, 404, "text/plain; charset=utf-8", "404 Not Found".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static JsonObject body(HttpExchange ex) throws IOException {
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        try {
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("请求参数错误");
        }
    }

    private static JsonObject query(HttpExchange ex) {
        JsonObject params = new JsonObject();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            params.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        return params;
    }

    private static JsonObject result(int code, String message, Object data) {
        return obj("code", code, "message", message, "data", data);
    }

    private static JsonObject ok(Object data) {
        return result(200, "成功", data);
    }

    /** The answer for "METHOD path", or null for an unknown endpoint (404). */
    private JsonObject route(String endpoint, JsonObject p, HttpExchange ex) {
        switch (endpoint) {
            case "POST api/user/sendCode": return sendCode(p);
            case "POST api/user/login": return login(p);
            case "POST api/user/bind": return bind(p);
            case "GET api/app/version": return ok(version(ex));
            default:
                if (!NEED_TOKEN.contains(endpoint)) {
                    return null;
                }
        }
        JsonObject user = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
        if (user == null) {
            return result(401, NO_AUTH, null);
        }
        switch (endpoint) {
            case "GET api/factory/details": return ok(factoryDetails(workshop(str(p, "factoryConfigId"))));
            case "GET api/factory/list": return ok(factoryList(user));
            case "GET api/workshop/machines": return ok(workshopMachines(workshop(str(p, "factoryConfigId"))));
            case "POST api/machine/list": return ok(machineList(p));
            case "POST api/machine/details": return ok(machineDetails(p));
            case "POST api/efficiency": return ok(efficiency(workshop(str(p, "factoryConfigId"))));
            default: return ok(adjustList(p));
        }
    }

    // ---------------------------------------------------------------- users and login

    private JsonObject sendCode(JsonObject p) {
        String mobile = str(p, "mobileNo").trim();
        if (!mobile.matches("1\\d{10}")) {
            throw new Fail("请输入正确的手机号");
        }
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(mobile, code);
        System.out.println("SMS to " + mobile + ": " + code);
        return ok("验证码已发送");
    }

    private JsonObject login(JsonObject p) {
        String openId = str(p, "openId").trim();
        String mobile = str(p, "mobileNo").trim();
        JsonObject user;
        if (!openId.isEmpty()) {
            user = find(data.getAsJsonArray("users"), u -> openId.equals(str(u, "weixin_openid")));
        } else {
            useCode(p, mobile);
            user = find(data.getAsJsonArray("users"), u -> mobile.equals(str(u, "mobileNo")));
        }
        if (user == null) {
            throw new Fail(NO_USER);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return ok(userInfo(user, token));
    }

    /** Checks the request's code against the last one sent to that number; a code is good once. */
    private void useCode(JsonObject p, String mobile) {
        if (!str(p, "code").trim().equals(codes.get(mobile))) {
            throw new Fail("验证码错误");
        }
        codes.remove(mobile);
    }

    private JsonObject userInfo(JsonObject user, String token) {
        int id = num(user, "id");
        JsonArray workshops = new JsonArray();
        JsonArray ids = user.getAsJsonArray("workshops");
        for (int i = 0; i < ids.size(); i++) {
            JsonObject ws = workshop(ids.get(i).getAsString());
            workshops.add(obj("id", id * 100 + num(ws, "id"), "factory_id", num(ws, "id"),
                    "workshop_name", str(ws, "workshop_name"), "factory_name", str(ws, "factory_name"),
                    "company", str(ws, "company"), "default_workshop", i == 0 ? 1 : 0, "order_id", i + 1));
        }
        return obj("id", id, "userId", String.valueOf(id), "userName", str(user, "userName"),
                "name", str(user, "userName"), "mobileNo", str(user, "mobileNo"), "tel", str(user, "mobileNo"),
                "company", str(user, "company"), "weixin_openid", str(user, "weixin_openid"), "userState", 1,
                "isEmployee", 1, "lastLoginTime", LocalDateTime.now().format(DATE_TIME), "token", token,
                "factoryMapConfigList", workshops);
    }

    private JsonObject bind(JsonObject p) {
        String mobile = str(p, "mobileNo").trim();
        String openId = str(p, "openId").trim();
        useCode(p, mobile);
        JsonObject user = find(data.getAsJsonArray("users"), u -> mobile.equals(str(u, "mobileNo")));
        if (user == null) {
            throw new Fail(NO_USER);
        }
        if (openId.isEmpty()) {
            throw new Fail("openId不能为空");
        }
        for (JsonObject u : objects(data.getAsJsonArray("users"))) {
            if (openId.equals(str(u, "weixin_openid"))) {
                u.addProperty("weixin_openid", ""); // an openid belongs to one user only
            }
        }
        user.addProperty("weixin_openid", openId);
        try {
            Files.writeString(dataPath, format(data, "") + "\n", StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return result(200, "绑定成功", "绑定成功");
    }

    // ---------------------------------------------------------------- version and download

    private JsonObject version(HttpExchange ex) {
        JsonObject v = data.getAsJsonObject("version");
        String host = ex.getRequestHeaders().getFirst("Host");
        if (host == null || host.isEmpty()) {
            host = "localhost:" + http.getAddress().getPort();
        }
        return obj("orderId", num(v, "orderId"), "dictionaryNameCn", str(v, "dictionaryNameCn"),
                "dictionaryName", str(v, "dictionaryName"),
                "dictionaryValue", "http://" + host + "/download/jjytv-" + num(v, "orderId") + ".apk");
    }

    /** A small valid zip standing in for the APK: a manifest text plus 48 KB of incompressible padding. */
    private static byte[] apk(String name) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write(("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- stub package " + name
                    + ", served by the stand-in server; not installable -->\n"
                    + "<manifest package=\"com.welrotra.jjytv\" />\n").getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("assets/padding.bin"));
            byte[] padding = new byte[48 * 1024];
            new Random(name.hashCode()).nextBytes(padding);
            zip.write(padding);
        }
        return bytes.toByteArray();
    }

    // ---------------------------------------------------------------- workshops and machines

    private JsonObject workshop(String id) {
        JsonObject ws = find(data.getAsJsonArray("workshops"), w -> str(w, "id").equals(id.trim()));
        if (ws == null) {
            throw new Fail("车间不存在");
        }
        return ws;
    }

    private static JsonObject factoryDetails(JsonObject ws) {
        JsonObject o = obj("id", num(ws, "id"), "factoryConfigId", num(ws, "id"), "company", str(ws, "company"),
                "tvScreen", str(ws, "tvScreen"));
        return merge(o, ws.getAsJsonObject("thresholds"));
    }

    private JsonArray factoryList(JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("workshops")) {
            JsonObject ws = workshop(id.getAsString());
            list.add(obj("id", num(ws, "id"), "workshop_name", str(ws, "workshop_name"),
                    "factory_name", str(ws, "factory_name"), "company", str(ws, "company")));
        }
        return list;
    }

    private static JsonObject workshopMachines(JsonObject ws) {
        JsonArray rows = grid(ws, null);
        return stateCounts(obj("list", rows, "rowAmount", rows.size(),
                "columnAmount", rows.size() == 0 ? 0 : rows.get(0).getAsJsonArray().size()), ws);
    }

    private JsonObject machineList(JsonObject p) {
        JsonObject ws = workshop(str(p, "factoryId"));
        String status = str(p, "status").trim();
        return stateCounts(obj("list", grid(ws, m -> status.isEmpty() || status.equals(str(m, "is_action")))), ws);
    }

    /** Adds the counts by current state over all the workshop's machines: 1 run, 2 standby, 4 alarm, 3 off. */
    private static JsonObject stateCounts(JsonObject o, JsonObject ws) {
        int[] n = new int[7];
        objects(ws.getAsJsonArray("machines")).forEach(m -> n[num(m, "is_action")]++);
        return put(o, "yxCount", n[1], "djCount", n[2], "bjCount", n[4], "gjCount", n[3]);
    }

    /**
     * The workshop's grid as rows of positions. Without a filter every position is kept; with one,
     * only positions whose machine passes it, and rows left empty are dropped.
     */
    private static JsonArray grid(JsonObject ws, Predicate<JsonObject> keep) {
        int wsId = num(ws, "id");
        JsonArray rows = new JsonArray();
        JsonArray layout = ws.getAsJsonArray("grid");
        for (int r = 0; r < layout.size(); r++) {
            JsonArray row = new JsonArray();
            String[] cells = layout.get(r).getAsString().trim().split("\\s+");
            for (int c = 0; c < cells.length; c++) {
                String no = cells[c];
                JsonObject m = find(ws.getAsJsonArray("machines"), x -> no.equals(str(x, "pos")));
                if (keep == null || (m != null && keep.test(m))) {
                    row.add(obj("id", wsId * 1000 + r * 100 + c + 1, "position_no", no, "x_axis", c + 1,
                            "y_axis", r + 1, "factory_id", wsId, "device_no", m == null ? "" : str(m, "device_no"),
                            "is_show", 1, "machine", m == null ? null : machine(ws, m)));
                }
            }
            if (row.size() > 0) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** A machine as the grid and status screens see it (MachineBean). */
    private static JsonObject machine(JsonObject ws, JsonObject m) {
        JsonObject o = copy(m, true, "is_action", "is_sparkle", "process_count", "spindle_rate", "feed_rate",
                "r_feed_rate", "cycle_time");
        merge(o, copy(m, false, "device_no", "device_serial_num", "brand", "specification", "staff", "product_name",
                "program_name", "opMode", "act_feed", "actual_rotational_speed", "cycle_time_current"));
        int action = num(m, "is_action");
        int inState = currentSpanSeconds(m);
        int[] t = totals(m);
        return put(o, "alram_msg", m.has("alram_msg") ? str(m, "alram_msg") : "0",
                "company", str(ws, "company"), "workshop_name", str(ws, "workshop_name"),
                "current_process_count", num(m, "process_count"), "is_online", action == 3 ? 0 : 1,
                "alarm_state", action == 4 ? "1" : "0", "alarm_state_count", action == 4 ? 1 : 0,
                "current_time", (int) Instant.now().getEpochSecond(), "duration_time", inState,
                "formart_time_total", duration(inState), "yx_time_total", t[0], "dj_time_total", t[1],
                "bj_time_total", t[2], "gj_time_total", t[3], "cutting_time", t[4],
                "machineScanLabeVOList", labels(m));
    }

    private JsonObject machineDetails(JsonObject p) {
        JsonObject ws = workshop(str(p, "factoryConfigId"));
        String deviceNo = str(p, "device_no").trim();
        JsonObject m = find(ws.getAsJsonArray("machines"), x -> !deviceNo.isEmpty() && deviceNo.equals(str(x, "device_no")));
        if (m == null) {
            throw new Fail("机台不存在");
        }
        LocalDateTime now = LocalDateTime.now();
        long nowMillis = now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        int inState = currentSpanSeconds(m);
        int action = num(m, "is_action");

        JsonObject info = copy(m, false, "brand", "specification", "program_name", "process_count", "is_action",
                "actual_rotational_speed", "spindle_rate", "feed_rate", "r_feed_rate", "act_feed", "opMode",
                "cycle_time", "cycle_time_current", "device_no");
        put(info, "pro_name", str(m, "product_name"), "alarm_state", action == 4 ? "1" : "0",
                "is_action_change_time", now.minusSeconds(inState).format(DATE_TIME),
                "current_time", (int) (nowMillis / 1000), "duration_time", inState);

        // Per shift of the workshop, from the machine's stored shift times.
        JsonArray shifts = ws.getAsJsonArray("shifts");
        JsonArray perShift = new JsonArray();
        int pieces = 0;
        int currentShift = 0;
        for (int k = 0; k < shifts.size(); k++) {
            JsonObject shift = shifts.get(k).getAsJsonObject();
            boolean onDuty = onDuty(shift, now.toLocalTime());
            currentShift = onDuty ? k : currentShift;
            int[] st = shiftTimes(m, k);
            int made = num(m, "cycle_time") > 0 ? st[4] / num(m, "cycle_time") : 0;
            pieces += made;
            JsonObject e = put(historyHead(ws, m, k, nowMillis), "machineState", onDuty ? 0 : 1, "stopTime",
                    st[1] + st[2] + st[3], "scheduleJgTime", st[4], "machineTotal", made);
            perShift.add(merge(e, rates(st, "schedule")));
        }

        int[] t = totals(m);
        JsonObject o = obj("machineInfo", info, "deviceNo", str(m, "device_no"),
                "deviceSerialNum", str(m, "device_serial_num"), "operator", str(m, "staff"), "status", action,
                "machineScanLabeVOList", labels(m), "machineConfig", ws.getAsJsonObject("thresholds").deepCopy(),
                "singleMachineList", perShift, "machineTotal", pieces);
        merge(o, rates(t, ""));

        // Hourly curves: the stored points are the last hours up to the current one.
        String[][] curves = {{"machineSpindleRateList", "spindle"}, {"machineFeedRateList", "feed"},
                {"machineFastRateList", "fast"}, {"machineAmountInfoList", "count"}};
        for (String[] curve : curves) {
            JsonArray points = m.getAsJsonObject("hist").getAsJsonArray(curve[1]);
            JsonArray times = new JsonArray();
            JsonArray counts = new JsonArray();
            for (int i = 0; i < points.size(); i++) {
                times.add(String.format("%02d:00", Math.floorMod(now.getHour() - (points.size() - 1 - i), 24)));
                counts.add(points.get(i).getAsString());
            }
            JsonObject e = put(historyHead(ws, m, currentShift, nowMillis), "timeList", times, "countList", counts);
            o.add(curve[0], single(curve[1].equals("count") ? put(e, "lastTime", nowMillis) : e));
        }

        // State spans, oldest first; the last one (the current state) runs up to now.
        JsonArray spans = m.getAsJsonArray("spans");
        long start = nowMillis - inState * 1000L;
        for (int i = 0; i < spans.size() - 1; i++) {
            start -= spans.get(i).getAsJsonArray().get(0).getAsLong() * 60_000;
        }
        JsonArray split = new JsonArray();
        for (int i = 0; i < spans.size(); i++) {
            JsonArray span = spans.get(i).getAsJsonArray();
            long end = start + span.get(0).getAsLong() * 60_000;
            JsonObject vo = obj("old_is_action", span.get(1).getAsString(), "start_time", time(start, HMS),
                    "end_time", time(end, HMS), "second_time", String.valueOf((end - start) / 1000),
                    "old_program_name", str(m, "program_name"));
            split.add(obj("orderId", i + 1, "deviceNo", str(m, "device_no"), "factory_id", num(ws, "id"),
                    "startTimeSt", start, "endTimeEt", end, "machineTimeSplitInfoVO", vo));
            start = end;
        }
        o.add("machineSplitInfoList", single(put(historyHead(ws, m, currentShift, nowMillis), "machineTimeSplitList", split)));
        return o;
    }

    /** The fields every per-machine history entry starts with; shift k of the workshop. */
    private static JsonObject historyHead(JsonObject ws, JsonObject m, int k, long nowMillis) {
        JsonObject shift = ws.getAsJsonArray("shifts").get(k).getAsJsonObject();
        return obj("id", str(m, "device_no") + "-" + (k + 1), "company", str(ws, "company"),
                "factoryConfigId", num(ws, "id"), "deviceNo", str(m, "device_no"),
                "deviceSerialNum", str(m, "device_serial_num"), "machineSchedulingId", k + 1,
                "schedulName", str(shift, "name"), "currentTime", nowMillis);
    }

    // ---------------------------------------------------------------- efficiency and adjustments

    private JsonObject efficiency(JsonObject ws) {
        JsonObject thresholds = ws.getAsJsonObject("thresholds");
        List<JsonObject> machines = objects(ws.getAsJsonArray("machines"));
        JsonObject config = obj("id", num(ws, "id"), "factoryConfigId", num(ws, "id"), "company", str(ws, "company"));
        thresholds.entrySet().forEach(e -> config.addProperty(e.getKey(), e.getValue().getAsInt()));

        // Per shift: the workshop's machines' times summed; state 0 = the shift on duty now.
        JsonArray shifts = ws.getAsJsonArray("shifts");
        JsonArray synthesis = new JsonArray();
        int[] all = new int[5];
        for (int k = 0; k < shifts.size(); k++) {
            JsonObject shift = shifts.get(k).getAsJsonObject();
            int[] sum = new int[5];
            for (JsonObject m : machines) {
                int[] st = shiftTimes(m, k);
                for (int i = 0; i < 5; i++) {
                    sum[i] += st[i];
                    all[i] += st[i];
                }
            }
            synthesis.add(put(timeSummary(sum, str(shift, "name")), "id", num(ws, "id") + "-" + (k + 1),
                    "machineSchedulingId", k + 1, "factoryConfigId", num(ws, "id"), "company", str(ws, "company"),
                    "state", onDuty(shift, LocalTime.now()) ? 0 : 1));
        }

        // Whole day: how many machines' run rate / efficiency lie above H, between M1 and M2, below L.
        int[] yx = new int[3];
        int[] eff = new int[3];
        for (JsonObject m : machines) {
            int[] t = totals(m);
            double time = Math.max(1, t[0] + t[1] + t[2] + t[3]);
            yx[band(100 * t[0] / time, thresholds, "actionRate")]++;
            eff[band(100 * t[4] / time, thresholds, "efficencyRate")]++;
        }
        JsonObject total = put(timeSummary(all, "合计"), "factoryConfigId", num(ws, "id"));
        String[] bands = {"H", "M", "L"};
        for (int i = 0; i < 3; i++) {
            put(total, "yxRateRange" + bands[i] + "count", String.valueOf(yx[i]),
                    "efficencyRate" + bands[i] + "count", String.valueOf(eff[i]));
        }

        // Abnormal shutdowns, and the summed duration per type (1 standby, 2 alarm, 3 other).
        JsonArray exceptions = new JsonArray();
        int[] byType = new int[4];
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject s : objects(ws.getAsJsonArray("shutdowns"))) {
            JsonObject m = find(ws.getAsJsonArray("machines"), x -> str(x, "device_no").equals(str(s, "device_no")));
            int seconds = num(s, "durationTime");
            LocalDateTime from = now.minusMinutes(num(s, "minutesAgo"));
            exceptions.add(obj("deviceNo", str(s, "device_no"), "device_serial_num", m == null ? "" : str(m, "device_serial_num"),
                    "type", num(s, "type"), "message", str(s, "message"), "durationTime", seconds,
                    "timeString", from.format(HM) + "-" + from.plusSeconds(seconds).format(HM)));
            byType[Math.min(Math.max(num(s, "type"), 1), 3)] += seconds;
        }

        return obj("machineConfig", config, "machineSynthesisList", synthesis, "totalMachineSynthesis", total,
                "deviceStateCountMap", put(stateCounts(new JsonObject(), ws), "totalCount", machines.size()),
                "deviceTimeExceptionList", exceptions,
                "deviceTimeExceptionListMap", obj("standBy", byType[1], "alarm", byType[2], "unKnown", byType[3]),
                "feedRateExceptionList", new JsonArray());
    }

    /** Summed times [run, standby, alarm, off, cutting] as a synthesis entry with its rates. */
    private static JsonObject timeSummary(int[] t, String name) {
        return merge(obj("schedulName", name, "jgWorkTime", t[4], "workTimeTotal", t[0] + t[1] + t[2] + t[3]),
                rates(t, "schedule"));
    }

    /**
     * Times [run, standby, alarm, off, cutting] as <prefix>YxTime.. (yxTime.. without a prefix), each
     * with its scheduleYxRate.. as "62.5%", plus restTime 0 and efficency = cutting / all.
     */
    private static JsonObject rates(int[] t, String prefix) {
        int total = t[0] + t[1] + t[2] + t[3];
        JsonObject o = obj("restTime", 0, "efficency", pct(t[4], total));
        String[] states = {"Yx", "Dj", "Bj", "Gj"};
        for (int i = 0; i < 4; i++) {
            String timeKey = prefix.isEmpty() ? states[i].toLowerCase() + "Time" : prefix + states[i] + "Time";
            put(o, timeKey, t[i], "schedule" + states[i] + "Rate", pct(t[i], total));
        }
        return o;
    }

    /** 0 above H, 2 below L, 1 otherwise (between M1 and M2 when the thresholds leave no gap). */
    private static int band(double rate, JsonObject thresholds, String prefix) {
        if (rate > thresholds.get(prefix + "H").getAsDouble()) {
            return 0;
        }
        return rate < thresholds.get(prefix + "L").getAsDouble() ? 2 : 1;
    }

    private JsonObject adjustList(JsonObject p) {
        JsonObject ws = workshop(str(p, "factoryId"));
        Set<String> states = new HashSet<>();
        if (p.has("stateList") && p.get("stateList").isJsonArray()) {
            p.getAsJsonArray("stateList").forEach(s -> states.add(String.valueOf((int) s.getAsDouble())));
        }
        int page = Math.max(1, num(p, "page", 1));
        int pageSize = Math.max(1, num(p, "pageSize", 10));
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject a : objects(ws.getAsJsonArray("adjustments"))) {
            if (states.isEmpty() || states.contains(str(a, "testState"))) {
                matching.add(a);
            }
        }
        JsonArray records = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(matching.size(), page * pageSize); i++) {
            JsonObject a = matching.get(i);
            JsonObject m = find(ws.getAsJsonArray("machines"), x -> str(x, "device_no").equals(str(a, "device_no")));
            records.add(obj("id", num(a, "id"), "deviceNo", str(a, "device_no"),
                    "deviceSerialNum", m == null ? "" : str(m, "device_serial_num"), "testContent", str(a, "testContent"),
                    "testUserName", str(a, "testUserName"), "createBy", str(a, "testUserName"),
                    "createTime", LocalDateTime.now().minusMinutes(num(a, "minutesAgo")).format(DATE_TIME),
                    "testState", num(a, "testState"), "projectName", str(a, "projectName")));
        }
        int pageCount = (matching.size() + pageSize - 1) / pageSize;
        return obj("recordList", records, "totalCount", matching.size(), "currentPage", page, "numPerPage", pageSize,
                "pageCount", pageCount, "beginPageIndex", 1, "endPageIndex", Math.max(1, pageCount),
                "queryObj", obj("factoryId", str(ws, "id"), "page", page, "pageSize", pageSize, "stateList", p.get("stateList")));
    }

    // ---------------------------------------------------------------- machine data helpers

    /** A machine's stored times for shift k: [run, standby, alarm, off, cutting] seconds. */
    private static int[] shiftTimes(JsonObject m, int k) {
        JsonArray a = m.getAsJsonArray("shiftTimes");
        int[] t = new int[5];
        for (int i = 0; k < a.size() && i < 5; i++) {
            t[i] = a.get(k).getAsJsonArray().get(i).getAsInt();
        }
        return t;
    }

    /** The machine's times summed over all shifts. */
    private static int[] totals(JsonObject m) {
        int[] t = new int[5];
        for (int k = 0; k < m.getAsJsonArray("shiftTimes").size(); k++) {
            int[] st = shiftTimes(m, k);
            for (int i = 0; i < 5; i++) {
                t[i] += st[i];
            }
        }
        return t;
    }

    /** Seconds the machine has been in its current state: the last stored span. */
    private static int currentSpanSeconds(JsonObject m) {
        JsonArray spans = m.getAsJsonArray("spans");
        return spans.size() == 0 ? 0 : spans.get(spans.size() - 1).getAsJsonArray().get(0).getAsInt() * 60;
    }

    private static JsonArray labels(JsonObject m) {
        return m.has("labels") ? m.getAsJsonArray("labels").deepCopy() : new JsonArray();
    }

    private static boolean onDuty(JsonObject shift, LocalTime now) {
        LocalTime from = LocalTime.parse(str(shift, "start"));
        LocalTime to = LocalTime.parse(str(shift, "end"));
        return from.isBefore(to) ? !now.isBefore(from) && now.isBefore(to) : !now.isBefore(from) || now.isBefore(to);
    }

    // ---------------------------------------------------------------- small helpers

    /** Builds an object from key/value pairs (see put). */
    private static JsonObject obj(Object... keyValues) {
        return put(new JsonObject(), keyValues);
    }

    /** Adds key/value pairs to o: numbers and strings as such, JSON elements as they are, null as null. */
    private static JsonObject put(JsonObject o, Object... keyValues) {
        for (int i = 0; i < keyValues.length; i += 2) {
            Object v = keyValues[i + 1];
            o.add((String) keyValues[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v
                    : v instanceof Number ? new JsonPrimitive((Number) v) : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    /** Adds all members of from to o. */
    private static JsonObject merge(JsonObject o, JsonObject from) {
        from.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        return o;
    }

    /** The given members of m, as ints or as strings. */
    private static JsonObject copy(JsonObject m, boolean asInts, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) {
            o.add(key, asInts ? new JsonPrimitive(num(m, key)) : new JsonPrimitive(str(m, key)));
        }
        return o;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> list = new ArrayList<>();
        if (array != null) {
            array.forEach(e -> list.add(e.getAsJsonObject()));
        }
        return list;
    }

    private static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        return objects(array).stream().filter(test).findFirst().orElse(null);
    }

    private static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** A value as text: "" when missing or null, whole numbers without a trailing ".0". */
    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        if (e == null || e.isJsonNull()) {
            return "";
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            double d = e.getAsDouble();
            return d == Math.rint(d) ? String.valueOf((long) d) : String.valueOf(d);
        }
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static int num(JsonObject o, String key) {
        return num(o, key, 0);
    }

    /** A value as an int, whether sent as a number or a numeric string. */
    private static int num(JsonObject o, String key, int fallback) {
        try {
            return (int) Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String pct(int part, int total) {
        return String.format("%.1f%%", total == 0 ? 0.0 : 100.0 * part / total);
    }

    private static String duration(int seconds) {
        return (seconds >= 3600 ? seconds / 3600 + "小时" : "") + seconds % 3600 / 60 + "分";
    }

    private static String time(long millis, DateTimeFormatter format) {
        return Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).format(format);
    }

    /**
     * Readable JSON for the data file: what fits stays on one line; a longer array puts one element
     * per line, a longer object packs its entries onto lines of up to 120 characters.
     */
    static String format(JsonElement e, String indent) {
        String flat = e.toString();
        if (e.isJsonPrimitive() || e.isJsonNull() || indent.length() + flat.length() <= 120) {
            return flat;
        }
        String inner = indent + "  ";
        List<String> parts = new ArrayList<>();
        if (e.isJsonArray()) {
            e.getAsJsonArray().forEach(x -> parts.add(format(x, inner)));
        } else {
            e.getAsJsonObject().entrySet().forEach(x -> parts.add(new JsonPrimitive(x.getKey()) + ":" + format(x.getValue(), inner)));
        }
        StringBuilder b = new StringBuilder(e.isJsonArray() ? "[" : "{");
        int column = 1 << 20; // "no room": start a new line
        for (int i = 0; i < parts.size(); i++) {
            String part = parts.get(i) + (i < parts.size() - 1 ? "," : "");
            boolean fits = e.isJsonObject() && !part.contains("\n") && column + 1 + part.length() <= 120;
            b.append(fits ? " " : "\n" + inner).append(part);
            column = part.contains("\n") ? 1 << 20 : (fits ? column + 1 : inner.length()) + part.length();
        }
        return b.append('\n').append(indent).append(e.isJsonArray() ? ']' : '}').toString();
    }
}
