/*
 * Sends one listing request for a table to the IXC webservice and wraps the reply in an
 * IxcResponse. The table name is normalized once in the constructor. Each call to list builds a
 * JSON body from the filters and the pagination, reads the domain and token from the environment
 * held by IxcContext, and posts the body over HTTPS. Either an I/O failure or an interruption
 * becomes a NetworkConnectionException.
 */
package br.dev.fscarmo.ixcorm;

import br.dev.fscarmo.ixcorm.api.Parameter;
import br.dev.fscarmo.ixcorm.api.Utils;
import br.dev.fscarmo.ixcorm.api.records.Pagination;
import br.dev.fscarmo.ixcorm.exception.NetworkConnectionException;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Base64;
import java.util.List;

/**
 * Lists a table's records from the IXC webservice, with the environment that IxcContext holds.
 */
public class IxcRequest {
    private final String table;

    public IxcRequest(final String table) {
        this.table = Utils.Text.normalize(table);
    }

    public IxcResponse list(final List<Parameter> parameters, final Pagination pagination) {
        // The filters are joined with commas and wrapped in "[...]" inside a JSON string, so each
        // Parameter's toString must escape its own quotes; an empty list gives "[]".
        final String grid = String.join(",", parameters.stream().map(Parameter::toString).toList());
        // The base query "table.id >= 1" matches every record, so the grid_param filters alone
        // decide what comes back.
        final String body = ("{\"qtype\":\"%s.id\",\"query\":\"1\",\"oper\":\">=\",\"page\":\"%d\",\"rp\":\"%d\"," +
                "\"grid_param\":\"[%s]\"}").formatted(table, pagination.page(), pagination.rows(), grid);
        // The domain and token are read on every call, so IxcContext's environment must be set
        // before list runs, and a later change applies from the next call on.
        final String domain = IxcContext.INSTANCE.getEnv().getDomain();
        final String token = IxcContext.INSTANCE.getEnv().getToken();
        // The token is Base64-encoded as Basic credentials using the platform's default charset,
        // and the "ixcsoft: listar" header marks this POST as a listing.
        final HttpRequest request = HttpRequest.newBuilder(URI.create("https://" + domain + "/webservice/v1/" + table))
                .header("Authorization", "Basic " + Base64.getEncoder().encodeToString(token.getBytes()))
                .header("Content-Type", "application/json")
                .header("ixcsoft", "listar")
                .POST(HttpRequest.BodyPublishers.ofString(body))
                .build();
        try {
            // A new HttpClient is created for each call, so no connection or state is shared
            // between calls.
            return new IxcResponse(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()));
        } catch (final IOException | InterruptedException e) {
            throw new NetworkConnectionException();
        }
    }
}
