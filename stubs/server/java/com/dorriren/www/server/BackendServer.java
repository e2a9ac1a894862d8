/*
 * Stand-in for the app's backend (the real server can't be had): a small working HTTP server on
 * 127.0.0.1 that answers every path of http/Api.java (but order/testPay and Course/myCourse) from
 * in-memory state seeded from seed.json beside this package. Answers are
 * {"code":1,"msg":..,"time":"<unix secs>","data":..}, refusals code 0 with a readable msg; requests
 * acting for a user carry its token in the header "token".
 *
 * Rules of this stand-in:
 * - SMS: Sms/send makes a random 4-digit code per mobile+event and prints "[SMS] mobile event code" to
 *   stdout (the gateway). A code is valid for 5 minutes, is used once, and a newer one replaces it.
 * - Buying: a level counts as bought once order/ceshi1 unlocks an order of a free level (price 0);
 *   pay/ali and pay/wechat only answer the payment parameters and never mark an order paid. Buying sets
 *   the course start time to now (so it is started) and its expiry to now + the level's "days".
 *   Week n starts start_day days after the course start, so later weeks are "not started" until then.
 * - A book is opened (bookDetails, getBookRecording, alreadyRead) only while its level is bought,
 *   unexpired and its week started. alreadyRead type 2 (reading, 讲解) sets is_j_read, type 1
 *   (read-along, 原声) sets is_y_read; a book with either mark counts as read in the level's progress.
 * - getIndexCourse lists the books of the weeks started so far (the first week while none has).
 * - Media (PNG placeholders, WAV tones) are generated per request from the colour/length in the URL.
 */
