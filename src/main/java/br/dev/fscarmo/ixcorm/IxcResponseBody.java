package br.dev.fscarmo.ixcorm;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * A listing's body: {"page":"1","total":"3","registros":[...]}.
 */
public class IxcResponseBody {
    private final JsonObject body;

    public IxcResponseBody(final JsonObject body) {
        this.body = body;
    }

    /**
     * All the records that match, on every page.
     */
    public int getTotal() {
        return body.get("total").getAsInt();
    }

    /**
     * The records of this page.
     */
    public JsonArray getRecords() {
        return body.getAsJsonArray("registros");
    }
}
