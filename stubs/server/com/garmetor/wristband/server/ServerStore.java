// Stands in for the app's own server (the one UserApiService and GlobalApiService talk to): this is
// the data it keeps in memory - accounts, auth codes, tokens, the users' records, friends and files.
package com.garmetor.wristband.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ServerStore {

    public static final int TOKEN_EXPIRED = 1002, WRONG_PASSWORD = 1003, ACCOUNT_EXISTS = 1004,
            NO_ACCOUNT = 1005, WRONG_AUTH_CODE = 1006, TOKEN_INVALID = 1008, REFRESH_EXPIRED = 1009,
            BAD_PARAM = 1010, NOT_FOUND = 1011, NOT_FRIEND = 1012;
    static final long CODE_LIFETIME = 10 * 60_000L;

    /** A failed request: errorCode and message of the envelope; token errors go out as HTTP 401. */
    public static final class Fail extends RuntimeException {
        final int code;
        final boolean unauthorized;

        Fail(int code, String msg) {
            this(code, msg, false);
        }

        Fail(int code, String msg, boolean unauthorized) {
            super(msg);
            this.code = code;
            this.unauthorized = unauthorized;
        }
    }

    public static final class User {
        public final long id;
        String phone, email, pwHash, identityId;
        int hasIdentity, hasProfile;
        long lastUpdateTime;
        final Set<String> openIds = new HashSet<>();
        final JSONObject profile = new JSONObject();
        final Map<String, JSONObject> configs = new HashMap<>();
        final Map<String, TreeMap<String, JSONObject>> records = new HashMap<>();
        final TreeMap<Integer, JSONObject> goals = new TreeMap<>();
        final LinkedHashMap<Long, String> friends = new LinkedHashMap<>();

        User(long id) {
            this.id = id;
            identityId = String.valueOf(10000000 + id);
        }
    }

    static final class Token {
        final long userId, expiresAt;

        Token(long userId, long expiresAt) {
            this.userId = userId;
            this.expiresAt = expiresAt;
        }
    }

    static final class Apply {
        long id, from, to, time;
        String mark, message;
        int read;
    }

    long accessLifetimeSec = 7200, refreshLifetimeSec = 30 * 86400L;
    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Token> access = new HashMap<>(), refresh = new HashMap<>();
    final Map<String, Object[]> codes = new HashMap<>();
    final Map<Long, Apply> applies = new LinkedHashMap<>();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, Integer> downloads = new ConcurrentHashMap<>();
    final List<JSONObject> feedbacks = new ArrayList<>(), events = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUserId = 1, nextApplyId = 1, lastStamp;

    // ---- accounts, auth codes and tokens ----

    /** A modify time that never repeats, so previousModifyTime always differs from lastModifyTime. */
    long stamp() {
        lastStamp = Math.max(System.currentTimeMillis(), lastStamp + 1);
        return lastStamp;
    }

    static String norm(String account) {
        if (account == null || account.trim().isEmpty()) throw new Fail(BAD_PARAM, "userName required");
        account = account.trim();
        return account.contains("@") ? account.toLowerCase() : account;
    }

    static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    User findAccount(String account) {
        String a = norm(account);
        for (User u : users.values()) if (a.equals(u.phone) || a.equals(u.email)) return u;
        return null;
    }

    String requestCode(String account) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(norm(account), new Object[]{code, System.currentTimeMillis() + CODE_LIFETIME});
        return code;
    }

    public synchronized String lastAuthCode(String account) {
        Object[] c = codes.get(norm(account));
        return c == null ? null : (String) c[0];
    }

    void useCode(String account, String code) {
        Object[] c = codes.get(norm(account));
        if (c == null || code == null || !c[0].equals(code.trim()) || (Long) c[1] < System.currentTimeMillis())
            throw new Fail(WRONG_AUTH_CODE, "wrong or expired auth code");
        codes.remove(norm(account));
    }

    private void setAccount(User u, String account) {
        String a = norm(account);
        if (a.contains("@")) u.email = a; else u.phone = a;
    }

    User register(String account, String password, boolean checkCode, String code) {
        if (findAccount(account) != null) throw new Fail(ACCOUNT_EXISTS, "account already registered");
        if (password == null || password.isEmpty()) throw new Fail(BAD_PARAM, "password required");
        if (checkCode) useCode(account, code);
        User u = newUser();
        setAccount(u, account);
        u.pwHash = hash(password);
        return u;
    }

    private User newUser() {
        User u = new User(nextUserId++);
        users.put(u.id, u);
        return u;
    }

    User login(String account, String password) {
        User u = findAccount(account);
        if (u == null) throw new Fail(NO_ACCOUNT, "account not registered");
        if (u.pwHash == null || password == null || !u.pwHash.equals(hash(password)))
            throw new Fail(WRONG_PASSWORD, "wrong user name or password");
        return u;
    }

    User openLogin(String openAppName, String openAppId) {
        if (openAppId == null || openAppId.isEmpty()) throw new Fail(BAD_PARAM, "openAppId required");
        String key = openAppName + "|" + openAppId;
        for (User u : users.values()) if (u.openIds.contains(key)) return u;
        User u = newUser();
        u.openIds.add(key);
        return u;
    }

    void resetPassword(String account, String password, String code) {
        User u = findAccount(account);
        if (u == null) throw new Fail(NO_ACCOUNT, "account not registered");
        if (password == null || password.isEmpty()) throw new Fail(BAD_PARAM, "password required");
        useCode(account, code);
        u.pwHash = hash(password);
    }

    void changePassword(User u, String oldPassword, String newPassword) {
        if (u.pwHash != null && (oldPassword == null || !u.pwHash.equals(hash(oldPassword))))
            throw new Fail(WRONG_PASSWORD, "wrong password");
        if (newPassword == null || newPassword.isEmpty()) throw new Fail(BAD_PARAM, "password required");
        u.pwHash = hash(newPassword);
    }

    void rebind(User u, String account, String code, String password) {
        User other = findAccount(account);
        if (other != null && other != u) throw new Fail(ACCOUNT_EXISTS, "account already registered");
        useCode(account, code);
        setAccount(u, account);
        if (u.pwHash == null && password != null && !password.isEmpty()) u.pwHash = hash(password);
    }

    void setIdentity(User u, String identityId) {
        if (identityId == null || identityId.trim().isEmpty()) throw new Fail(BAD_PARAM, "identityId required");
        if (u.hasIdentity == 1) throw new Fail(BAD_PARAM, "identityId can be set only once");
        for (User o : users.values())
            if (o != u && identityId.trim().equals(o.identityId)) throw new Fail(ACCOUNT_EXISTS, "identityId taken");
        u.identityId = identityId.trim();
        u.hasIdentity = 1;
    }

    JSONObject issueToken(User u) {
        String at = UUID.randomUUID().toString().replace("-", ""), rt = UUID.randomUUID().toString().replace("-", "");
        long now = System.currentTimeMillis();
        access.put(at, new Token(u.id, now + accessLifetimeSec * 1000));
        refresh.put(rt, new Token(u.id, now + refreshLifetimeSec * 1000));
        return tokenJson(at, rt);
    }

    private JSONObject tokenJson(String at, String rt) {
        JSONObject t = new JSONObject();
        t.put("access_token", at);
        t.put("refresh_token", rt);
        t.put("token_type", "bearer");
        t.put("expires_in", accessLifetimeSec);
        return t;
    }

    /** Gives a new access token; the refresh token stays valid until its own expiry. */
    JSONObject refreshToken(String rt) {
        Token t = rt == null ? null : refresh.get(rt);
        if (t == null || !users.containsKey(t.userId)) throw new Fail(TOKEN_INVALID, "refresh token invalid");
        if (t.expiresAt < System.currentTimeMillis()) throw new Fail(REFRESH_EXPIRED, "refresh token expired");
        String at = UUID.randomUUID().toString().replace("-", "");
        access.put(at, new Token(t.userId, System.currentTimeMillis() + accessLifetimeSec * 1000));
        return tokenJson(at, rt);
    }

    /** The user of an "Authorization: Bearer ..." header, or null when it carries none. */
    User userOf(String header, boolean required) {
        String at = header != null && header.startsWith("Bearer ") ? header.substring(7).trim() : "";
        Token t = access.get(at);
        if (t == null || !users.containsKey(t.userId)) {
            if (!required) return null;
            throw new Fail(TOKEN_INVALID, "token invalid", true);
        }
        if (t.expiresAt < System.currentTimeMillis()) {
            if (!required) return null;
            throw new Fail(TOKEN_EXPIRED, "token expired", true);
        }
        return users.get(t.userId);
    }

    void delete(User u) {
        users.remove(u.id);
        access.values().removeIf(t -> t.userId == u.id);
        refresh.values().removeIf(t -> t.userId == u.id);
        applies.values().removeIf(a -> a.from == u.id || a.to == u.id);
        for (User o : users.values()) o.friends.remove(u.id);
    }

    // ---- profile and configs ----

    static final Set<String> TEXT_FIELDS = new HashSet<>(java.util.Arrays.asList(
            "nickName", "birthday", "avatar", "deviceAddress", "deviceName", "deviceHardwareInfo"));

    /**
     * Keeps the copy with the later modify time: a sent time above the stored one replaces the stored
     * fields, and the stored copy goes back (a read sends time 0).
     */
    JSONObject syncConfig(JSONObject stored, Map<String, String> p, String timeField, String... fields) {
        if (parseLong(p.get(timeField)) > stored.getLongValue(timeField)) {
            for (String f : fields) {
                String v = p.get(f);
                stored.put(f, TEXT_FIELDS.contains(f) ? v : v == null ? 0 : v.contains(".") ? (Object) Double.parseDouble(v) : (Object) Long.parseLong(v));
            }
            stored.put(timeField, parseLong(p.get(timeField)));
        }
        JSONObject out = new JSONObject();
        for (String f : fields) out.put(f, stored.containsKey(f) ? stored.get(f) : TEXT_FIELDS.contains(f) ? null : 0);
        out.put(timeField, stored.getLongValue(timeField));
        return out;
    }

    JSONObject config(User u, String name) {
        return u.configs.computeIfAbsent(name, k -> new JSONObject());
    }

    JSONObject publicView(User u) {
        JSONObject o = new JSONObject();
        o.put("userId", u.id);
        o.put("identityId", u.identityId);
        o.put("nickName", u.profile.get("nickName"));
        o.put("avatar", u.profile.get("avatar"));
        o.put("sex", u.profile.getIntValue("sex"));
        return o;
    }

    JSONObject userView(User u) {
        JSONObject o = new JSONObject(new HashMap<>(u.profile));
        o.putAll(publicView(u));
        o.put("height", u.profile.getDoubleValue("height"));
        o.put("weight", u.profile.getDoubleValue("weight"));
        o.put("phone", u.phone);
        o.put("email", u.email);
        o.put("hasIdentity", u.hasIdentity);
        o.put("hasPassword", u.pwHash == null ? 0 : 1);
        o.put("hasProfile", u.hasProfile);
        o.put("lastModifyTime", u.profile.getLongValue("lastModifyTime"));
        return o;
    }

    // ---- records ----

    TreeMap<String, JSONObject> recs(User u, String kind) {
        return u.records.computeIfAbsent(kind, k -> new TreeMap<>());
    }

    /**
     * Day records made of timed items (heart rate, blood pressure, ...): the sent items are merged
     * into the stored day by their time, and each given item field gets its day average "avg" + Field.
     */
    JSONArray uploadItems(User u, String kind, JSONArray list, String... fields) {
        JSONArray out = new JSONArray();
        for (Object o : list) {
            JSONObject in = (JSONObject) o;
            JSONObject rec = recs(u, kind).computeIfAbsent(day(in.get("date")), k -> new JSONObject());
            TreeMap<Long, Object> items = new TreeMap<>();
            for (Object it : arr(rec.get("detail"))) items.put(millis(((JSONObject) it).get("time")), it);
            for (Object it : arr(in.get("detail"))) items.put(millis(((JSONObject) it).get("time")), it);
            rec.put("date", in.get("date"));
            rec.put("detail", new JSONArray(new ArrayList<>(items.values())));
            for (String f : fields) rec.put("avg" + Character.toUpperCase(f.charAt(0)) + f.substring(1), avg(items.values(), f));
            out.add(modified(rec, "detail"));
        }
        u.lastUpdateTime = System.currentTimeMillis();
        return out;
    }

    /** Records that replace the stored one with the same key (steps per day, sleep per time). */
    JSONArray uploadWhole(User u, String kind, JSONArray list, String keyField, boolean dayKey) {
        JSONArray out = new JSONArray();
        for (Object o : list) {
            JSONObject in = (JSONObject) o;
            Object k = in.get(keyField);
            String key = dayKey ? day(k) : String.format("%015d", millis(k));
            JSONObject old = recs(u, kind).get(key);
            in.put("lastModifyTime", old == null ? 0L : old.getLongValue("lastModifyTime"));
            recs(u, kind).put(key, in);
            out.add(modified(in, "detail"));
        }
        u.lastUpdateTime = System.currentTimeMillis();
        return out;
    }

    /** Stamps the record and returns its update form: without the detail list, with previousModifyTime. */
    private JSONObject modified(JSONObject rec, String drop) {
        long prev = rec.getLongValue("lastModifyTime");
        rec.put("lastModifyTime", stamp());
        JSONObject upd = copy(rec, false, drop);
        upd.put("previousModifyTime", prev);
        return upd;
    }

    /** Sport and ECG records, kept by their id (ids compare case-insensitively). */
    void uploadById(User u, String kind, JSONArray list, String idField) {
        for (Object o : list) {
            JSONObject in = (JSONObject) o;
            String id = in.getString(idField);
            if (id == null) throw new Fail(BAD_PARAM, idField + " required");
            JSONObject old = recs(u, kind).get(id.toUpperCase());
            if (old != null && old.containsKey("reports")) in.put("reports", old.get("reports"));
            in.put("lastModifyTime", stamp());
            recs(u, kind).put(id.toUpperCase(), in);
        }
        u.lastUpdateTime = System.currentTimeMillis();
    }

    JSONObject byId(User u, String kind, String id) {
        JSONObject r = id == null ? null : recs(u, kind).get(id.toUpperCase());
        if (r == null) throw new Fail(NOT_FOUND, "no such record");
        return r;
    }

    /** Day records whose date lies in [start, end] (either bound may be missing). */
    JSONArray queryDays(User u, String kind, String start, String end, boolean detail) {
        JSONArray out = new JSONArray();
        for (Map.Entry<String, JSONObject> e : recs(u, kind).entrySet())
            if ((start == null || e.getKey().compareTo(day(start)) >= 0) && (end == null || e.getKey().compareTo(day(end)) <= 0))
                out.add(copy(e.getValue(), detail));
        return out;
    }

    /** Records whose timeField lies in [start, end], oldest first. */
    List<JSONObject> queryTimes(User u, String kind, String timeField, String start, String end) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : recs(u, kind).values()) {
            long t = millis(r.get(timeField));
            if ((start == null || t >= millis(start)) && (end == null || t <= millis(end))) out.add(r);
        }
        out.sort((a, b) -> Long.compare(millis(a.get(timeField)), millis(b.get(timeField))));
        return out;
    }

    JSONObject latest(User u, String kind, String timeField) {
        List<JSONObject> all = queryTimes(u, kind, timeField, null, null);
        return all.isEmpty() ? null : copy(all.get(all.size() - 1), false);
    }

    JSONArray syncGoals(User u, JSONArray sent) {
        for (Object o : sent) {
            JSONObject g = (JSONObject) o;
            JSONObject old = u.goals.get(g.getIntValue("sportType"));
            if (old == null || g.getLongValue("lastModifyTime") > old.getLongValue("lastModifyTime"))
                u.goals.put(g.getIntValue("sportType"), g);
        }
        return new JSONArray(new ArrayList<>(u.goals.values()));
    }

    // ---- friends ----

    User other(long id) {
        User u = users.get(id);
        if (u == null) throw new Fail(NO_ACCOUNT, "no such user");
        return u;
    }

    User friend(User u, long friendId) {
        if (!u.friends.containsKey(friendId)) throw new Fail(NOT_FRIEND, "not a friend");
        return other(friendId);
    }

    JSONArray search(User me, String content) {
        JSONArray out = new JSONArray();
        if (content == null || content.trim().isEmpty()) return out;
        String c = content.trim();
        for (User u : users.values()) {
            String phone = u.phone == null ? null : u.phone.substring(u.phone.indexOf(' ') + 1);
            if (u != me && (c.equals(u.phone) || c.equals(phone) || c.equalsIgnoreCase(String.valueOf(u.email))
                    || c.equals(u.identityId) || c.equals(u.profile.getString("nickName"))))
                out.add(publicView(u));
        }
        return out;
    }

    void sendApply(User me, long to, String mark, String message) {
        User target = other(to);
        if (target == me) throw new Fail(BAD_PARAM, "cannot add yourself");
        if (me.friends.containsKey(to)) throw new Fail(BAD_PARAM, "already friends");
        applies.values().removeIf(a -> a.from == me.id && a.to == to);
        Apply a = new Apply();
        a.id = nextApplyId++;
        a.from = me.id;
        a.to = to;
        a.mark = mark;
        a.message = message;
        a.time = System.currentTimeMillis();
        applies.put(a.id, a);
    }

    void answerApply(User me, long applyId, boolean accept) {
        Apply a = applies.get(applyId);
        if (a == null || a.to != me.id) throw new Fail(NOT_FOUND, "no such request");
        applies.remove(applyId);
        if (accept && users.containsKey(a.from)) {
            me.friends.put(a.from, null);
            users.get(a.from).friends.put(me.id, a.mark);
        }
    }

    JSONArray messages(User me) {
        JSONArray out = new JSONArray();
        for (Apply a : applies.values()) {
            if (a.to != me.id || !users.containsKey(a.from)) continue;
            JSONObject m = publicView(users.get(a.from));
            m.put("applyId", a.id);
            m.put("message", a.message);
            m.put("time", a.time);
            m.put("read", a.read);
            out.add(m);
        }
        return out;
    }

    void readMessages(User me, long time) {
        for (Apply a : applies.values()) if (a.to == me.id && a.time <= time) a.read = 1;
    }

    JSONObject friendView(User me, User f) {
        JSONObject o = publicView(f);
        o.put("birthday", f.profile.get("birthday"));
        o.put("height", f.profile.getDoubleValue("height"));
        o.put("weight", f.profile.getDoubleValue("weight"));
        o.put("mark", me.friends.get(f.id));
        o.put("lastUpdateTime", f.lastUpdateTime);
        return o;
    }

    // ---- helpers ----

    static long parseLong(String v) {
        try {
            return v == null ? 0 : Long.parseLong(v.trim());
        } catch (NumberFormatException e) {
            throw new Fail(BAD_PARAM, "not a number: " + v);
        }
    }

    static JSONArray arr(Object o) {
        return o instanceof JSONArray ? (JSONArray) o : new JSONArray();
    }

    static JSONObject copy(JSONObject r, boolean detail, String... drop) {
        JSONObject c = new JSONObject(new HashMap<>(r));
        if (!detail) c.remove("detail");
        for (String d : drop) c.remove(d);
        return c;
    }

    static Number avg(Collection<Object> items, String f) {
        double sum = 0;
        int n = 0;
        boolean whole = true;
        for (Object o : items) {
            Object v = ((JSONObject) o).get(f);
            if (!(v instanceof Number)) continue;
            sum += ((Number) v).doubleValue();
            n++;
            whole &= v instanceof Integer || v instanceof Long;
        }
        if (n == 0) return 0;
        return whole ? (Number) Math.round(sum / n) : (Number) (Math.round(sum / n * 100) / 100.0);
    }

    private static final String[] FORMATS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};

    /** A date sent as epoch millis or as text in one of FORMATS. */
    static long millis(Object v) {
        if (v instanceof Number) return ((Number) v).longValue();
        String s = v == null ? "" : v.toString().trim();
        if (s.matches("-?\\d+")) return Long.parseLong(s);
        for (String f : FORMATS) {
            try {
                return new SimpleDateFormat(f).parse(s).getTime();
            } catch (ParseException ignored) {
                // next format
            }
        }
        throw new Fail(BAD_PARAM, "not a date: " + v);
    }

    /** The "yyyy-MM-dd" day of a date as above. */
    static String day(Object v) {
        String s = v == null ? "" : v.toString().trim();
        if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return s.substring(0, 10);
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis(v)));
    }
}
