/*
 * Wraps an HTTP response that has a String body, and exposes its status code and its body parsed
 * as a JSON object inside an IxcResponseBody.
 */
package br.dev.fscarmo.ixcorm;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.net.http.HttpResponse;

public class IxcResponse {
    private final HttpResponse<String> response;

    public IxcResponse(HttpResponse<String> response) {
        this.response = response;
    }

    public int getStatusCode() {
        return response.statusCode();
    }

    public IxcResponseBody getBody() {
        // The body is parsed again on every call, so each call builds a new object.
        return new IxcResponseBody(new Gson().fromJson(response.body(), JsonObject.class));
    }
}
