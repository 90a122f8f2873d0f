// Server stand-in (see Server): the backend's REST routes that the app calls (evdenix/api and
// armyknife/legacy/network): each account's bikes, their images and components, the user and its
// settings, notifications and FCM tokens; the component models (data/models.json) and the log
// route, which need no account. Archiving a bike keeps it, out of the list; every change stamps the
// bike's last_history_date (seconds), which the app compares with its own edits.
package com.selvivio.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each account's bikes and components in memory and serves the backend routes that routes()
 * registers on the Server; routes() must run before addBike is given an image, because image links
 * take the server's media port. Bikes and components draw their ids from the one counter, ids, so
 * no bike and component share an id. Bike and component state is read and changed under this
 * object's lock. The stored JsonObjects are edited in place, while callers get deep copies, and a
 * bike's component_set is rebuilt on each read from the components whose bike field equals its id.
 * Client bodies pass through copy(), which drops the OWN fields, so owner, id, image and
 * last_history_date are set only by this class. A component that names an unknown bike has its
 * bike set to null.
 */
public final class Backend {
    /** Fields the server keeps for itself, whatever a client sends. */
    private static final Set<String> OWN = Set.of("id", "owner", "image", "last_history_date", "component_set");

    private final Accounts accounts;
    private final Firmware firmware;
    private final Map<Integer, JsonObject> bikes = new TreeMap<>();
    private final Map<Integer, JsonObject> components = new TreeMap<>();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private int ids;
    private Server server;

    /** The FCM tokens posted, by token: {source, token, owner}. */
    public final Map<String, JsonObject> fcmTokens = new ConcurrentHashMap<>();
    /** The log entries posted, oldest first. */
    public final List<JsonObject> logs = new CopyOnWriteArrayList<>();

    Backend(Accounts accounts, Firmware firmware) {
        this.accounts = accounts;
        this.firmware = firmware;
    }

    void routes(Server server) {
        this.server = server;
        server.route("GET", "/api/bikes/", call -> call.send(200, bikes(accounts.caller(call))));
        server.route("POST", "/api/bikes/", call -> call.send(201, saveBike(accounts.caller(call), null, call.json())));
        server.route("GET", "/api/bikes/(\\d+)/", call -> call.send(200, bike(accounts.caller(call), call)));
        server.route("PUT", "/api/bikes/(\\d+)/", call -> call.send(200, saveBike(accounts.caller(call), id(call), call.json())));
        server.route("PATCH", "/api/bikes/(\\d+)/", this::uploadImage);
        server.route("GET", "/media/(.+)", call -> {
            byte[] image = images.get(call.path.group(1));
            if (image == null) throw new Server.Refusal(404, "not_found", "no image " + call.path.group(1));
            call.bytes(200, "image/jpeg", image);
        });
        server.route("POST", "/api/components/", call -> call.send(201, saveComponent(accounts.caller(call), null, call.json())));
        server.route("PATCH", "/api/components/(\\d+)/", call -> call.send(200, saveComponent(accounts.caller(call), id(call), call.json())));
        server.route("GET", "/api/models/", call -> call.send(200, Server.data("models.json")));
        server.route("GET", "/api/users/", call -> {
            JsonArray users = new JsonArray();
            users.add(user(accounts.caller(call)));
            call.send(200, users);
        });
        server.route("PATCH", "/api/users/self/", call -> {
            Accounts.Account account = accounts.caller(call);
            JsonObject body = call.json();
            synchronized (account.settings) {
                for (String key : body.keySet()) account.settings.add(key, body.get(key));
            }
            call.send(200, user(account));
        });
        server.route("GET", "/api/notifications/", call -> call.send(200, notifications(accounts.caller(call))));
        server.route("POST", "/api/fcmtokens/", call -> {
            Accounts.Account account = accounts.caller(call);
            JsonObject token = call.json();
            if (Accounts.string(token, "token") == null) throw new Server.Refusal(400, "invalid_body", "a token is required");
            token.addProperty("owner", account.sub);
            fcmTokens.put(Accounts.string(token, "token"), token);
            call.send(201, token);
        });
        server.route("POST", "/api/v3/ArmyKnife/json_log", call -> {
            logs.add(call.json());
            call.send(201, new JsonObject());
        });
    }

    private static int id(Server.Call call) {
        return Integer.parseInt(call.path.group(1));
    }

    private static int now() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    /** A bike made on the server (as on the web site) for the account with this email; image may be null. */
    public synchronized JsonObject addBike(String email, String name, byte[] image) {
        JsonObject bike = new JsonObject();
        bike.addProperty("name", name);
        bike = saveBike(accounts.find(email), null, bike);
        if (image != null) setImage(bike.get("id").getAsInt(), "localhost", image);
        return bike(bike.get("id").getAsInt());
    }

    /** The bike with this id as the server holds it, or null. */
    public synchronized JsonObject bike(int id) {
        JsonObject bike = bikes.get(id);
        return bike == null ? null : withComponents(bike);
    }

    private synchronized JsonArray bikes(Accounts.Account owner) {
        JsonArray list = new JsonArray();
        for (JsonObject bike : bikes.values()) {
            if (owns(owner, bike) && !bike.get("archived").getAsBoolean()) list.add(withComponents(bike));
        }
        return list;
    }

