package com.lorvadex.userserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the sign-in server, which can't be had: a small HTTP server on this machine serving
 * the user API paths the app uses. Accounts live in memory; a phone code is "sent" by printing it
 * to the log and only that code is accepted; a password login is checked against the password set at
 * register or reset; every user is answered as not VIP.
 */
public class UserServer {
    private static HttpServer server;
    private static final Map<String, String> passwords = new ConcurrentHashMap<>();
    private static final Map<String, String> codes = new ConcurrentHashMap<>();
    private static final SecureRandom random = new SecureRandom();
    private static final Gson gson = new Gson();

    /** Starts the server once, on the port of the given base URL (the app's user_server_url). */
    public static synchronized void start(String baseUrl) throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", URI.create(baseUrl).getPort()), 0);
        server.createContext("/", UserServer::handle);
        server.start();
    }

    /** The code last sent to a phone, as the log shows it. */
    public static String lastCode(String phone) {
        return codes.get(phone);
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.equals("/v2/sendPhoneCode")) {
                String phone = query(exchange, "phone");
                String code = String.format("%06d", random.nextInt(1000000));
                codes.put(phone, code);
                System.out.println("[UserServer] code for " + phone + ": " + code);
                reply(exchange, 200, "验证码已发送");
                return;
            }
            JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
            String phone = body.get("phone").getAsString();
            if (path.equals("/users/accountExists")) {
                reply(exchange, 200, String.valueOf(passwords.containsKey(phone)));
            } else if (path.equals("/users/loginByPassword")) {
                if (!passwords.containsKey(phone)) {
                    reply(exchange, 400, "该手机号未注册！");
                } else if (!passwords.get(phone).equals(body.get("password").getAsString())) {
                    reply(exchange, 400, "密码错误");
                } else {
                    reply(exchange, 200, user(phone));
                }
            } else if (!body.has("code") || !body.get("code").getAsString().equals(codes.get(phone))) {
                reply(exchange, 400, "验证码错误");
            } else if (path.equals("/users/registerByPhone")) {
                if (passwords.putIfAbsent(phone, body.get("password").getAsString()) != null) {
                    reply(exchange, 400, "该手机号已注册");
                } else {
                    reply(exchange, 200, user(phone));
                }
            } else if (!passwords.containsKey(phone)) {
                reply(exchange, 400, "该手机号未注册！");
            } else if (path.equals("/users/loginByPhoneCode")) {
                reply(exchange, 200, user(phone));
            } else if (path.equals("/modifyPassword")) {
                passwords.put(phone, body.get("password").getAsString());
                reply(exchange, 200, "{}");
            } else {
                reply(exchange, 404, "not found");
            }
        } catch (RuntimeException e) {
            reply(exchange, 400, "请求有误");
        }
    }

    private static String user(String phone) {
        JsonObject user = new JsonObject();
        user.addProperty("phone", phone);
        user.addProperty("nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        user.addProperty("vip", false);
        return user.toString();
    }

    private static String query(HttpExchange exchange, String name) {
        for (String pair : exchange.getRequestURI().getQuery().split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv[0].equals(name)) {
                return kv.length > 1 ? kv[1] : "";
            }
        }
        return "";
    }

    private static void reply(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
