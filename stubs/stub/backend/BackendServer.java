// Stand-in for the app's backend server (not to be had here): a small HTTP server on 127.0.0.1 that
// answers every call of com.calleza.himusic.mvvm.HttpService as ResponseData (code 0 = success,
// errMsg, and data or video). It keeps users, SMS codes and orders in memory. WeChat sign-in, the
// SMS gateway and billing are stand-ins too: a WeChat auth code stands for one WeChat account, SMS
// codes are printed on this console, and orders are never paid. Link analysis fetches the linked
// video, checks it with ffprobe, takes a poster from its first frame with ffmpeg and serves both
// from its files folder (GET /files/<name>). Goods come from goods.json beside this file.
package stub.backend;

import com.calleza.himusic.util.Constants;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public final class BackendServer {
    /** The app's WeChat AppID (WxLoginUtil.APP_ID) and this stand-in's merchant number. */
    private static final String APP_ID = "WECHAT_APP_ID_PLACEHOLDER";
    private static final String PARTNER_ID = "1000000001";
    private static BackendServer running;

    private final HttpServer server;
    private final File files;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final String payKey = hex(16);
    private final JsonArray goods;
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private int nextUserId = 10001;
    private int nextFile = 1;

    private static final class User {
        int userId;
        String openId;
        String phoneNum;
        String nickName;
        String token;
    }

    private static final class Order {
        User user;
        JsonObject goods;
    }

    private BackendServer(int port, File files) throws IOException {
        this.files = files;
        try (InputStream in = goodsFile()) {
            goods = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonArray();
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server on port (0: any free one), or returns the one already running. */
    public static synchronized BackendServer start(int port) {
        if (running == null) {
            try {
                File files = Files.createTempDirectory("backend-files").toFile();
                files.deleteOnExit();
                running = new BackendServer(port, files);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The folder served under /files/. */
    public File filesDir() {
        return files;
    }

    /** The last code sent to phone, or null. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + server.baseUrl() + ", files in " + server.files);
    }

    private static InputStream goodsFile() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("goods.json");
        if (in == null) {
            throw new IOException("stub/backend/goods.json is not on the classpath");
        }
        return in;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        try {
            if (path.startsWith("files/")) {
                File file = new File(files, path.substring(6));
                if (!file.getParentFile().equals(files) || !file.isFile()) {
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else {
                    String type = URLConnection.guessContentTypeFromName(file.getName());
                    send(exchange, 200, type != null ? type : "application/octet-stream", Files.readAllBytes(file.toPath()));
                }
                return;
            }
            Map<String, String> params = params(exchange);
            String token = exchange.getRequestHeaders().getFirst("token");
            Map<String, Object> answer;
            switch (path) {
                case Constants.WECHARLOGIN: answer = weChatLogin(params.get("code")); break;
                case Constants.AUTHTUATIONCODE: answer = sendCode(params.get("phoneNum")); break;
                case Constants.AUTHTUATIONCODELOGIN: answer = codeLogin(params.get("phoneNum"), params.get("code")); break;
                case Constants.SELECTUSERINFO: answer = userInfo(token); break;
                case Constants.GOODSLIST: answer = answer(0, "success", "data", goodsList()); break;
                case Constants.PAYMENTS: answer = answer(0, "success", "data", payments()); break;
                case Constants.WECHARPAY: answer = order(token, params.get("goodId"), "wechat"); break;
                case Constants.ALIPAY: answer = order(token, params.get("goodId"), "alipay"); break;
                case Constants.LINKANALYSIS: answer = analysis(params.get("shareUrl")); break;
                default:
                    if (path.startsWith("pay/")) {
                        answer = payState(path.substring(4));
                        break;
                    }
                    send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                    return;
            }
            send(exchange, 200, "application/json;charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "application/json;charset=utf-8",
                    gson.toJson(answer(500, "服务器错误", null, null)).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Query and form fields of the request. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String part : new String[] {exchange.getRequestURI().getRawQuery(), body}) {
            if (part == null || part.isEmpty()) {
                continue;
            }
            for (String pair : part.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return params;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, Object> answer(int code, String errMsg, String field, Object value) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("errMsg", errMsg);
        if (field != null) {
            answer.put(field, value);
        }
        return answer;
    }

    private synchronized Map<String, Object> weChatLogin(String code) {
        if (code == null || code.isEmpty()) {
            return answer(400, "缺少微信授权码", null, null);
        }
        // The stand-in WeChat account behind an auth code: the same code, the same account.
        String openId = "o" + digest("SHA-1", code).substring(0, 27);
        // WeChat's own code exchange gives one openid per account whatever the code, but here the
        // openid comes from the code alone, so a different code for the same person makes a second
        // account.
        User user = account("wx:" + openId);
        user.openId = openId;
        if (user.nickName == null) {
            user.nickName = "微信用户" + user.userId;
        }
        return answer(0, "success", "data", login(user));
    }

    private synchronized Map<String, Object> sendCode(String phone) {
        Map<String, Object> status = new HashMap<>();
        if (phone == null || !phone.matches("1\\d{10}")) {
            status.put("status", 0);
            return answer(400, "手机号有误", "data", status);
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[SMS] " + phone + " 验证码 " + code);
        status.put("status", 1);
        return answer(0, "success", "data", status);
    }

    private synchronized Map<String, Object> codeLogin(String phone, String code) {
        if (phone == null || code == null || !code.equals(smsCodes.get(phone))) {
            return answer(401, "验证码错误", null, null);
        }
        User user = account("phone:" + phone);
        user.phoneNum = phone;
        if (user.nickName == null) {
            user.nickName = "用户" + phone.substring(7);
        }
        return answer(0, "success", "data", login(user));
    }

    private synchronized Map<String, Object> userInfo(String token) {
        User user = token == null ? null : tokens.get(token);
        if (user == null) {
            return answer(401, "登录已失效，请重新登录", null, null);
        }
        return answer(0, "success", "data", profile(user));
    }

    private User account(String key) {
        User user = users.get(key);
        if (user == null) {
            user = new User();
            user.userId = nextUserId++;
            users.put(key, user);
        }
        return user;
    }

    /** A new token for user (the old one stops working), and the profile. */
    private Map<String, Object> login(User user) {
        tokens.remove(user.token);
        user.token = hex(16);
        tokens.put(user.token, user);
        return profile(user);
    }

    private static Map<String, Object> profile(User user) {
        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("userId", user.userId);
        profile.put("openId", user.openId);
        profile.put("phoneNum", user.phoneNum);
        profile.put("nickName", user.nickName);
        profile.put("token", user.token);
        // Billing is a stand-in whose orders are never paid, so no one is a member.
        profile.put("vipGrade", 0);
        profile.put("rank", 0);
        profile.put("vipExpireDate", "-1");
        return profile;
    }

    private Map<String, Object> goodsList() {
        Map<String, Object> list = new HashMap<>();
        list.put("goods", goods);
        return list;
    }

    /** The latest orders, newest first. */
    private synchronized List<Map<String, Object>> payments() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Order order : orders.values()) {
            Map<String, Object> payment = new HashMap<>();
            payment.put("nickname", order.user.nickName);
            payment.put("avatar", ""); // its users have no avatar
            payment.put("content", order.user.nickName + " 下单了" + order.goods.get("desc").getAsString());
            list.add(0, payment);
        }
        return list.subList(0, Math.min(10, list.size()));
    }

    /** Places an unpaid order and answers what the pay method needs to start paying. */
    private synchronized Map<String, Object> order(String token, String goodId, String method) {
        User user = token == null ? null : tokens.get(token);
        if (user == null) {
            return answer(401, "登录已失效，请重新登录", null, null);
        }
        JsonObject item = null;
        for (JsonElement g : goods) {
            if (g.getAsJsonObject().get("id").getAsString().equals(goodId)) {
                item = g.getAsJsonObject();
            }
        }
        if (item == null) {
            return answer(400, "商品不存在", null, null);
        }
        Order order = new Order();
        order.user = user;
        order.goods = item;
        String tradeNo = "HM" + Instant.now().getEpochSecond() + hex(4);
        orders.put(tradeNo, order);
        Map<String, Object> data = new LinkedHashMap<>();
        if (method.equals("alipay")) {
            data.put("tradeNo", tradeNo);
            data.put("payUrl", baseUrl() + "pay/" + tradeNo);
            return answer(0, "success", "data", data);
        }
        // WeChat Pay's app-side parameters, signed as WeChat Pay signs them: MD5 over the sorted
        // fields and the merchant key.
        Map<String, Object> signature = new LinkedHashMap<>();
        signature.put("appid", APP_ID);
        signature.put("noncestr", hex(16));
        signature.put("package", "Sign=WXPay");
        signature.put("partnerid", PARTNER_ID);
        // WeChat Pay issues the prepay id from its unified order; this one is random and WeChat
        // holds no order behind it.
        signature.put("prepayid", "wx" + hex(14));
        signature.put("timestamp", Instant.now().getEpochSecond());
        StringBuilder signed = new StringBuilder();
        for (Map.Entry<String, Object> field : signature.entrySet()) {
            signed.append(field.getKey()).append('=').append(field.getValue()).append('&');
        }
        // WeChat Pay checks the sign with the merchant's API key, but payKey is random each time
        // the server starts, so no check on WeChat's side can match it.
        signature.put("sign", digest("MD5", signed + "key=" + payKey).toUpperCase());
        data.put("signature", signature);
        return answer(0, "success", "data", data);
    }

    /** The page an Alipay order's payUrl opens: the order stays unpaid. */
    private synchronized Map<String, Object> payState(String tradeNo) {
        if (!orders.containsKey(tradeNo)) {
            return answer(404, "订单不存在", null, null);
        }
        return answer(402, "订单未支付", null, null);
    }

    /** Fetches the linked video, checks it is one, and serves it with a poster of its first frame. */
    private Map<String, Object> analysis(String shareUrl) throws IOException, InterruptedException {
        if (shareUrl == null || shareUrl.isEmpty()) {
            return answer(400, "链接不能为空", null, null);
        }
        int n;
        synchronized (this) {
            n = nextFile++;
        }
        File video = new File(files, "video" + n + ".mp4");
        File poster = new File(files, "poster" + n + ".jpg");
        try {
            URLConnection connection = new URL(shareUrl).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(30000);
            try (InputStream in = connection.getInputStream()) {
                Files.copy(in, video.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            return answer(404, "视频获取失败：" + e.getMessage(), null, null);
        }
        video.deleteOnExit();
        poster.deleteOnExit();
        String probe = run("/usr/bin/ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                "stream=codec_type", "-of", "csv=p=0", video.getPath());
        if (probe == null || !probe.trim().equals("video") || run("/usr/bin/ffmpeg", "-y", "-v", "error", "-i", video.getPath(), "-frames:v", "1",
                poster.getPath()) == null || !poster.isFile()) {
            video.delete();
            return answer(415, "链接不是视频", null, null);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("poster", baseUrl() + "files/" + poster.getName());
        result.put("video_without_watermark", baseUrl() + "files/" + video.getName());
        return answer(0, "success", "video", result);
    }

    /** Runs a tool; its output, or null when it fails. */
    private static String run(String... command) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            return null;
        }
        return process.exitValue() == 0 ? output : null;
    }

    private String hex(int bytes) {
        byte[] value = new byte[bytes];
        random.nextBytes(value);
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
