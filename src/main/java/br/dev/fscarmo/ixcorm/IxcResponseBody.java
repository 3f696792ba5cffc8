package br.dev.fscarmo.ixcorm;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A listing's body: the total on every page and this page's records.
 */
public class IxcResponseBody {
    private final JsonObject body;

    public IxcResponseBody(final JsonObject body) {
        this.body = body;
    }

    public int getTotal() {
        return body.get("total").getAsInt();
    }

    public JsonArray getRecords() {
        return body.getAsJsonArray("registros");
    }
}
