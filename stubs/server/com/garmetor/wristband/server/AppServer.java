// Stands in for the app's own server, the one UserApiService and GlobalApiService talk to (accounts,
// auth codes, tokens, profile and settings, health/sport/ECG records, friends, dial/game/sport-UI
// catalogues and their files, feedback, versions, weather). Runs on OkHttp's MockWebServer at
// 127.0.0.1 on a free port; every answer is {"errorCode":0,"errorMsg":null,"data":...}, token
// errors (1002 expired, 1008 invalid) come with HTTP 401 as UserApiClient.TokenInterceptor expects.
package com.garmetor.wristband.server;

import static com.garmetor.wristband.server.ServerStore.BAD_PARAM;
import static com.garmetor.wristband.server.ServerStore.NOT_FOUND;
import static com.garmetor.wristband.server.ServerStore.WRONG_PASSWORD;
import static com.garmetor.wristband.server.ServerStore.arr;
import static com.garmetor.wristband.server.ServerStore.copy;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.garmetor.wristband.server.ServerStore.Fail;
import com.garmetor.wristband.server.ServerStore.User;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Serves each request under the store's lock: Call splits the decoded path from query and
 * form-body parameters, files under /files/ are returned raw and counted as downloads, and
 * everything else goes through route, first by item-kind segment, then by exact path. A Fail
 * becomes HTTP 401 when unauthorized, 404 for code 404 and 200 otherwise; number and cast errors
 * become BAD_PARAM and other runtime errors HTTP 500. The constructor seeds generated dial, game,
 * sport-UI, shell and app files into the store, and most public methods read or change the same
 * store under the same lock.
 */
public class AppServer {

