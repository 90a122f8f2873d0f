// Server stand-in (see Server): the Auth0 routes that the app's Auth0 library
// (com.auth0.android:auth0 1.24.1) calls: database sign-up, password log-in (the password-realm
// grant), token refresh, user info and password reset. It answers for accounts signed up here and
// refuses others. No mail is sent: an account counts as verified from its sign-up, and a password
// reset of a known account is only acknowledged.
package com.selvivio.standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class Accounts {
    /** Seconds an access token is good for. */
    static final int TOKEN_LIFETIME = 3600;
    static final String PASSWORD_GRANT = "http://auth0.com/oauth/grant-type/password-realm";

    public static final class Account {
        public final int id;
        public final String sub, email, username;
        final String password;
        /** The user's settings as the app patched them (language_code). */
        public final JsonObject settings = new JsonObject();

        Account(int id, String email, String username, String password) {
            this.id = id;
            this.sub = "auth0|" + id;
            this.email = email;
            this.username = username;
            this.password = password;
        }
    }

    private record Token(Account account, long expires) {
    }

    private final Map<String, Account> byEmail = new ConcurrentHashMap<>();
    private final Map<String, Token> accessTokens = new ConcurrentHashMap<>();
    private final Map<String, Account> refreshTokens = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger();

    void routes(Server server) {
        server.route("POST", "/dbconnections/signup", this::signup);
        server.route("POST", "/oauth/token", this::token);
        server.route("GET", "/userinfo", call -> call.send(200, profile(caller(call))));
        server.route("POST", "/dbconnections/change_password", this::changePassword);
    }

    public Account find(String email) {
        return byEmail.get(email);
    }

    /** The account an unexpired access token was issued to, or null. */
    public Account holder(String accessToken) {
        Token token = accessToken == null ? null : accessTokens.get(accessToken);
        return token != null && token.expires > System.currentTimeMillis() ? token.account : null;
    }

    /** The account of the request's access token; a request without one is refused. */
    Account caller(Server.Call call) {
        Account account = holder(call.bearer());
        if (account == null) throw new Server.Refusal(401, "invalid_token", "A valid access token is required.");
        return account;
    }

    static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private void signup(Server.Call call) throws IOException {
        JsonObject body = call.json();
        String email = string(body, "email"), password = string(body, "password");
        if (email == null || password == null || password.isEmpty()) {
            throw new Server.Refusal(400, "invalid_signup", "An email and a password are required.");
        }
        Account account = new Account(ids.incrementAndGet(), email, string(body, "username"), password);
        if (byEmail.putIfAbsent(email, account) != null) throw new Server.Refusal(400, "user_exists", "The user already exists.");
        JsonObject user = new JsonObject();
        user.addProperty("_id", account.sub);
        user.addProperty("email", email);
        user.addProperty("username", account.username);
        user.addProperty("email_verified", true);
        call.send(200, user);
    }

    private void token(Server.Call call) throws IOException {
        JsonObject body = call.json();
        String grant = string(body, "grant_type");
        Account account;
        if (PASSWORD_GRANT.equals(grant)) {
            // Only an email is accepted as the username here, and the grant's realm and client_id
            // are not checked; Auth0 also accepts a connection's usernames and requires realm to
            // name a connection.
            account = byEmail.get(String.valueOf(string(body, "username")));
            if (account == null || !account.password.equals(string(body, "password"))) {
                throw new Server.Refusal(403, "invalid_grant", "Wrong email or password.");
            }
        } else if ("refresh_token".equals(grant)) {
            account = refreshTokens.get(String.valueOf(string(body, "refresh_token")));
            if (account == null) throw new Server.Refusal(403, "invalid_grant", "Unknown or invalid refresh token.");
        } else {
            throw new Server.Refusal(400, "unsupported_grant_type", "Unsupported grant type: " + grant);
        }
        // No id_token is ever returned here, while Auth0 adds one when the requested scope
        // includes openid.
        String accessToken = UUID.randomUUID().toString();
        accessTokens.put(accessToken, new Token(account, System.currentTimeMillis() + TOKEN_LIFETIME * 1000L));
        JsonObject credentials = new JsonObject();
        credentials.addProperty("access_token", accessToken);
        credentials.addProperty("token_type", "Bearer");
        credentials.addProperty("expires_in", TOKEN_LIFETIME);
        String scope = string(body, "scope");
        if (scope != null) credentials.addProperty("scope", scope);
        if (scope != null && scope.contains("offline_access")) {
            String refreshToken = UUID.randomUUID().toString();
            refreshTokens.put(refreshToken, account);
            credentials.addProperty("refresh_token", refreshToken);
        }
        call.send(200, credentials);
    }

    /** The user info: the 1.x library reads the id from user_id, OIDC clients from sub. */
    private static JsonObject profile(Account account) {
        JsonObject profile = new JsonObject();
        profile.addProperty("sub", account.sub);
        profile.addProperty("user_id", account.sub);
        profile.addProperty("email", account.email);
        profile.addProperty("email_verified", true);
        profile.addProperty("name", account.username != null ? account.username : account.email);
        profile.addProperty("nickname", account.username);
        return profile;
    }

    private void changePassword(Server.Call call) throws IOException {
        String email = string(call.json(), "email");
        if (email == null || !byEmail.containsKey(email)) throw new Server.Refusal(400, "invalid_email", "No account for " + email + ".");
        call.bytes(200, "text/plain", "We've just sent you an email to reset your password.".getBytes(StandardCharsets.UTF_8));
    }
}
