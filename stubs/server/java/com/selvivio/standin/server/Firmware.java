// Server stand-in (see Server): the firmware server's routes per device family, as AndroidFwManager
// and FirmwareRestController call them: the list, the latest entry, the beta check and the files.
// data/firmware/<family>[/<model or hub|pedal>]/list.json holds a family's entries, each with the
// name of its file in that folder; data/firmware/beta.json is the list of beta testers, by family
// then email, with their beta level. A list holds the entries whose beta level the caller has.
package com.selvivio.standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;

public final class Firmware {
    private static final String FAMILY = "/(\\w+)/firmware(/\\w+)?";

    private final Accounts accounts;
    private final JsonObject beta = Server.data("firmware/beta.json").getAsJsonObject();

    Firmware(Accounts accounts) {
        this.accounts = accounts;
    }

    void routes(Server server) {
        server.route("GET", "/(\\w+)/firmware/verifybeta", call -> {
            JsonObject level = new JsonObject();
            level.addProperty("beta", level(accounts.holder(call.bearer()), call.path.group(1)));
            call.send(200, level);
        });
        server.route("GET", FAMILY + "/list", call -> call.send(200, entries(call)));
        server.route("GET", FAMILY + "/latest", call -> {
            JsonObject latest = null;
            for (JsonElement entry : entries(call)) {
                if (entry.getAsJsonObject().get("beta").getAsInt() == 0) latest = entry.getAsJsonObject();
            }
            if (latest == null) throw new Server.Refusal(404, "not_found", "no public firmware");
            call.send(200, latest);
        });
        server.route("GET", "/files/(.+)", call -> call.bytes(200, "application/zip", Server.dataBytes("firmware/" + call.path.group(1))));
    }

    /** The beta level a beta tester has for a family; 0 for everyone else. */
    int level(Accounts.Account account, String family) {
        JsonObject testers = beta.getAsJsonObject(family);
        JsonElement level = account == null || testers == null ? null : testers.get(account.email);
        return level == null ? 0 : level.getAsInt();
    }

    /** The highest beta level an account has in any family. */
    int level(Accounts.Account account) {
        int level = 0;
        for (String family : beta.keySet()) level = Math.max(level, level(account, family));
        return level;
    }

    /** The family's entries the caller may have, oldest first, each with the link of its file. */
    private JsonArray entries(Server.Call call) {
        String folder = call.path.group(1) + (call.path.group(2) == null ? "" : call.path.group(2));
        JsonElement list = Server.data("firmware/" + folder + "/list.json");
        if (list == null) throw new Server.Refusal(404, "not_found", "no firmware for " + folder);
        int level = level(accounts.holder(call.bearer()), call.path.group(1));
        JsonArray entries = new JsonArray();
        for (JsonElement element : list.getAsJsonArray()) {
            JsonObject entry = element.getAsJsonObject().deepCopy();
            if (entry.get("beta").getAsInt() > level) continue;
            entry.addProperty("link", call.base() + "/files/" + folder + "/" + entry.remove("file").getAsString());
            entries.add(entry);
        }
        return entries;
    }
}