    private static boolean owns(Accounts.Account account, JsonObject item) {
        return account.sub.equals(Accounts.string(item, "owner"));
    }

    private synchronized JsonObject bike(Accounts.Account owner, Server.Call call) {
        JsonObject bike = bikes.get(id(call));
        if (bike == null || !owns(owner, bike)) throw new Server.Refusal(404, "not_found", "no bike " + id(call));
        return withComponents(bike);
    }

    private JsonObject withComponents(JsonObject bike) {
        JsonObject copy = bike.deepCopy();
        JsonArray set = new JsonArray();
        for (JsonObject component : components.values()) {
            if (component.get("bike").equals(bike.get("id"))) set.add(component.deepCopy());
        }
        copy.add("component_set", set);
        return copy;
    }

    /** Creates (id null) or updates the owner's bike with the fields the client sent. */
    private synchronized JsonObject saveBike(Accounts.Account owner, Integer id, JsonObject body) {
        JsonObject bike = id == null ? null : bikes.get(id);
        if (id != null && (bike == null || !owns(owner, bike))) throw new Server.Refusal(404, "not_found", "no bike " + id);
        if (id == null) {
            id = ++ids;
            bike = new JsonObject();
            bike.addProperty("archived", false);
            bike.add("image", null);
        }
        bike.addProperty("id", id);
        bike.addProperty("owner", owner.sub);
        copy(body, bike);
        bike.addProperty("last_history_date", now());
        bikes.put(id, bike);
        return withComponents(bike);
    }

    /** Creates (id null) or updates the owner's component with the fields the client sent. */
    private synchronized JsonObject saveComponent(Accounts.Account owner, Integer id, JsonObject body) {
        JsonObject component = id == null ? new JsonObject() : components.get(id);
        if (component == null || id != null && !owns(owner, component)) {
            throw new Server.Refusal(404, "not_found", "no component " + id);
        }
        if (id == null) component.addProperty("id", id = ++ids);
        component.addProperty("owner", owner.sub);
        copy(body, component);
        JsonElement bike = component.get("bike");
        if (bike == null || !bike.isJsonNull() && !bikes.containsKey(bike.getAsInt())) component.add("bike", null);
        components.put(id, component);
        return component.deepCopy();
    }

    private static void copy(JsonObject from, JsonObject to) {
        for (String key : from.keySet()) {
            if (!OWN.contains(key)) to.add(key, from.get(key));
        }
    }

    /** Keeps the image part of a multipart PATCH as the bike's image, served from /media/ over TLS. */
    private void uploadImage(Server.Call call) throws IOException {
        Accounts.Account owner = accounts.caller(call);
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (!type.startsWith("multipart/form-data") || at < 0) throw new Server.Refusal(400, "invalid_body", "multipart/form-data expected");
        byte[] image = part(call.body(), type.substring(at + 9), "image");
        if (image == null) throw new Server.Refusal(400, "invalid_body", "no image part");
        JsonObject bike;
        synchronized (this) {
            bike = bikes.get(id(call));
            if (bike == null || !owns(owner, bike)) throw new Server.Refusal(404, "not_found", "no bike " + id(call));
            setImage(id(call), call.host(), image);
            bike = withComponents(bike);
        }
        call.send(200, bike);
    }

    private void setImage(int bikeId, String host, byte[] image) {
        String name = "bike-" + bikeId + "-" + now() + ".jpeg";
        images.put(name, image);
        bikes.get(bikeId).addProperty("image", "https://" + host + ":" + server.mediaPort() + "/media/" + name);
        bikes.get(bikeId).addProperty("last_history_date", now());
    }

    /** The content of the form part with this name, or null. */
    private static byte[] part(byte[] body, String boundary, String name) {
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] data = new byte[body.length + 2];
        data[0] = '\r';
        data[1] = '\n';
        System.arraycopy(body, 0, data, 2, body.length);
        int start = indexOf(data, delimiter, 0);
        while (start >= 0) {
            int headersEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int end = indexOf(data, delimiter, start + delimiter.length);
            if (headersEnd < 0 || end < 0) return null;
            String headers = new String(data, start, headersEnd - start, StandardCharsets.ISO_8859_1);
            if (headers.contains("name=\"" + name + "\"")) return Arrays.copyOfRange(data, headersEnd + 4, end);
            start = end;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private JsonObject user(Accounts.Account account) {
        JsonObject user = new JsonObject();
        user.addProperty("id", account.id);
        user.addProperty("auth0_sub", account.sub);
        user.addProperty("email", account.email);
        user.addProperty("username", account.username);
        user.addProperty("email_confirmed", true);
        user.addProperty("firmware_level", firmware.level(account));
        synchronized (account.settings) {
            for (String key : account.settings.keySet()) user.add(key, account.settings.get(key));
        }
        return user;
    }

    /** The notifications of data/notifications.json, which every account gets. */
    private static JsonArray notifications(Accounts.Account account) {
        JsonArray list = new JsonArray();
        int id = 0;
        for (JsonElement element : Server.data("notifications.json").getAsJsonArray()) {
            JsonObject notification = element.getAsJsonObject().deepCopy();
            notification.addProperty("id", ++id);
            notification.addProperty("owner", account.sub);
            list.add(notification);
        }
        return list;
    }
}
