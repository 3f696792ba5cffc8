/*
 * Runs a real listing against a local Python HTTPS stub and checks the status, the total and the
 * returned record. It then checks that the same request fails with NetworkConnectionException once
 * the stub has stopped.
 */
package br.dev.fscarmo.ixcorm;

import br.dev.fscarmo.ixcorm.api.Parameter;
import br.dev.fscarmo.ixcorm.api.records.Pagination;
import br.dev.fscarmo.ixcorm.config.PropertiesEnv;
import br.dev.fscarmo.ixcorm.enums.Operator;
import br.dev.fscarmo.ixcorm.exception.NetworkConnectionException;
import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class IxcRequestTest {
    @Test
    public void listsPageOfFilteredRecords() throws Exception {
        IxcContext.INSTANCE.setEnv(new PropertiesEnv());
        final Process server = new ProcessBuilder("python3", "stubs/ixc_server.py", "48123", "12:3f9a0c",
                "src/test/resources/records.json").start();
        final IxcRequest request = new IxcRequest(" Cliente ");
        try {
            // Blocks until the stub writes its first byte of output, so no request is sent before
            // it is listening.
            server.getInputStream().read();
            // These must be set before the first HttpClient is created inside list, because the
            // default SSL context reads them when it is first initialised.
            System.setProperty("javax.net.ssl.trustStore", "target/ixc-stub.p12");
            System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
            // One builder is reused: after active is built, changing the column, the operator and
            // the value produces the second filter, "id > 2".
            final Parameter.Builder filter = Parameter.newBuilder("cliente");
            filter.type("ativo");
            filter.value("S");
            final Parameter active = filter.build();
            filter.type("id");
            filter.operator(Operator.GREATER_THAN);
            filter.value(2);
            // The stub is expected to report 2 matching records in total but return only one on
            // this page.
            final IxcResponse response = request.list(List.of(active, filter.build()), new Pagination(2, 1));
            assertEquals(200, response.getStatusCode());
            assertEquals(2, response.getBody().getTotal());
            assertEquals("[{\"id\":\"10\",\"ativo\":\"S\"}]", response.getBody().getRecords().toString());
        } finally {
            server.destroy();
            server.waitFor();
        }
        // After destroy and waitFor the stub's port is closed, so the connection attempt fails.
        assertThrows(NetworkConnectionException.class, () -> request.list(List.of(), Pagination.defaults()));
    }
}
