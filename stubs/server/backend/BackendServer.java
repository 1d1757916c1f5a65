// Stands in for the app's remote server (login, sign-up, password recovery) during tests and local runs.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers every request with HTTP 200 and JSON built from an in-memory user list: a GET always
 * gets success true, while a POST form is checked for the token, and its action then picks login,
 * sign-up (adds a user with the next id) or password recovery, with emails matched
 * case-insensitively; recovery only returns the success message and sends no mail, and users are
 * lost when the process ends.
 */
public class BackendServer {
    private static class User {
        int id;
        String nome, email, senha;
        List<String> favoritos = new ArrayList<>();
    }

    private final HttpServer server;
    private final String token;
    private final List<User> users = new ArrayList<>();

    private BackendServer(HttpServer server, String token) {
        this.server = server;
        this.token = token;
    }

    public static BackendServer start(int port, String token) throws IOException {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        BackendServer b = new BackendServer(s, token);
        s.createContext("/", b::handle);
        s.start();
        return b;
    }

    public void stop() {
        server.stop(0);
    }

    public synchronized int addUser(String nome, String email, String senhaMd5Lowercase, String... favoritos) {
        User u = new User();
        u.id = users.size() + 1;
        u.nome = nome;
        u.email = email;
        u.senha = senhaMd5Lowercase;
        u.favoritos.addAll(Arrays.asList(favoritos));
        users.add(u);
        return u.id;
    }

    private User find(String email) {
        for (User u : users)
            if (u.email.equalsIgnoreCase(email))
                return u;
        return null;
    }

    private void handle(HttpExchange ex) throws IOException {
        String answer;
        if ("POST".equals(ex.getRequestMethod())) {
            String data = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            answer = answer(parse(data));
        } else {
            answer = "{\"success\":true}";
        }
        byte[] out = answer.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static Map<String, String> parse(String data) {
        Map<String, String> m = new HashMap<>();
        for (String pair : data.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0)
                continue;
            m.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private synchronized String answer(Map<String, String> f) {
        if (!token.equals(f.get("token")))
            return fail("Token inválido!");
        String email = f.getOrDefault("email", "");
        String senha = f.getOrDefault("senha", "");
        User u = find(email);
        switch (f.getOrDefault("action", "")) {
            case "login_usuario":
                if (u == null || !u.senha.equalsIgnoreCase(senha))
                    return fail("E-mail ou senha incorretos!");
                return ok("Login realizado com sucesso!", u);
            case "cadastra_usuario":
                if (u != null)
                    return fail("Este e-mail já está cadastrado!");
                u = users.get(addUser(f.getOrDefault("nome", ""), email, senha) - 1);
                return ok("Cadastro realizado com sucesso!", u);
            case "recupera_senha":
                if (u == null)
                    return fail("E-mail não encontrado!");
                return "{\"success\":true,\"msgRetorno\":"
                        + quote("As instruções para recuperar a senha foram enviadas para o seu e-mail!") + "}";
            default:
                return fail("Ação inválida!");
        }
    }

    private static String ok(String msg, User u) {
        StringBuilder fav = new StringBuilder("[");
        for (String s : u.favoritos)
            fav.append(fav.length() > 1 ? "," : "").append(quote(s));
        return "{\"success\":true,\"msgRetorno\":" + quote(msg) + ",\"idUsuario\":" + u.id + ",\"favoritos\":"
                + fav + "]}";
    }

    private static String fail(String msg) {
        return "{\"success\":false,\"msgRetorno\":" + quote(msg) + "}";
    }

    private static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r") + "\"";
    }
}