    /** Day records of timed items: path segment, then the item fields that get a day average. */
    private static final String[][] ITEM_KINDS = {{"heartrate", "heartRate"}, {"bloodpressure", "sbp", "dbp"},
            {"oxygen", "oxygen"}, {"pressure", "pressure"}, {"temperature", "body", "wrist"}};
    private static final Object[][] DIALS = {{1001, "Classic"}, {1002, "Sport"}}, GUI_DIALS = {{2001, "Photo"}};
    private static final Object[][] CITIES = {{"CN101010100", "Beijing", 116.41, 39.90},
            {"CN101020100", "Shanghai", 121.47, 31.23}, {"US5128581", "New York", -74.01, 40.71}};
    private static final String[] WEATHER_CODES = {"100", "101", "104", "305", "400"};
    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());

    private static final java.util.concurrent.atomic.AtomicInteger IN_FLIGHT = new java.util.concurrent.atomic.AtomicInteger();
    private final MockWebServer server = new MockWebServer();
    private final ServerStore store = new ServerStore();
    private final List<String[]> firmware = new ArrayList<>();
    private String appVersion;
    private volatile boolean log;

    public AppServer() {
        MOCK_LOG.setLevel(Level.WARNING);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                IN_FLIGHT.incrementAndGet();
                try {
                    return handle(request);
                } finally {
                    IN_FLIGHT.decrementAndGet();
                }
            }
        });
        for (Object[] d : DIALS) shipDial((Integer) d[0]);
        for (Object[] d : GUI_DIALS) shipDial((Integer) d[0]);
        for (String s : new String[]{"white", "black"}) store.files.put("custom_" + s + ".bin", bin("CUSTOM-" + s));
        for (int i = 1; i <= 2; i++) {
            store.files.put("game_1_" + i + ".png", png(new Color(40 * i, 160, 90)));
            store.files.put("game_1_" + i + ".bin", bin("GAME1-SKIN" + i));
            store.files.put("sport_" + i + ".png", png(new Color(200, 60 * i, 40)));
            store.files.put("sport_" + i + ".bin", bin("SPORTUI" + i));
        }
        store.files.put("game_1.png", png(Color.GREEN));
        store.files.put("shell.png", png(Color.DARK_GRAY));
        setAppVersion("1.0.0");
    }

    /** Whether a server stand-in is answering a request now. */
    public static boolean busy() {
        return IN_FLIGHT.get() > 0;
    }

    /** Starts on 127.0.0.1 at a free port; returns the base URL the app's server setting must hold. */
    public String start() throws IOException {
        return start(0);
    }

    public String start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return baseUrl();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    /** The last auth code issued for a phone number or email (no mail or SMS goes out). */
    public String lastAuthCode(String account) {
        synchronized (store) {
            return store.lastAuthCode(account);
        }
    }

    /** An account as registration leaves it; with a profile, as if its owner had filled one in. */
    public long addUser(String account, String password, boolean withProfile) {
        synchronized (store) {
            User u = store.register(account, password, false, null);
            if (withProfile) {
                u.profile.putAll(obj("nickName", "User" + u.id, "sex", 0, "birthday", "1990-01-01", "height", 175, "weight", 70,
                        "lastModifyTime", store.stamp()));
                u.hasProfile = 1;
            }
            return u.id;
        }
    }

    /** Changes a field of a user's profile (e.g. "sex" 1 for a woman), as its owner would from another phone. */
    public void setProfile(long userId, String field, Object value) {
        synchronized (store) {
            store.users.get(userId).profile.put(field, value);
            store.users.get(userId).profile.put("lastModifyTime", store.stamp());
        }
    }

    /** Lets every access token issued so far run out; their refresh tokens stay valid. */
    public void expireAccessTokens() {
        synchronized (store) {
            store.access.replaceAll((k, t) -> new ServerStore.Token(t.userId, 0));
        }
    }

    /** Lets every session issued so far run out, as time would: its access and refresh tokens expire. */
    public void expireSessions() {
        synchronized (store) {
            expireAccessTokens();
            store.refresh.replaceAll((k, t) -> new ServerStore.Token(t.userId, 0));
        }
    }

    /** The app version checkVersion offers (its package file is served too). */
    public void setAppVersion(String version) {
        synchronized (store) {
            appVersion = version;
            store.files.put("app-" + version + ".apk", bin("APK-" + version));
        }
    }

    /** Offers a firmware (type "P", "A" or "F") to devices whose hardwareInfo starts with the prefix. */
    public void addFirmware(String hardwareInfoPrefix, String hardwareInfo, String type) {
        synchronized (store) {
            firmware.add(new String[]{hardwareInfoPrefix, hardwareInfo, type});
            store.files.put("fw-" + hardwareInfo + ".bin", bin("FW-" + hardwareInfo));
        }
    }

    /** The profile and account of a user as the app reads it from the server; null when there is none. */
    public JSONObject user(String account) {
        synchronized (store) {
            User u = store.findAccount(account);
            return u == null ? null : store.userView(u);
        }
    }

    /** Whether the account's password is now the given one. */
    public boolean passwordIs(String account, String password) {
        synchronized (store) {
            return ServerStore.hash(password).equals(store.findAccount(account).pwHash);
        }
    }

    public List<JSONObject> feedbacks() {
        synchronized (store) {
            return new ArrayList<>(store.feedbacks);
        }
    }

    /** A user's stored records of one kind ("heartrate", "step", ...) by day. */
    public Map<String, JSONObject> records(long userId, String kind) {
        synchronized (store) {
            return new LinkedHashMap<>(store.recs(store.users.get(userId), kind));
        }
    }

    /** A user's synced sport goals, one per sport type. */
    public List<JSONObject> sportGoals(long userId) {
        synchronized (store) {
            return new ArrayList<>(store.users.get(userId).goals.values());
        }
    }

    public List<JSONObject> events() {
        synchronized (store) {
            return new ArrayList<>(store.events);
        }
    }

    /** A user's synced config of the given kind ("device", "target", "unit", "wxsport"). */
    public JSONObject config(long userId, String kind) {
        synchronized (store) {
            return new JSONObject(new HashMap<>(store.config(store.users.get(userId), kind)));
        }
    }

    /** A user's friends, each with the remark that user gave it (null for none). */
    public Map<Long, String> friendsOf(long userId) {
        synchronized (store) {
            return new LinkedHashMap<>(store.other(userId).friends);
        }
    }

    /** The friend requests waiting for a user, as the app's message list gets them. */
    public JSONArray friendRequests(long userId) {
        synchronized (store) {
            return store.messages(store.other(userId));
        }
    }

    public static void main(String[] args) throws Exception {
        AppServer s = new AppServer();
        s.log = true;
        System.out.println("App server stand-in at " + s.start(args.length > 0 ? Integer.parseInt(args[0]) : 0));
        Thread.currentThread().join();
    }

    // ---- dispatch ----

    private final class Call {
        final RecordedRequest r;
        final String path;
        final Map<String, String> p = new HashMap<>();
        private User user;

        Call(RecordedRequest r) {
            this.r = r;
            String full = r.getPath() == null ? "" : r.getPath();
            int q = full.indexOf('?');
            path = dec(q < 0 ? full : full.substring(0, q)).trim();
            if (q >= 0) form(full.substring(q + 1));
            String type = r.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) form(r.getBody().readUtf8());
        }

        private void form(String s) {
            for (String pair : s.split("&")) {
                int i = pair.indexOf('=');
                if (!pair.isEmpty()) p.put(dec(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : dec(pair.substring(i + 1)));
            }
        }

        String s(String name) {
            return p.get(name);
        }

        long l(String name) {
            return ServerStore.parseLong(p.get(name));
        }

        JSONArray json(String name) {
            try {
                JSONArray a = JSON.parseArray(p.get(name));
                return a == null ? new JSONArray() : a;
            } catch (RuntimeException e) {
                throw new Fail(BAD_PARAM, name + " is not a JSON array");
            }
        }

        User user() {
            if (user == null) user = store.userOf(r.getHeader("Authorization"), true);
            return user;
        }

        /** The signed-in user, or the friend named by friendId for the friend variants of the queries. */
        User owner() {
            return p.containsKey("friendId") ? store.friend(user(), l("friendId")) : user();
        }
    }

    private MockResponse handle(RecordedRequest request) {
        try {
            synchronized (store) {
                Call c = new Call(request);
                if (log) System.out.println(request.getMethod() + " " + c.path);
                if (c.path.startsWith("/files/")) return file(c.path.substring(7));
                MockResponse response = reply(200, 0, null, route(c));
                if (c.path.equals("/auth/requestAuthCode"))
                    response.addHeader("Set-Cookie", "SESSION=" + UUID.randomUUID() + "; Path=/; HttpOnly");
                return response;
            }
        } catch (Fail f) {
            return reply(f.unauthorized ? 401 : f.code == 404 ? 404 : 200, f.code, f.getMessage(), null);
        } catch (NumberFormatException | ClassCastException e) {
            return reply(200, BAD_PARAM, "bad parameter: " + e.getMessage(), null);
        } catch (RuntimeException e) {
            return reply(500, 500, String.valueOf(e), null);
        }
    }

    private static MockResponse reply(int http, int code, String msg, Object data) {
        JSONObject env = new JSONObject(new LinkedHashMap<>());
        env.put("errorCode", code);
        env.put("errorMsg", msg);
        env.put("data", data);
        return new MockResponse().setResponseCode(http).setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(JSON.toJSONString(env, SerializerFeature.WriteMapNullValue));
    }

    private Object route(Call c) {
        ServerStore s = store;
        String[] seg = c.path.split("/", 3);
        if (seg.length == 3) {
            for (String[] k : ITEM_KINDS) {
                if (!k[0].equals(seg[1])) continue;
                if (seg[2].equals("upload")) return s.uploadItems(c.user(), k[0], c.json("data"), java.util.Arrays.copyOfRange(k, 1, k.length));
                if (seg[2].equals("get/v3")) return s.queryDays(c.owner(), k[0], c.s("startDate"), c.s("endDate"), "true".equals(c.s("needDetail")));
            }
        }
        switch (c.path) {
            // -- accounts and tokens --
            case "/auth/login":
                return s.issueToken(s.login(c.s("userName"), c.s("password")));
            case "/auth/login2":
                return s.issueToken(s.openLogin(c.s("openAppName"), c.s("openAppId")));
            case "/auth/refreshToken":
                return s.refreshToken(c.s("refreshToken"));
            case "/auth/checkExist":
                return s.findAccount(c.s("userName")) == null ? 0 : 1;
            case "/auth/requestAuthCode":
                String code = s.requestCode(c.s("userName"));
                if (log) System.out.println("auth code for " + c.s("userName") + ": " + code);
                return null;
            case "/auth/register":
                return s.issueToken(s.register(c.s("userName"), c.s("password"), "true".equals(c.s("checkAuthCode")), c.s("authCode")));
            case "/auth/resetPassword":
                s.resetPassword(c.s("userName"), c.s("password"), c.s("authCode"));
                return null;
            // -- public --
            case "/public/uploadFile":
                return uploadFile(c);
            case "/public/feedback":
                JSONObject fb = new JSONObject(new HashMap<>(c.p));
                User from = s.userOf(c.r.getHeader("Authorization"), false);
                fb.put("userId", from == null ? null : from.id);
                fb.put("time", System.currentTimeMillis());
                s.feedbacks.add(fb);
                return null;
            case "/public/event/upload":
                for (Object o : c.json("data")) s.events.add((JSONObject) o);
                return null;
            case "/public/checkVersion/v2":
                return version(c.s("hardwareInfo"));
            case "/public/dial/list":
                JSONArray dials = new JSONArray();
                for (Object[] d : DIALS) dials.add(dial((Integer) d[0], (String) d[1], c));
                return dials;
            case "/public/dial/get":
                JSONArray found = new JSONArray();
                for (Object n : c.json("data"))
                    for (Object[][] list : new Object[][][]{DIALS, GUI_DIALS})
                        for (Object[] d : list) if (d[0].equals(((Number) n).intValue())) found.add(complexDial(d, c));
                return found;
            case "/public/dial/custom":
                JSONArray styles = new JSONArray();
                for (String st : new String[]{"White", "Black"})
                    styles.add(obj("styleName", st, "binUrl", url("custom_" + st.toLowerCase() + ".bin"), "binSize", size("custom_" + st.toLowerCase() + ".bin")));
                return styles;
            case "/public/dial/customgui":
                JSONArray gui = new JSONArray();
                for (Object[] d : GUI_DIALS) gui.add(complexDial(d, c));
                return gui;
            case "/public/game/list":
                return games(c.s("lang"));
            case "/public/sportbin/list":
                JSONArray bins = new JSONArray();
                String[] names = {"Running", "Cycling"};
                for (int i = 1; i <= 2; i++)
                    bins.add(obj("sportUiType", i, "name", names[i - 1], "iconUrl", url("sport_" + i + ".png"),
                            "binUrl", url("sport_" + i + ".bin"), "binSize", size("sport_" + i + ".bin")));
                return bins;
            case "/public/device/shell":
                return c.s("hardwareInfo") == null || c.s("hardwareInfo").isEmpty() ? null : url("shell.png");
            case "/public/device/shell/v2":
                return new JSONArray(Collections.singletonList(obj("appName", c.s("appName"), "name", "Default", "imgUrl", url("shell.png"))));
            case "/public/getHeCity":
                return city(c.s("location"));
            case "/public/getHeWeather/v4":
                return weather(c.s("cid"), (int) c.l("forecast"));
            // -- the signed-in user's data --
            case "/step/upload":
                return s.uploadWhole(c.user(), "step", c.json("data"), "date", true);
            case "/step/get/v3":
                return s.queryDays(c.owner(), "step", c.s("startDate"), c.s("endDate"), false);
            case "/sleep/upload":
                return s.uploadWhole(c.user(), "sleep", c.json("data"), "time", false);
            case "/sleep/get/v3":
                JSONArray sleeps = new JSONArray();
                for (JSONObject r : s.queryTimes(c.owner(), "sleep", "time", c.s("startTime"), c.s("endTime")))
                    sleeps.add(copy(r, "true".equals(c.s("needDetail"))));
                return sleeps;
            case "/sport/upload":
                s.uploadById(c.user(), "sport", c.json("data"), "sportId");
                return null;
            case "/sport/getDetail":
                return s.byId(c.user(), "sport", c.s("sportId"));
            case "/sport/get/v3":
                List<JSONObject> sports = s.queryTimes(c.user(), "sport", "time", null, null);
                Collections.reverse(sports);
                int size = c.l("pageSize") > 0 ? (int) c.l("pageSize") : 30, from0 = (int) Math.max(0, (c.l("page") - 1) * size);
                return new JSONArray(new ArrayList<>(sports.subList(Math.min(from0, sports.size()), Math.min(from0 + size, sports.size()))));
            case "/sport/getTotal":
                double distance = 0;
                for (JSONObject r : s.recs(c.user(), "sport").values()) distance += r.getDoubleValue("distance");
                return obj("count", s.recs(c.user(), "sport").size(), "distance", Math.round(distance * 100) / 100.0);
            case "/sport/syncGoal":
                return s.syncGoals(c.user(), c.json("data"));
            case "/ecg/upload":
                s.uploadById(c.user(), "ecg", c.json("data"), "ecgId");
                return null;
            case "/ecg/get/v3":
                JSONArray ecgs = new JSONArray();
                for (JSONObject r : s.queryTimes(c.owner(), "ecg", "time", c.s("startTime"), c.s("endTime")))
                    ecgs.add(obj("ecgId", r.get("ecgId"), "time", r.get("time")));
                return ecgs;
            case "/ecg/getDetail":
                return s.byId(c.owner(), "ecg", c.s("ecgId"));
            case "/ecg/getReport":
                return ecgReports(s.byId(c.owner(), "ecg", c.s("ecgId")), c.s("language"));
            // -- profile, settings and account --
            case "/user/syncUserInfo":
                User u = c.user();
                long before = u.profile.getLongValue("lastModifyTime");
                s.syncConfig(u.profile, c.p, "lastModifyTime", "nickName", "sex", "birthday", "height", "weight", "avatar");
                if (u.profile.getLongValue("lastModifyTime") != before) u.hasProfile = 1;
                return s.userView(u);
            case "/user/syncBindDeviceConfig":
                return s.syncConfig(s.config(c.user(), "device"), c.p, "deviceLastModifyTime",
                        "deviceAddress", "deviceName", "deviceHardwareInfo", "deviceBind");
            case "/user/syncTargetConfig":
                return s.syncConfig(s.config(c.user(), "target"), c.p, "targetLastModifyTime", "stepTarget", "distanceTarget", "calorieTarget");
            case "/user/syncUnitConfig":
                return s.syncConfig(s.config(c.user(), "unit"), c.p, "unitLastModifyTime", "lengthUnit", "weightUnit", "temperatureUnit");
            case "/user/changePassword":
                s.changePassword(c.user(), c.s("oldPassword"), c.s("newPassword"));
                return null;
            case "/user/selfDelete":
                if (c.user().pwHash == null || c.s("password") == null || !c.user().pwHash.equals(ServerStore.hash(c.s("password"))))
                    throw new Fail(WRONG_PASSWORD, "wrong password");
                s.delete(c.user());
                return null;
            case "/user/selfDelete2":
                if (!c.user().openIds.contains(c.s("openAppName") + "|" + c.s("openAppId")))
                    throw new Fail(WRONG_PASSWORD, "third-party account does not match");
                s.delete(c.user());
                return null;
            case "/user/rebind":
                s.rebind(c.user(), c.s("userName"), c.s("authCode"), c.s("password"));
                return null;
            case "/user/setIdentity":
                s.setIdentity(c.user(), c.s("identityId"));
                return null;
            case "/wxsport/getQrCode":
                if (c.s("macAddress") == null || c.s("macAddress").isEmpty()) throw new Fail(BAD_PARAM, "macAddress required");
                s.config(c.user(), "wxsport").put("macAddress", c.s("macAddress"));
                return null;
            case "/wxma/generateUrlLink":
                String page = "wxsport_" + c.user().id + ".html";
                s.files.put(page, html("Sport link", "user " + c.user().id + ", env " + c.s("envVersion")
                        + ", device " + s.config(c.user(), "wxsport").getString("macAddress")));
                return url(page);
            // -- friends --
            case "/relation/search":
                return s.search(c.user(), c.s("content"));
            case "/relation/check":
                return c.user().friends.containsKey(c.l("userId")) ? 1 : 0;
            case "/relation/send":
                s.sendApply(c.user(), c.l("userId"), c.s("mark"), c.s("message"));
                return null;
            case "/relation/accept":
            case "/relation/reject":
                s.answerApply(c.user(), c.l("applyId"), c.path.endsWith("accept"));
                return null;
            case "/relation/rename":
                s.friend(c.user(), c.l("userId"));
                c.user().friends.put(c.l("userId"), c.s("mark"));
                return null;
            case "/relation/remove":
                s.friend(c.user(), c.l("userId")).friends.remove(c.user().id);
                c.user().friends.remove(c.l("userId"));
                return null;
            case "/relation/list":
                JSONArray friends = new JSONArray();
                for (Long id : c.user().friends.keySet()) friends.add(s.friendView(c.user(), s.other(id)));
                return friends;
            case "/relation/info":
                return s.friendView(c.user(), s.friend(c.user(), c.l("userId")));
            case "/relation/totalData":
                return totalData(s.friend(c.user(), c.l("userId")));
            case "/relation/msg":
                return s.messages(c.user());
            case "/relation/readMsg":
                s.readMessages(c.user(), c.l("time"));
                return null;
            default:
                throw new Fail(404, "no such endpoint: " + c.path);
        }
    }

    // ---- handlers ----

    private Object uploadFile(Call c) {
        String type = c.r.getHeader("Content-Type");
        if (type == null || !type.contains("boundary=")) throw new Fail(BAD_PARAM, "multipart body required");
        String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        String body = c.r.getBody().readString(StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher m = Pattern.compile("name=\"file\"; filename=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
            if (!m.find() || !part.endsWith("\r\n")) continue;
            String name = "upload/" + c.l("fileType") + "/" + UUID.randomUUID().toString().replace("-", "")
                    + "_" + m.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
            store.files.put(name, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            return url(name);
        }
        throw new Fail(BAD_PARAM, "no file part");
    }

    private MockResponse file(String name) {
        byte[] data = store.files.get(name);
        if (data == null) return reply(404, 404, "no such file: " + name, null);
        store.downloads.merge(name, 1, Integer::sum);
        String type = name.endsWith(".png") ? "image/png" : name.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
        return new MockResponse().setHeader("Content-Type", type).setBody(new Buffer().write(data));
    }

    private JSONObject version(String hardwareInfo) {
        String apk = "app-" + appVersion + ".apk";
        JSONObject v = obj("androidVersion", appVersion, "androidRemark", "Version " + appVersion,
                "androidUrl", url(apk), "androidSize", size(apk), "forceUpgrade", false);
        for (String[] f : firmware) {
            if (hardwareInfo == null || !hardwareInfo.startsWith(f[0])) continue;
            String fw = "fw-" + f[1] + ".bin";
            v.putAll(obj("hardwareInfo", f[1], "hardwareType", f[2], "hardwareRemark", "Firmware update",
                    "hardwareUrl", url(fw), "hardwareSize", size(fw)));
        }
        return v;
    }

    private JSONObject dial(int num, String name, Call c) {
        String n = "dial_" + num;
        return obj("dialNum", num, "name", name, "binVersion", 1, "lcd", (int) c.l("lcd"), "toolVersion", c.s("toolVersion"),
                "imgUrl", url(n + ".png"), "deviceImgUrl", url(n + "_device.png"), "binUrl", url(n + ".bin"),
                "binSize", size(n + ".bin"), "downloadCount", store.downloads.getOrDefault(n + ".bin", 0));
    }

    private JSONObject complexDial(Object[] d, Call c) {
        String n = "dial_" + d[0];
        JSONObject o = dial((Integer) d[0], (String) d[1], c);
        o.put("previewImgUrl", url(n + ".png"));
        o.put("components", new JSONArray(Collections.singletonList(
                obj("urls", new JSONArray(java.util.Arrays.asList(url(n + "_style1.png"), url(n + "_style2.png")))))));
        return o;
    }

    private void shipDial(int num) {
        String n = "dial_" + num;
        store.files.put(n + ".bin", bin("DIAL" + num));
        store.files.put(n + ".png", png(new Color(num % 7 * 30, 90, 200)));
        store.files.put(n + "_device.png", png(new Color(30, num % 5 * 50, 120)));
        store.files.put(n + "_style1.png", png(Color.WHITE));
        store.files.put(n + "_style2.png", png(Color.BLACK));
    }

    private JSONArray games(String lang) {
        boolean zh = lang != null && lang.startsWith("zh");
        JSONArray skins = new JSONArray();
        int downloads = 0;
        for (int i = 1; i <= 2; i++) {
            String b = "game_1_" + i + ".bin";
            downloads += store.downloads.getOrDefault(b, 0);
            skins.add(obj("skinNum", i, "name", (zh ? "皮肤" : "Skin ") + i, "imgUrl", url("game_1_" + i + ".png"),
                    "binUrl", url(b), "binSize", size(b), "binFlag", i));
        }
        return new JSONArray(Collections.singletonList(obj("type", 1, "name", zh ? "方块" : "Blocks",
                "description", zh ? "消除方块" : "Clear the falling blocks", "imgUrl", url("game_1.png"),
                "downloadCount", downloads, "gameSkins", skins)));
    }

    private JSONArray ecgReports(JSONObject ecg, String language) {
        if (language == null || language.isEmpty()) throw new Fail(BAD_PARAM, "language required");
        JSONArray reports = arr(ecg.get("reports"));
        for (Object o : reports) if (language.equals(((JSONObject) o).getString("language"))) return reports;
        List<Integer> samples = new ArrayList<>();
        for (Object o : arr(ecg.get("detail"))) samples.add(((Number) o).intValue());
        int base = ecg.getIntValue("sampleBase") > 0 ? ecg.getIntValue("sampleBase") : 100;
        int min = samples.isEmpty() ? 0 : Collections.min(samples), max = samples.isEmpty() ? 0 : Collections.max(samples);
        int beats = 0, last = -base;
        for (int i = 0; i < samples.size(); i++)
            if (samples.get(i) > min + (max - min) * 0.7 && i - last > base / 4) {
                beats++;
                last = i;
            }
        double seconds = samples.size() / (double) base;
        boolean zh = language.startsWith("zh");
        String name = "ecg_" + ecg.getString("ecgId").toUpperCase() + "_" + language + ".html";
        store.files.put(name, html(zh ? "心电报告" : "ECG report", String.format("%s %s; %s %.1f s; %s %d; %s %d",
                zh ? "时间" : "Time", ecg.get("time"), zh ? "时长" : "Duration", seconds, zh ? "样本" : "Samples",
                samples.size(), zh ? "心率" : "Heart rate", seconds > 0 ? Math.round(beats * 60 / seconds) : 0)));
        reports.add(obj("language", language, "url", url(name)));
        ecg.put("reports", reports);
        return reports;
    }

    private JSONObject totalData(User f) {
        ServerStore s = store;
        JSONObject t = obj("lastUpdateTime", f.lastUpdateTime, "deviceHardwareInfo", s.config(f, "device").getString("deviceHardwareInfo"));
        String[][] kinds = {{"step", "step", "date"}, {"sleep", "sleep", "time"}, {"heartRate", "heartrate", "date"},
                {"bloodPressure", "bloodpressure", "date"}, {"oxygen", "oxygen", "date"}, {"temperature", "temperature", "date"},
                {"pressure", "pressure", "date"}, {"ecg", "ecg", "time"}};
        for (String[] k : kinds) t.put(k[0], s.latest(f, k[1], k[2]));
        if (t.get("ecg") != null) t.getJSONObject("ecg").remove("reports");
        return t;
    }

    private static JSONObject city(String location) {
        String[] ll = location == null ? new String[0] : location.split(",");
        if (ll.length != 2) throw new Fail(BAD_PARAM, "location must be \"lng,lat\"");
        double lng = Double.parseDouble(ll[0].trim()), lat = Double.parseDouble(ll[1].trim()), best = Double.MAX_VALUE;
        Object[] found = null;
        for (Object[] c : CITIES) {
            double dx = (lng - (Double) c[2]) * Math.cos(Math.toRadians(lat)), dy = lat - (Double) c[3];
            if (dx * dx + dy * dy < best) {
                best = dx * dx + dy * dy;
                found = c;
            }
        }
        return obj("cid", found[0], "location", found[1]);
    }

    /** Weather made up from the city and the day, so it stays the same through a day. */
    private static JSONObject weather(String cid, int forecast) {
        Object[] city = null;
        for (Object[] c : CITIES) if (c[0].equals(cid)) city = c;
        if (city == null) throw new Fail(NOT_FOUND, "no such city: " + cid);
        JSONArray daily = new JSONArray();
        long today = System.currentTimeMillis() / 86400000L;
        for (int i = 0; i <= Math.max(0, forecast); i++) {
            int h = Math.abs((cid + (today + i)).hashCode()), mid = (int) (25 - Math.abs((Double) city[3]) / 3) + h % 7;
            daily.add(obj("date", ServerStore.day((today + i) * 86400000L), "tempMin", String.valueOf(mid - 4 - h % 3),
                    "tempMax", String.valueOf(mid + 3 + h % 4), "weatherDayType", WEATHER_CODES[h % WEATHER_CODES.length]));
        }
        int h = Math.abs((cid + today).hashCode());
        JSONObject now = obj("tmp", String.valueOf((int) (25 - Math.abs((Double) city[3]) / 3) + h % 7),
                "cond_type", WEATHER_CODES[h % WEATHER_CODES.length], "pressure", String.valueOf(1005 + h % 20),
                "windScale", String.valueOf(1 + h % 5), "vis", String.valueOf(5 + h % 20));
        return obj("now", now, "daily", daily);
    }

    // ---- helpers ----

    private String url(String file) {
        return baseUrl() + "files/" + file;
    }

    private long size(String file) {
        byte[] b = store.files.get(file);
        return b == null ? 0 : b.length;
    }

    private static JSONObject obj(Object... kv) {
        JSONObject o = new JSONObject();
        for (int i = 0; i < kv.length; i += 2) o.put((String) kv[i], kv[i + 1]);
        return o;
    }

    private static String dec(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            throw new Fail(BAD_PARAM, "bad encoding");
        }
    }

    private static byte[] bin(String tag) {
        byte[] t = tag.getBytes(StandardCharsets.US_ASCII), b = new byte[t.length + 8];
        System.arraycopy(t, 0, b, 0, t.length);
        for (int i = t.length; i < b.length; i++) b[i] = (byte) (i * 31);
        return b;
    }

    private static byte[] png(Color color) {
        BufferedImage img = new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 4; x++) for (int y = 0; y < 4; y++) img.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static byte[] html(String title, String text) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1><p>" + text + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
