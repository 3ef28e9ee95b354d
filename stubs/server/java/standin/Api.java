/*
 * Stand-in for the app's HTTP server: the endpoints, computed from the seed data and from what the
 * requests store (accounts, tokens, settings, cities, feedback, uploads). Part of StandInServer.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

final class Api {
    static final class Request {
        final String path;
        final Map<String, String> params;
        final List<Upload> files;
        final String token;

        Request(String path, Map<String, String> params, List<Upload> files, String token) {
            this.path = path;
            this.params = params;
            this.files = files;
            this.token = token;
        }

        String get(String key) {
            String value = params.get(key);
            return value == null ? "" : value.trim();
        }

        double number(String key, double fallback) {
            try {
                return Double.parseDouble(get(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        int integer(String key, int fallback) {
            return (int) number(key, fallback);
        }
    }

    static final class Upload {
        final String name;
        final byte[] content;

        Upload(String name, byte[] content) {
            this.name = name;
            this.content = content;
        }
    }

    static final class Reply {
        int status = 200;
        String code = "0";
        String msg = "success";
        Object data;
        Integer totalNum;
        byte[] raw;
        String type;
        String token;
    }

    private static final Gson GSON = new Gson();
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    /** Speed of the S-wave that the app also counts with, in km/s. */
    private static final double S_WAVE_KM_PER_S = 3.55;

    private final String baseUrl;
    private final BiConsumer<String, String> publisher;
    private final JsonObject seed;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Function<Request, Reply>> routes = new HashMap<>();

    private final Map<Long, JsonObject> users = new HashMap<>();
    private final Set<String> replacedTokens = new HashSet<>();
    final Map<String, String> captchas = new java.util.concurrent.ConcurrentHashMap<>();
    final Map<String, String> smsCodes = new java.util.concurrent.ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> cities = new HashMap<>();
    private final List<JsonObject> drills = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final List<JsonObject> receipts = new ArrayList<>();
    private final Path uploads;
    private long nextUserId = 1001;
    private int nextCityId = 1;

    Api(String baseUrl, BiConsumer<String, String> publisher) throws IOException {
        this.baseUrl = baseUrl;
        this.publisher = publisher;
        try (InputStreamReader in = new InputStreamReader(Api.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = GSON.fromJson(in, JsonObject.class);
        }
        uploads = Files.createTempDirectory("standin-uploads");

        routes.put("api/exceptions/getExceptions", r -> ok(policy(1)));
        routes.put("api/exceptions/getPrivacyPolicy", r -> ok(policy(2)));
        routes.put("api/common/getValidateCode", this::captcha);
        routes.put("api/common/takeCode", this::takeCode);
        routes.put("api/login/mobileLogin", this::mobileLogin);
        routes.put("api/login/deleteAccount", this::deleteAccount);
        routes.put("api/appUser/getByUserId", r -> withUser(r, "userId", u -> ok(account(u))));
        routes.put("api/appUser/updateUserName", r -> withUser(r, "userId", u -> {
            if (r.get("userName").isEmpty()) {
                return fail("1", "昵称不能为空");
            }
            u.addProperty("userName", r.get("userName"));
            return ok("success");
        }));
        routes.put("api/version/getVersion", r -> ok(version(r.integer("type", 8))));
        routes.put("api/weather/getWeatherTodaySc", this::weather);
        routes.put("api/earlywarning/jsonPageList", this::earlywarningPage);
        routes.put("api/earlywarning/getEarlywarningInfo", this::earlywarningInfo);
        routes.put("api/appOrgRehearse/getRehearseByEventId", r -> ok(reportsOf(r.get("eventId"), r).stream()
                .filter(w -> w.get("eventId").getAsString().equals(r.get("eventId"))).findFirst().orElse(null)));
        routes.put("api/earlywarning/generateEarlywarning", this::generateEarlywarning);
        routes.put("api/bulletin/jsonPageList", this::bulletinPage);
        routes.put("api/bulletin/getBulletinInfo", r -> ok(bulletins(r).stream()
                .filter(b -> b.get("eventId").getAsString().equals(r.get("eventId"))).findFirst().orElse(null)));
        routes.put("api/bulletin/getSourceProducts", this::sourceProducts);
        routes.put("api/bulletin/upReceiveSourceProducts", r -> {
            JsonObject receipt = new JsonObject();
            r.params.forEach(receipt::addProperty);
            receipts.add(receipt);
            return ok(null);
        });
        routes.put("api/userSet/savePushScopeSet", r -> withUser(r, "appUserId", u -> {
            u.addProperty("earlywarnRange", r.integer("pushScope", 5));
            return ok(null);
        }));
        // The quiet night is also set on a device where nobody is logged in; then only the app keeps it.
        routes.put("api/userSet/saveSleepTimeSet", r -> withOptionalUser(r, "appUserId", () -> {
            if (!r.get("beganSleepTimeStr").matches("\\d{1,2}:\\d{2}") || !r.get("endSleepTimeStr").matches("\\d{1,2}:\\d{2}")) {
                return fail("1", "时间格式不正确");
            }
            JsonObject u = users.get((long) r.number("appUserId", 0));
            if (u != null) {
                u.addProperty("beganSleepTime", timeOfDay(r.get("beganSleepTimeStr")));
                u.addProperty("endSleepTime", timeOfDay(r.get("endSleepTimeStr")));
            }
            return ok(null);
        }));
        routes.put("api/userCity/getUserCityList", r -> withOptionalUser(r, "appUserId", () -> ok(citiesOf(r))));
        routes.put("api/userCity/save", r -> withOptionalUser(r, "appUserId", () -> saveCity(r)));
        routes.put("api/newMsg/getIsSpecialList", r -> ok(news().stream().filter(n -> n.get("isSpecial").getAsInt() == 1
                && n.get("newType").getAsInt() == r.integer("newType", 3)).collect(Collectors.toList())));
        routes.put("api/newMsg/jsonPageList", r -> page(r, news().stream()
                .filter(n -> n.get("newType").getAsInt() == r.integer("newType", 3)).collect(Collectors.toList())));
        routes.put("api/firstAidKnowledge/jsonPageList", r -> page(r, items("firstAid", "creatTime", "firstAid")));
        routes.put("api/instruction/jsonPageList", r -> page(r, items("instructions", "createTime", null)));
        routes.put("api/upload/uploadAppFiles", this::upload);
        routes.put("api/appFeedback/save", this::saveFeedback);
    }

    synchronized Reply handle(Request r) {
        Function<Request, Reply> route = routes.get(r.path);
        if (route != null) {
            return route.apply(r);
        }
        if (r.path.startsWith("files/")) {
            return file(r.path.substring(6));
        }
        String page = page(r);
        if (page == null) {
            Reply reply = fail("404", "not found");
            reply.status = 404;
            return reply;
        }
        Reply reply = new Reply();
        reply.raw = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "</head><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        reply.type = "text/html;charset=utf-8";
        return reply;
    }

    // ---- replies

    private static Reply ok(Object data) {
        Reply reply = new Reply();
        reply.data = data;
        return reply;
    }

    private static Reply fail(String code, String msg) {
        Reply reply = new Reply();
        reply.code = code;
        reply.msg = msg;
        return reply;
    }

    private static Reply page(Request r, List<JsonObject> all) {
        int size = Math.max(1, r.integer("pageSize", 20));
        int from = Math.max(0, (r.integer("pageNo", 1) - 1) * size);
        Reply reply = ok(new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))));
        reply.totalNum = all.size();
        return reply;
    }

    // ---- accounts, tokens and the login codes

    /**
     * A request that names a user must carry that user's current token: a token that a later login
     * replaced answers 20 (logged in elsewhere), any other answers 111 (login expired).
     */
    private Reply withUser(Request r, String key, Function<JsonObject, Reply> action) {
        return withToken(users.get((long) r.number(key, 0)), r, action);
    }

    private Reply withToken(JsonObject user, Request r, Function<JsonObject, Reply> action) {
        if (user == null || !user.get("tokenCode").getAsString().equals(r.token)) {
            return replacedTokens.contains(r.token) ? fail("20", "账号已在别的设备登录") : fail("111", "登录已失效");
        }
        return action.apply(user);
    }

    /** As withUser, for requests that a device also makes before anyone logs in. */
    private Reply withOptionalUser(Request r, String key, java.util.function.Supplier<Reply> action) {
        return r.number(key, 0) == 0 ? action.get() : withUser(r, key, u -> action.get());
    }

    private Reply captcha(Request r) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        captchas.put(r.get("uuid"), code);
        BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0xEEF3FB));
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0xB0C4E8));
        for (int i = 0; i < 6; i++) {
            g.drawLine(random.nextInt(120), random.nextInt(48), random.nextInt(120), random.nextInt(48));
        }
        g.setColor(new Color(0x1F4E9E));
        for (int i = 0; i < code.length(); i++) {
            drawDigit(g, code.charAt(i) - '0', 14 + i * 25, 10);
        }
        g.dispose();
        return png(image);
    }

    /** Draws a digit as the segments of a seven-segment display, so that no font is needed. */
    private static void drawDigit(Graphics2D g, int digit, int x, int y) {
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        int[][] rects = {{2, 0, 12, 3}, {13, 2, 3, 13}, {13, 15, 3, 13}, {2, 26, 12, 3}, {0, 15, 3, 13}, {0, 2, 3, 13}, {2, 13, 12, 3}};
        for (int s = 0; s < 7; s++) {
            if ((segments[digit] & (1 << s)) != 0) {
                g.fillRect(x + rects[s][0], y + rects[s][1], rects[s][2], rects[s][3]);
            }
        }
    }

    private Reply takeCode(Request r) {
        String expected = captchas.remove(r.get("uuid"));
        if (expected == null || !expected.equalsIgnoreCase(r.get("validateCode"))) {
            return fail("1", "图形验证码错误");
        }
        if (!r.get("phone").matches("1\\d{10}")) {
            return fail("1", "手机号格式不正确");
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        smsCodes.put(r.get("phone"), code);
        System.out.println("[SMS to " + r.get("phone") + "] 验证码 " + code);
        return ok(null);
    }

    private Reply mobileLogin(Request r) {
        String mobile = r.get("mobile");
        String code = smsCodes.get(mobile);
        if (code == null || !code.equals(r.get("emcode"))) {
            return fail("1", "短信验证码错误");
        }
        smsCodes.remove(mobile);
        JsonObject user = users.values().stream().filter(u -> u.get("mobile").getAsString().equals(mobile)).findFirst().orElse(null);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("userId", nextUserId++);
            user.addProperty("mobile", mobile);
            user.addProperty("bindMobileNumber", mobile);
            user.addProperty("userName", "");
            user.addProperty("bulletinRange", 0);
            user.addProperty("earlywarnRange", 5);
            user.addProperty("beganSleepTime", 0L);
            user.addProperty("endSleepTime", 0L);
            user.addProperty("isWhiteList", seed.getAsJsonArray("whiteList").contains(new com.google.gson.JsonPrimitive(mobile)) ? 3 : 0);
            user.addProperty("tokenCode", "");
            users.put(user.get("userId").getAsLong(), user);
        } else {
            replacedTokens.add(user.get("tokenCode").getAsString());
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("tokenCode", token);
        Reply reply = ok(account(user));
        reply.token = token;
        return reply;
    }

    private Reply deleteAccount(Request r) {
        JsonObject user = users.values().stream().filter(u -> u.get("mobile").getAsString().equals(r.get("mobile"))).findFirst().orElse(null);
        if (user == null) {
            return fail("1", "账号不存在");
        }
        return withToken(user, r, u -> {
            users.remove(u.get("userId").getAsLong());
            cities.remove("user:" + u.get("userId").getAsLong());
            return ok("success");
        });
    }

    private JsonObject account(JsonObject user) {
        JsonObject account = user.deepCopy();
        List<JsonObject> list = cities.getOrDefault("user:" + user.get("userId").getAsLong(), new ArrayList<>());
        account.add("cityList", GSON.toJsonTree(list));
        if (!list.isEmpty()) {
            JsonObject first = list.get(0);
            account.addProperty("attentionProvince", first.get("province").getAsString());
            account.addProperty("attentionCity", first.get("city").getAsString());
            account.addProperty("attentionLongitude", first.get("longitude").getAsDouble());
            account.addProperty("attentionLatitude", first.get("latitude").getAsDouble());
            account.addProperty("attentionAdcode", first.get("adcode").getAsString());
        }
        return account;
    }

    /** "HH:mm" as the time in milliseconds of that clock time today, as the app reads it back. */
    private static long timeOfDay(String hhmm) {
        String[] parts = hhmm.split(":");
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0]));
        c.set(Calendar.MINUTE, Integer.parseInt(parts[1]));
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ---- cities and weather

    private String cityOwner(Request r) {
        return r.number("appUserId", 0) != 0 ? "user:" + (long) r.number("appUserId", 0) : "device:" + r.get("equipmentId");
    }

    private List<JsonObject> citiesOf(Request r) {
        return cities.getOrDefault(cityOwner(r), new ArrayList<>());
    }

    private Reply saveCity(Request r) {
        if (r.get("name").isEmpty()) {
            return fail("1", "城市名称不能为空");
        }
        List<JsonObject> list = cities.computeIfAbsent(cityOwner(r), k -> new ArrayList<>());
        JsonObject city = list.stream().filter(c -> c.get("id").getAsString().equals(r.get("id"))).findFirst().orElse(null);
        if (city == null) {
            city = new JsonObject();
            city.addProperty("id", nextCityId++);
            list.add(0, city);
        }
        for (String key : new String[]{"name", "province", "city", "district", "adcode"}) {
            city.addProperty(key, r.get(key));
        }
        city.addProperty("longitude", r.number("longitude", 0));
        city.addProperty("latitude", r.number("latitude", 0));
        return ok(city.get("id").getAsInt());
    }

    private JsonObject nearestCity(double lng, double lat) {
        JsonObject nearest = null;
        long best = Long.MAX_VALUE;
        for (JsonElement e : seed.getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            long d = distanceKm(lng, lat, c.get("longitude").getAsDouble(), c.get("latitude").getAsDouble());
            if (d < best) {
                best = d;
                nearest = c;
            }
        }
        return nearest;
    }

    private JsonObject weatherAt(Request r) {
        JsonObject byCode = find(seed.getAsJsonArray("cities"), c -> c.get("adcode").getAsString().equals(r.get("adcode")));
        JsonObject city = byCode != null ? byCode : nearestCity(r.number("longitude", 104.06), r.number("latitude", 30.67));
        JsonObject weather = city.getAsJsonObject("weather").deepCopy();
        weather.addProperty("date", new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new java.util.Date()));
        weather.addProperty("week", new SimpleDateFormat("EEEE", Locale.CHINA).format(new java.util.Date()));
        weather.addProperty("samePicFlag", weather.get("weatherDayCode").equals(weather.get("weatherNightCode")) ? "YES" : "NO");
        weather.addProperty("city", city.get("name").getAsString());
        return weather;
    }

    private Reply weather(Request r) {
        return ok(weatherAt(r));
    }

    // ---- early warnings

    /** Every seeded and generated report as the app reads it, seen from the request's user position. */
    private List<JsonObject> reports(Request r) {
        List<JsonObject> all = new ArrayList<>();
        JsonArray seeded = seed.getAsJsonArray("earlywarnings");
        for (int i = 0; i < seeded.size(); i++) {
            all.add(report(seeded.get(i).getAsJsonObject(), i + 1, r));
        }
        for (JsonObject drill : drills) {
            all.add(report(drill, drill.get("id").getAsInt(), r));
        }
        return all;
    }

    private JsonObject report(JsonObject source, int id, Request r) {
        JsonObject w = source.deepCopy();
        long shock = millis(source.get("shockTime").getAsString());
        int sent = source.get("sent").getAsInt();
        w.remove("sent");
        w.addProperty("id", id);
        w.addProperty("shockTime", String.valueOf(shock));
        w.addProperty("createTime", String.valueOf(shock + sent * 1000L));
        w.addProperty("sendtime", new SimpleDateFormat(TIME, Locale.ROOT).format(new java.util.Date(shock + sent * 1000L)));
        long distance = distanceKm(r.number("userLng", 104.06), r.number("userLat", 30.67),
                source.get("longitude").getAsDouble(), source.get("latitude").getAsDouble());
        int intensity = (int) Math.max(1, Math.round(source.get("magnitude").getAsDouble() - 4 * Math.log10(distance / 10d + 1)));
        w.addProperty("distance", String.valueOf(distance));
        w.addProperty("intensity", String.valueOf(intensity));
        w.addProperty("intensityInt", String.valueOf(intensity));
        w.addProperty("countdown", Math.max(0, Math.round(distance / S_WAVE_KM_PER_S) - sent));
        w.addProperty("producer", "中国地震预警网");
        w.addProperty("topic", "EEW/JSON/APP");
        if (!w.has("status")) {
            w.addProperty("status", 0);
        }
        w.addProperty("shareURL", "api/share/earlywarning?id=" + id);
        w.addProperty("mapURL", "api/share/earlywarning?id=" + id);
        return w;
    }

    private static String eventOf(String eventId) {
        int cut = eventId.lastIndexOf('_');
        return cut < 0 ? eventId : eventId.substring(0, cut);
    }

    private static int reportNumber(JsonObject w) {
        String eventId = w.get("eventId").getAsString();
        return Integer.parseInt(eventId.substring(eventId.lastIndexOf('_') + 1));
    }

    private List<JsonObject> reportsOf(String eventId, Request r) {
        return reports(r).stream().filter(w -> eventOf(w.get("eventId").getAsString()).equals(eventOf(eventId)))
                .sorted(Comparator.comparingInt(Api::reportNumber)).collect(Collectors.toList());
    }

    /**
     * One row per event, its latest report, filtered by place, date range and magnitude range.
     * The warning list sends plain dates; the bulletin list sends whole times.
     */
    private Reply earlywarningPage(Request r) {
        Map<String, JsonObject> latest = new LinkedHashMap<>();
        for (JsonObject w : reports(r)) {
            String event = eventOf(w.get("eventId").getAsString());
            if (!latest.containsKey(event) || reportNumber(latest.get(event)) < reportNumber(w)) {
                latest.put(event, w);
            }
        }
        return page(r, filterAndOrder(new ArrayList<>(latest.values()), r));
    }

    private List<JsonObject> filterAndOrder(List<JsonObject> rows, Request r) {
        long from = r.get("bTime").isEmpty() ? Long.MIN_VALUE : millis(r.get("bTime").length() == 10 ? r.get("bTime") + " 00:00:00" : r.get("bTime"));
        long to = r.get("eTime").isEmpty() ? Long.MAX_VALUE : millis(r.get("eTime").length() == 10 ? r.get("eTime") + " 23:59:59" : r.get("eTime"));
        double low = r.number("bMagnitude", Double.NEGATIVE_INFINITY);
        double high = r.number("eMagnitude", Double.POSITIVE_INFINITY);
        Comparator<JsonObject> byTime = Comparator.comparingLong(w -> w.get("shockTime").getAsLong());
        return rows.stream()
                .filter(w -> w.get("placeName").getAsString().contains(r.get("placeName")))
                .filter(w -> w.get("shockTime").getAsLong() >= from && w.get("shockTime").getAsLong() <= to)
                .filter(w -> w.get("magnitude").getAsDouble() >= low && w.get("magnitude").getAsDouble() <= high)
                .sorted(r.integer("orderType", 1) == 1 ? byTime.reversed() : byTime)
                .collect(Collectors.toList());
    }

    private Reply earlywarningInfo(Request r) {
        JsonObject list = new JsonObject();
        list.add("earlyWarning", GSON.toJsonTree(reportsOf(r.get("eventId"), r)));
        return ok(list);
    }

    /**
     * A drill or test warning a little way from the given position, published at once on the given
     * topic in the numbered-key format of the warning centre.
     */
    private Reply generateEarlywarning(Request r) {
        if (r.get("topic").isEmpty()) {
            return fail("1", "topic不能为空");
        }
        double lng = r.number("Lon", 104.06) + 0.5;
        double lat = r.number("Lat", 30.67);
        JsonObject city = nearestCity(lng, lat);
        java.util.Date shock = new java.util.Date(System.currentTimeMillis() - 2000);
        String eventId = "DR" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(shock) + "_1";
        int type = r.integer("mqType", 2);
        JsonObject drill = new JsonObject();
        drill.addProperty("id", 1000 + drills.size());
        drill.addProperty("eventId", eventId);
        drill.addProperty("shockTime", new SimpleDateFormat(TIME, Locale.ROOT).format(shock));
        drill.addProperty("sent", 2);
        drill.addProperty("longitude", lng);
        drill.addProperty("latitude", lat);
        drill.addProperty("placeName", city.get("city").getAsString() + city.get("district").getAsString() + "附近");
        drill.addProperty("magnitude", 6.0);
        drill.addProperty("epiIntensity", 8.0);
        drill.addProperty("infoTypeName", "演练");
        drill.addProperty("msgType", type == 1 ? "[真实]" : type == 3 ? "[测试]" : "[演练]");
        drills.add(drill);

        Map<String, Object> payload = new LinkedHashMap<>();
        payload.put("1", eventId);
        payload.put("2", "0" + type + "01");
        payload.put("3", new SimpleDateFormat("HH:mm:ss", Locale.ROOT).format(new java.util.Date()));
        payload.put("4", "standin");
        payload.put("5", Integer.toHexString(eventId.hashCode()));
        payload.put("6", "1");
        payload.put("7", eventId);
        payload.put("9", "中国地震预警网");
        payload.put("12", drill.get("shockTime").getAsString());
        payload.put("13", drill.get("placeName").getAsString());
        payload.put("14", lng);
        payload.put("15", lat);
        payload.put("17", 6.0);
        payload.put("18", 8.0);
        publisher.accept(r.get("topic"), GSON.toJson(payload));
        return ok(eventId);
    }

    // ---- bulletins

    private List<JsonObject> bulletins(Request r) {
        List<JsonObject> all = new ArrayList<>();
        JsonArray seeded = seed.getAsJsonArray("bulletins");
        for (int i = 0; i < seeded.size(); i++) {
            JsonObject b = seeded.get(i).getAsJsonObject().deepCopy();
            long shock = millis(b.get("shockTime").getAsString());
            b.addProperty("id", i + 1);
            b.addProperty("shockTime", shock);
            b.addProperty("createTime", shock + 5 * 60 * 1000L);
            b.addProperty("distance", distanceKm(r.number("userLng", 104.06), r.number("userLat", 30.67),
                    b.get("longitude").getAsDouble(), b.get("latitude").getAsDouble()));
            b.addProperty("msgType", b.get("autoFlag").getAsString());
            b.addProperty("topic", "scea/eewproject/eqrmsg");
            b.addProperty("shareURL", "api/share/bulletin?id=" + (i + 1));
            b.addProperty("mapURL", "api/share/bulletin?id=" + (i + 1));
            all.add(b);
        }
        return all;
    }

    /** Flag SC keeps the bulletins of Sichuan province. */
    private Reply bulletinPage(Request r) {
        return page(r, filterAndOrder(bulletins(r).stream()
                .filter(b -> !"SC".equals(r.get("flag")) || b.get("placeName").getAsString().startsWith("四川"))
                .collect(Collectors.toList()), r));
    }

    private Reply sourceProducts(Request r) {
        JsonArray tags = seed.getAsJsonObject("products").getAsJsonArray(r.get("eventId"));
        List<JsonObject> result = new ArrayList<>();
        if (tags != null) {
            for (JsonElement e : tags) {
                JsonObject tag = e.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("picName", tag.get("picName").getAsString());
                out.addProperty("pictype", tag.get("pictype").getAsInt());
                JsonArray pics = new JsonArray();
                for (JsonElement f : tag.getAsJsonArray("files")) {
                    JsonObject pic = new JsonObject();
                    pic.addProperty("fileName", f.getAsString());
                    pic.addProperty("filePath", baseUrl + "files/products/" + r.get("eventId") + "/" + f.getAsString());
                    pic.addProperty("eventId", r.get("eventId"));
                    pic.addProperty("type", tag.get("pictype").getAsInt());
                    pic.addProperty("createTime", System.currentTimeMillis());
                    pics.add(pic);
                }
                out.add("picList", pics);
                result.add(out);
            }
        }
        return ok(result);
    }

    // ---- news, first aid, instructions, policies

    private List<JsonObject> news() {
        List<JsonObject> list = items("news", "publishTime", "news");
        for (JsonObject n : list) {
            n.addProperty("publishTimeStr", new SimpleDateFormat(TIME, Locale.ROOT).format(new java.util.Date(n.get("publishTime").getAsLong())));
        }
        return list;
    }

    /**
     * A seeded list, newest first, with its time field in milliseconds, its picture on this server
     * and, when it has a share page, that page's path.
     */
    private List<JsonObject> items(String name, String timeField, String shareKind) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray(name)) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty(timeField, millis(item.get(timeField).getAsString()));
            String picture = baseUrl + "files/" + name + "/" + item.get("id").getAsInt() + ".png";
            item.addProperty(name.equals("instructions") ? "instructionPicUrl" : "pictureURL", picture);
            if (shareKind != null) {
                item.addProperty("shareURL", "api/share/" + shareKind + "?id=" + item.get("id").getAsInt());
            }
            list.add(item);
        }
        list.sort(Comparator.comparingLong((JsonObject o) -> o.get(timeField).getAsLong()).reversed());
        return list;
    }

    /** The newest version of an app type, with the address its package downloads from. */
    private JsonObject version(int type) {
        JsonObject version = find(seed.getAsJsonArray("versions"), v -> v.get("type").getAsInt() == type);
        if (version == null) {
            return null;
        }
        JsonObject out = version.deepCopy();
        out.addProperty("versionUrl", baseUrl + "files/app/" + version.get("versionName").getAsString() + ".apk");
        return out;
    }

    private JsonObject policy(int type) {
        JsonObject p = find(seed.getAsJsonArray("policies"), o -> o.get("type").getAsInt() == type).deepCopy();
        p.addProperty("createTime", millis(p.get("createTime").getAsString()));
        return p;
    }

    // ---- uploads and feedback

    private Reply upload(Request r) {
        if (r.files.isEmpty()) {
            return fail("1", "没有文件");
        }
        List<String> urls = new ArrayList<>();
        try {
            for (Upload file : r.files) {
                String name = UUID.randomUUID() + "_" + file.name.replaceAll("[^\\w.]", "_");
                Files.write(uploads.resolve(name), file.content);
                urls.add(baseUrl + "files/uploads/" + name);
            }
        } catch (IOException e) {
            return fail("500", e.getMessage());
        }
        return ok(urls);
    }

    private Reply saveFeedback(Request r) {
        if (r.get("feedbackContent").isEmpty()) {
            return fail("1", "反馈内容不能为空");
        }
        if (r.integer("type", 0) < 1 || r.integer("type", 0) > 3) {
            return fail("1", "请选择反馈类型");
        }
        return withOptionalUser(r, "userId", () -> {
            JsonObject item = new JsonObject();
            r.params.forEach(item::addProperty);
            feedback.add(item);
            System.out.println("[feedback] " + item);
            return ok(null);
        });
    }

    // ---- files and pages

    private Reply file(String path) {
        Reply reply = new Reply();
        if (path.startsWith("uploads/")) {
            Path stored = uploads.resolve(path.substring(8).replace("/", "_"));
            try {
                reply.raw = Files.readAllBytes(stored);
            } catch (IOException e) {
                reply.status = 404;
                reply.raw = new byte[0];
            }
            reply.type = "application/octet-stream";
            return reply;
        }
        if (path.startsWith("app/")) {
            // the update package: a placeholder body of a realistic size, so the download shows progress
            reply.raw = new byte[256 * 1024];
            java.util.Arrays.fill(reply.raw, (byte) path.length());
            reply.type = "application/vnd.android.package-archive";
            return reply;
        }
        BufferedImage image = new BufferedImage(320, 200, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.9f)));
        g.fillRect(0, 0, 320, 200);
        g.setColor(new Color(Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.6f, 0.55f)));
        g.fillOval(110, 50, 100, 100);
        g.dispose();
        return path.endsWith(".gif") ? picture(image, "gif") : png(image);
    }

    private static Reply png(BufferedImage image) {
        return picture(image, "png");
    }

    private static Reply picture(BufferedImage image, String format) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, format, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Reply reply = new Reply();
        reply.raw = out.toByteArray();
        reply.type = "image/" + format;
        return reply;
    }

    /** The HTML pages that the app opens in its web view, built from the same data. */
    private String page(Request r) {
        int id = r.integer("id", 0);
        switch (r.path) {
            case "api/exceptions/gotoExceptions":
                return "<h2>服务协议</h2>" + policy(1).get("exceptionsContent").getAsString();
            case "api/instruction/gotoInstructionsDetail.json":
            case "api/share/firstAid": {
                JsonObject item = find(seed.getAsJsonArray(r.path.startsWith("api/share") ? "firstAid" : "instructions"),
                        o -> o.get("id").getAsInt() == id);
                return item == null ? null : "<h2>" + text(item, "instructionTitle", "firstAidTitle") + "</h2><p>"
                        + text(item, "instructionContent", "content") + "</p>";
            }
            case "api/share/news": {
                JsonObject item = find(seed.getAsJsonArray("news"), o -> o.get("id").getAsInt() == id);
                if (item == null) {
                    return null;
                }
                item.addProperty("clickNum", item.get("clickNum").getAsInt() + 1);
                return "<h2>" + item.get("newName").getAsString() + "</h2><p>" + item.get("comeFrom").getAsString() + " "
                        + item.get("publishTime").getAsString() + " 阅读量：" + item.get("clickNum").getAsInt() + "</p><p>"
                        + item.get("content").getAsString() + "</p>";
            }
            case "api/share/earlywarning": {
                JsonObject w = reports(r).stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElse(null);
                return w == null ? null : "<h2>" + w.get("placeName").getAsString() + w.get("magnitude").getAsString()
                        + "级地震预警</h2><p>发震时刻 " + new SimpleDateFormat(TIME, Locale.ROOT).format(new java.util.Date(w.get("shockTime").getAsLong()))
                        + "，震中 " + w.get("longitude").getAsString()
                        + "°E " + w.get("latitude").getAsString() + "°N，" + w.get("infoTypeName").getAsString() + "</p>";
            }
            case "api/share/bulletin":
            case "api/bulletin/bulletinDetail.json": {
                JsonObject b = bulletins(r).stream().filter(o -> o.get("id").getAsInt() == id).findFirst().orElse(null);
                return b == null ? null : "<h2>" + b.get("placeName").getAsString() + b.get("magnitude").getAsString()
                        + "级地震</h2><p>" + new SimpleDateFormat(TIME, Locale.ROOT).format(new java.util.Date(b.get("shockTime").getAsLong()))
                        + "，震源深度" + b.get("depth").getAsString() + "千米，" + b.get("infoTypeName").getAsString() + "</p><p>"
                        + b.get("eqFeel").getAsString() + "</p>";
            }
            case "html/weather/weather.html": {
                JsonObject w = weatherAt(r);
                return "<h2>" + (r.get("name").isEmpty() ? w.get("city").getAsString() : r.get("name")) + " " + w.get("date").getAsString()
                        + " " + w.get("week").getAsString() + "</h2><p>" + w.get("weather").getAsString() + " " + w.get("temperature").getAsString()
                        + "℃（" + w.get("minTemperature").getAsInt() + "～" + w.get("maxTemperature").getAsInt() + "℃） 湿度"
                        + w.get("telativaHumidity").getAsString() + "% 风速" + w.get("windspeed").getAsString() + "</p>";
            }
            default:
                return null;
        }
    }

    private static String text(JsonObject item, String first, String second) {
        return item.has(first) ? item.get(first).getAsString() : item.get(second).getAsString();
    }

    // ---- helpers

    private static JsonObject find(JsonArray array, Predicate<JsonObject> test) {
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static long millis(String time) {
        try {
            return new SimpleDateFormat(TIME, Locale.ROOT).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad time " + time, e);
        }
    }

    /** Ground distance in whole kilometres, by the haversine formula the app also uses. */
    static long distanceKm(double lng1, double lat1, double lng2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return (long) (2 * 6378.137 * Math.asin(Math.sqrt(a)));
    }
}
