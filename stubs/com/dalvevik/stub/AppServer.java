// Stand-in for the app's own server: a small NanoHTTPD server on this machine that keeps users,
// their bought features and feedback in memory, answers the configs (payment needed), asks the
// Billing stand-in for order numbers, and serves street views and panoramas from
// stubs/data/streetviews.json with paging and a keyword filter.
package com.dalvevik.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

public class AppServer extends NanoHTTPD {
    private static AppServer instance;
    private final Gson gson = new Gson();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, List<String>> features = new HashMap<>();
    public final List<String> feedback = new ArrayList<>();
    private final JsonObject data;

    private AppServer(int port) throws IOException {
        super("127.0.0.1", port);
        try (Reader reader = new FileReader("stubs/data/streetviews.json", StandardCharsets.UTF_8)) {
            data = gson.fromJson(reader, JsonObject.class);
        }
    }

    /**
     * Starts the server once on the port; later calls return it with its users and feedback cleared.
     */
    public static synchronized AppServer startOn(int port) throws IOException {
        if (instance == null) {
            instance = new AppServer(port);
            instance.start(NanoHTTPD.SOCKET_READ_TIMEOUT, true);
        }
        synchronized (instance) {
            instance.passwords.clear();
            instance.features.clear();
            instance.feedback.clear();
        }
        return instance;
    }

    @Override
    public synchronized Response serve(IHTTPSession session) {
        Map<String, String> q = new HashMap<>(session.getParms());
        JsonObject body = new JsonObject();
        if (session.getMethod() == Method.POST) {
            Map<String, String> files = new HashMap<>();
            try {
                session.parseBody(files);
            } catch (IOException | ResponseException e) {
                return answer(400, e.getMessage(), null);
            }
            if (files.containsKey("postData"))
                body = gson.fromJson(files.get("postData"), JsonObject.class);
        }
        String name = body.has("userName") ? body.get("userName").getAsString() : q.get("userName");
        String password = body.has("password") ? body.get("password").getAsString() : null;
        switch (session.getUri()) {
            case "/user/register":
                if (passwords.containsKey(name))
                    return answer(400, "该用户名已被注册", null);
                passwords.put(name, password);
                features.put(name, new ArrayList<>());
                return answer(200, "注册成功", null);
            case "/user/login":
            case "/user/delete":
                if (password == null || !password.equals(passwords.get(name)))
                    return answer(400, "用户名或密码错误", null);
                if (session.getUri().equals("/user/login"))
                    return answer(200, "登录成功", loginVO(name));
                passwords.remove(name);
                features.remove(name);
                return answer(200, "注销成功", null);
            case "/order/merge":
                if (!passwords.containsKey(name))
                    return answer(400, "请先登录", null);
                String feature = Billing.featureOfOrder(q.get("orderNo"));
                if (feature == null)
                    return answer(400, "未找到该订单，请核对单号", null);
                if (!features.get(name).contains(feature))
                    features.get(name).add(feature);
                return answer(200, "合并成功", loginVO(name));
            case "/configs":
                return answer(200, null, Collections.singletonMap("needPay", "true"));
            case "/feedback":
                String content = q.get("content");
                if (content == null || content.trim().isEmpty())
                    return answer(400, "反馈内容不能为空", null);
                feedback.add(content);
                return answer(200, "提交成功", null);
            case "/streetviews":
                return page(data.getAsJsonArray("streetviews"), q, q.get("international"));
            case "/panoramas":
                return page(data.getAsJsonArray("panoramas"), q, null);
            default:
                return newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "not found");
        }
    }

    private Map<String, Object> loginVO(String name) {
        Map<String, Object> vo = new HashMap<>();
        vo.put("userName", name);
        vo.put("features", features.get(name));
        return vo;
    }

    /**
     * The items whose title holds the keyword (and, when asked, of that region), one page of them.
     */
    private Response page(JsonArray items, Map<String, String> q, String international) {
        String keyword = q.get("keyword") == null ? "" : q.get("keyword");
        List<JsonElement> found = new ArrayList<>();
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject();
            if (o.get("title").getAsString().contains(keyword)
                    && (international == null || o.get("international").getAsBoolean() == Boolean.parseBoolean(international)))
                found.add(o);
        }
        int size = Integer.parseInt(q.get("size"));
        int from = Math.min(found.size(), Integer.parseInt(q.get("page")) * size);
        return answer(200, null, Collections.singletonMap("content", found.subList(from, Math.min(found.size(), from + size))));
    }

    private Response answer(int code, String message, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("message", message);
        json.add("data", gson.toJsonTree(data));
        return newFixedLengthResponse(Response.Status.OK, "application/json; charset=utf-8", json.toString());
    }
}