package com.dorriren.www.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class BackendServer {
    private static final long DAY = 86400, CODE_TTL = 300;
    private static final Map<String, String> LAST_CODES = new ConcurrentHashMap<>();
    private static final Pattern PNG = Pattern.compile("media/([0-9A-Fa-f]{6})_(\\d+)x(\\d+)\\.png");
    private static final Pattern WAV = Pattern.compile("media/tone_(\\d+)_(\\d+)\\.wav");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Seed seed;
    private final long startedAt = now();
    private final Map<Integer, Level> levels = new LinkedHashMap<>();
    private final Map<Integer, Book> books = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final Map<String, Object[]> uploads = new HashMap<>();
    private int nextId = 1;

    static class Seed { Demo demo; List<Level> levels; List<JsonObject> faq; Map<String, String> protocols; JsonObject company; }
    static class Demo { String mobile, password, nickname, birthday; List<Map<String, Integer>> bought; }
    static class Level { int id, type, days; String name, price, course; List<Week> weeks; }
    static class Week { int id, start_day; String name; List<Book> books; transient Level level; }
    static class Book { int id, play_type; String name, teacher, color; double ear, video; List<Page> pages; transient Week week; }
    static class Page { String word, color; double explain, original; }
    static class User {
        String mobile, password, nickname, avatar = "", birthday = "", age = "0", token;
        int sex;
        final Map<Integer, long[]> bought = new HashMap<>();          // level id -> {start, expiry}
        final Map<Integer, Integer> marks = new HashMap<>();          // book id -> 1 is_y_read | 2 is_j_read
        final Map<Integer, Integer> collects = new LinkedHashMap<>(); // book id -> collection id
    }
    static class Order { String sn; User user; Level level; boolean paid; }
    static class Refusal extends RuntimeException { Refusal(String msg) { super(msg); } }

    private BackendServer(int port) throws IOException {
        try (InputStreamReader in = new InputStreamReader(BackendServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)) {
            seed = gson.fromJson(in, Seed.class);
        }
        for (Level l : seed.levels) {
            levels.put(l.id, l);
            for (Week w : l.weeks) {
                w.level = l;
                for (Book b : w.books) {
                    b.week = w;
                    books.put(b.id, b);
                }
            }
        }
        User demo = newUser(seed.demo.mobile, seed.demo.password, seed.demo.birthday);
        demo.nickname = seed.demo.nickname;
        for (Map<String, Integer> b : seed.demo.bought) {
            buy(demo, levels.get(b.get("laravel_id")), now() - b.get("started_days_ago") * DAY);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last code Sms/send gave this mobile for this event (also printed to stdout), or null. */
    public static String lastSmsCode(String mobile, String event) {
        return LAST_CODES.get(mobile + "|" + event);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + server.url() + " (demo " + server.seed.demo.mobile + " / " + server.seed.demo.password + ")");
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        try {
            Matcher m;
            if ((m = PNG.matcher(path)).matches()) {
                send(ex, 200, "image/png", pngBytes(Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)), Integer.parseInt(m.group(1), 16)));
                return;
            }
            if ((m = WAV.matcher(path)).matches()) {
                send(ex, 200, "audio/wav", wavBytes(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2))));
                return;
            }
            Object[] file;
            synchronized (this) {
                file = uploads.get(path);
            }
            if (file != null) {
                send(ex, 200, (String) file[0], (byte[]) file[1]);
                return;
            }
            byte[] body = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            Map<String, String> p = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), p);
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), p);
            }
            Object data;
            synchronized (this) {
                data = api(path.toLowerCase(Locale.ROOT), p, ex.getRequestHeaders().getFirst("token"), type, body);
            }
            answer(ex, 200, 1, "成功", data);
        } catch (Refusal r) {
            answer(ex, r.getMessage().startsWith("接口不存在") ? 404 : 200, 0, r.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private void answer(HttpExchange ex, int status, int code, String msg, Object data) throws IOException {
        Map<String, Object> r = map("code", code, "msg", msg, "time", String.valueOf(now()), "data", data);
        send(ex, status, "application/json; charset=utf-8", gson.toJson(r).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            p.put(URLDecoder.decode(k, StandardCharsets.UTF_8), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- API

    private Object api(String path, Map<String, String> p, String token, String type, byte[] body) {
        switch (path) {
            case "sms/send": return smsSend(need(p, "mobile"), need(p, "event"));
            case "user/register": {
                String mobile = need(p, "mobile");
                if (users.containsKey(mobile)) throw new Refusal("该手机号已注册");
                String password = need(p, "password");
                checkCode(mobile, "register", p.get("code"));
                return userInfo(newUser(mobile, password, p.getOrDefault("birthday", "")));
            }
            case "user/login": {
                User u = users.get(p.get("account"));
                if (u == null || !u.password.equals(p.get("password"))) throw new Refusal("账号或密码错误");
                return userInfo(u);
            }
            case "user/mobilelogin": {
                User u = users.get(need(p, "mobile"));
                if (u == null) throw new Refusal("该手机号未注册");
                checkCode(u.mobile, "mobilelogin", p.get("captcha"));
                return userInfo(u);
            }
            case "course/getlaravellist": return levelList(intParam(p, "type"), null);
            case "common/getprotocol": {
                String text = seed.protocols.get(p.get("file"));
                if (text == null) throw new Refusal("协议不存在");
                return text;
            }
            case "common/getcompany": {
                JsonObject c = seed.company.deepCopy();
                c.addProperty("updatetime", startedAt);
                c.addProperty("logo", png(c.get("logo").getAsString(), 200, 200));
                c.addProperty("english_qr_code", png(c.get("english_qr_code").getAsString(), 240, 240));
                c.addProperty("language_qr_code", png(c.get("language_qr_code").getAsString(), 240, 240));
                return c;
            }
            case "common/problem": return seed.faq;
        }
        User u = token == null ? null : users.values().stream().filter(x -> x.token.equals(token)).findFirst().orElse(null);
        if (u == null) throw new Refusal("请先登录");
        switch (path) {
            case "user/profile": {
                if (p.containsKey("nickname")) u.nickname = p.get("nickname");
                if (p.containsKey("birthday")) u.birthday = p.get("birthday");
                if (p.containsKey("avatar")) u.avatar = p.get("avatar");
                if (p.containsKey("age")) u.age = p.get("age");
                if (p.containsKey("gender")) u.sex = intParam(p, "gender");
                return userInfo(u);
            }
            case "user/resetpwd": {
                if (!u.mobile.equals(p.get("mobile"))) throw new Refusal("手机号与当前账号不符");
                String password = need(p, "newpassword");
                checkCode(u.mobile, "resetpwd", p.get("captcha"));
                u.password = password;
                return null;
            }
            case "user/changemobile": {
                String mobile = need(p, "mobile");
                if (users.containsKey(mobile)) throw new Refusal("该手机号已被使用");
                checkCode(mobile, "changemobile", p.get("captcha"));
                users.remove(u.mobile);
                u.mobile = mobile;
                users.put(mobile, u);
                return null;
            }
            case "course/getmylaravel": return levelList(intParam(p, "type"), u);
            case "course/getindexcourse": return indexCourse(u, level(p));
            case "course/getcourselist": return courseList(u, level(p));
            case "course/isexpire": {
                long[] b = u.bought.get(level(p).id);
                return map("time", b == null ? "0" : String.valueOf(b[1]), "isTrue", b != null && now() < b[1]);
            }
            case "course/bookdetails": return bookDetails(u, openBook(u, p));
            case "course/getbookrecording": return recordings(openBook(u, p));
            case "course/alreadyread": {
                Book b = openBook(u, p);
                int t = intParam(p, "type");
                if (t != 1 && t != 2) throw new Refusal("参数错误：type");
                u.marks.merge(b.id, t == 1 ? 1 : 2, (a, c) -> a | c);
                return map("is_y_read", (u.marks.get(b.id) & 1) != 0, "is_j_read", (u.marks.get(b.id) & 2) != 0);
            }
            case "course/collect": {
                Book b = book(p);
                if (u.collects.remove(b.id) == null) u.collects.put(b.id, nextId++);
                return map("is_collect", u.collects.containsKey(b.id));
            }
            case "course/courselist": {
                List<Object> list = new ArrayList<>();
                for (Map.Entry<Integer, Integer> e : u.collects.entrySet()) {
                    Book b = books.get(e.getKey());
                    list.add(map("id", String.valueOf(e.getValue()), "name", b.name, "ear", wav(330, b.ear), "time", minutes(b.ear),
                            "book_id", String.valueOf(b.id), "images", png(b.color, 300, 400)));
                }
                return list;
            }
            case "order/createorder": {
                Level l = level(p);
                long[] b = u.bought.get(l.id);
                if (b != null && now() < b[1]) throw new Refusal("您已购买该等级，无需重复购买");
                Order o = new Order();
                o.sn = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (1000 + random.nextInt(9000));
                o.user = u;
                o.level = l;
                orders.put(o.sn, o);
                return map("order_sn", o.sn);
            }
            case "order/ceshi1": {
                Order o = order(p, u);
                if (Double.parseDouble(o.level.price) != 0) throw new Refusal("该等级需要支付，不能免费解锁");
                o.paid = true;
                buy(u, o.level, now());
                return null;
            }
            case "pay/ali": {
                Order o = order(p, u);
                String q = "app_id=stand-in&method=alipay.trade.app.pay&charset=utf-8&timestamp=" + now()
                        + "&biz_content=" + URLEncoder.encode("{\"out_trade_no\":\"" + o.sn + "\",\"total_amount\":\"" + o.level.price
                        + "\",\"subject\":\"" + o.level.course + "\"}", StandardCharsets.UTF_8);
                return q + "&sign=" + sha256(q);
            }
            case "pay/wechat": {
                Order o = order(p, u);
                Map<String, Object> m = map("appid", "wx-stand-in", "partnerid", "stand-in", "prepayid", "wx" + o.sn, "package", "Sign=WXPay",
                        "noncestr", Long.toHexString(random.nextLong()), "timestamp", String.valueOf(now()));
                m.put("sign", sha256(m.toString() + o.level.price));
                return m;
            }
            case "common/upload": return upload(type, body);
        }
        throw new Refusal("接口不存在：" + path);
    }

    // ---------------------------------------------------------------- users, codes, orders

    private User newUser(String mobile, String password, String birthday) {
        User u = new User();
        u.mobile = mobile;
        u.password = password;
        u.birthday = birthday;
        u.nickname = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        u.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        users.put(mobile, u);
        return u;
    }

    private static Map<String, Object> userInfo(User u) {
        return map("mobile", u.mobile, "avatar", u.avatar, "nickname", u.nickname, "sex", u.sex, "age", u.age, "birthday", u.birthday, "token", u.token);
    }

    private Object smsSend(String mobile, String event) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(mobile + "|" + event, new String[]{code, String.valueOf(now())});
        LAST_CODES.put(mobile + "|" + event, code);
        System.out.println("[SMS] " + mobile + " " + event + " " + code);
        System.out.flush();
        return null;
    }

    private void checkCode(String mobile, String event, String code) {
        String[] c = codes.get(mobile + "|" + event);
        if (c == null || !c[0].equals(code)) throw new Refusal("验证码错误");
        if (now() - Long.parseLong(c[1]) > CODE_TTL) throw new Refusal("验证码已过期，请重新获取");
        codes.remove(mobile + "|" + event);
    }

    private void buy(User u, Level l, long start) {
        u.bought.put(l.id, new long[]{start, start + l.days * DAY});
    }

    private Order order(Map<String, String> p, User u) {
        Order o = orders.get(p.get("order_sn"));
        if (o == null || o.user != u) throw new Refusal("订单不存在");
        if (o.paid) throw new Refusal("订单已支付");
        return o;
    }

    private Object upload(String type, byte[] body) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        if (!b.find()) throw new Refusal("请选择文件");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(b.group(1)))) {
            int end = part.indexOf("\r\n\r\n");
            if (end < 0 || !part.substring(0, end).matches("(?s).*[; ]name=\"file\".*")) continue;
            String head = part.substring(0, end);
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher ct = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            String file = "uploads/" + nextId++ + "_" + (name.find() ? name.group(1).replaceAll("[^\\w.-]", "") : "file");
            byte[] data = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
            uploads.put(file, new Object[]{ct.find() ? ct.group(1).trim() : "application/octet-stream", data});
            return map("url", url() + file);
        }
        throw new Refusal("请选择文件");
    }

    // ---------------------------------------------------------------- course

    private static String need(Map<String, String> p, String key) {
        String v = p.get(key);
        if (v == null || v.trim().isEmpty()) throw new Refusal("参数错误：" + key + " 不能为空");
        return v.trim();
    }

    private static int intParam(Map<String, String> p, String key) {
        try {
            return Integer.parseInt(need(p, key));
        } catch (NumberFormatException e) {
            throw new Refusal("参数错误：" + key);
        }
    }

    private Level level(Map<String, String> p) {
        Level l = levels.get(intParam(p, "laravel_id"));
        if (l == null) throw new Refusal("等级不存在");
        return l;
    }

    private Book book(Map<String, String> p) {
        Book b = books.get(intParam(p, "book_id"));
        if (b == null) throw new Refusal("绘本不存在");
        return b;
    }

    private Book openBook(User u, Map<String, String> p) {
        Book b = book(p);
        long[] buy = u.bought.get(b.week.level.id);
        if (buy == null) throw new Refusal("请先购买该课程");
        if (now() >= buy[1]) throw new Refusal("课程已过期，请重新购买");
        if (now() < weekStart(buy, b.week)) throw new Refusal("课程尚未开始");
        return b;
    }

    private static long weekStart(long[] buy, Week w) {
        return buy == null ? 0 : buy[0] + w.start_day * DAY;
    }

    private static boolean weekStarted(long[] buy, Week w) {
        return buy != null && now() >= weekStart(buy, w);
    }

    private List<Object> levelList(int type, User mine) {
        List<Object> list = new ArrayList<>();
        for (Level l : levels.values()) {
            if (l.type != type || mine != null && !mine.bought.containsKey(l.id)) continue;
            list.add(map("id", String.valueOf(l.id), "name", l.name, "price", l.price, "select", false));
        }
        return list;
    }

    /** The fields Course and Week.BookBean share; the VMs copy most of them again from course and week. */
    private Map<String, Object> bookItem(User u, Book b) {
        long[] buy = u.bought.get(b.week.level.id);
        return map("id", b.id, "name", b.name, "image", png(b.color, 300, 400), "is_buy", buy != null, "is_start", weekStarted(buy, b.week),
                "startTime", weekStart(buy, b.week), "isValidityPeriod", buy != null && now() < buy[1]);
    }

    private Object indexCourse(User u, Level l) {
        long[] buy = u.bought.get(l.id);
        List<Object> list = new ArrayList<>();
        int total = 0, already = 0, week = 0;
        for (Week w : l.weeks) {
            boolean started = weekStarted(buy, w);
            if (started) week++;
            for (Book b : w.books) {
                total++;
                boolean read = u.marks.containsKey(b.id);
                if (read) already++;
                if (started || w == l.weeks.get(0) && !weekStarted(buy, w)) {
                    Map<String, Object> m = bookItem(u, b);
                    m.put("already", read ? 1 : 0);
                    list.add(m);
                }
            }
        }
        return map("id", l.id, "name", l.course, "type", l.type, "is_buy", buy != null, "is_start", buy != null && now() >= buy[0],
                "start_time", buy == null ? 0 : buy[0], "is_experience", Double.parseDouble(l.price) == 0 ? 1 : 0, "is_week", week,
                "total", total, "already", already, "book", list);
    }

    private Object courseList(User u, Level l) {
        long[] buy = u.bought.get(l.id);
        List<Object> weeks = new ArrayList<>();
        for (Week w : l.weeks) {
            List<Object> list = new ArrayList<>();
            for (Book b : w.books) {
                Map<String, Object> m = bookItem(u, b);
                m.put("ear", wav(330, b.ear));
                m.put("is_collect", u.collects.containsKey(b.id) ? 1 : 0);
                list.add(m);
            }
            weeks.add(map("id", w.id, "name", w.name, "laravel_id", l.id, "start_time", weekStart(buy, w), "is_start", weekStarted(buy, w),
                    "select", false, "book", list));
        }
        return map("is_buy", buy != null, "data", weeks);
    }

    private Object bookDetails(User u, Book b) {
        long[] buy = u.bought.get(b.week.level.id);
        int marks = u.marks.getOrDefault(b.id, 0);
        double seconds = b.play_type == 10 ? b.video : 0;
        for (Page pg : b.pages) seconds += b.play_type == 10 ? 0 : pg.explain;
        Map<String, Object> week = map("id", b.week.id, "name", b.week.name, "is_start", weekStarted(buy, b.week) ? 1 : 0, "start_time", weekStart(buy, b.week));
        return map("id", b.id, "name", b.name, "type", "1", "teacher", b.teacher, "image", png(b.color, 300, 400), "duration", minutes(seconds),
                "laravel", b.week.level.name, "course_week_id", b.week.id, "is_read", marks != 0, "play_type", b.play_type,
                "explain_video", b.play_type == 10 ? wav(392, b.video) : "", "original_sound_video", b.play_type == 10 ? wav(494, b.video) : "",
                "ear", wav(330, b.ear), "ear_time", minutes(b.ear), "week", week, "is_collect", u.collects.containsKey(b.id),
                "is_y_read", (marks & 1) != 0, "is_j_read", (marks & 2) != 0);
    }

    private Object recordings(Book b) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < b.pages.size(); i++) {
            Page pg = b.pages.get(i);
            list.add(map("id", String.valueOf(b.id * 100 + i + 1), "image", png(pg.color, 800, 600), "explain", wav(440, pg.explain),
                    "original_sound", wav(523, pg.original), "explain_image", png(pg.color, 800, 600), "score", "0", "word", pg.word));
        }
        return list;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    private static String minutes(double seconds) {
        long s = Math.round(seconds);
        return s / 60 + ":" + (s % 60 < 10 ? "0" : "") + s % 60;
    }

    // ---------------------------------------------------------------- media

    private String png(String hex, int w, int h) {
        return url() + "media/" + hex + "_" + w + "x" + h + ".png";
    }

    private String wav(int hz, double seconds) {
        return url() + "media/tone_" + hz + "_" + Math.round(seconds * 1000) + ".wav";
    }

    /** A solid RGB PNG. */
    static byte[] pngBytes(int w, int h, int rgb) throws IOException {
        byte[] row = new byte[1 + w * 3];
        for (int x = 0; x < w; x++) {
            row[1 + 3 * x] = (byte) (rgb >> 16);
            row[2 + 3 * x] = (byte) (rgb >> 8);
            row[3 + 3 * x] = (byte) rgb;
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < h; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put(new byte[]{8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    /** A quiet mono 16-bit 8 kHz sine tone of the given length. */
    static byte[] wavBytes(int hz, int millis) {
        int rate = 8000, n = rate * millis / 1000;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + 2 * n).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII))
                .putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt(2 * n);
        for (int i = 0; i < n; i++) b.putShort((short) (2000 * Math.sin(2 * Math.PI * hz * i / rate)));
        return b.array();
    }

    private static String sha256(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
