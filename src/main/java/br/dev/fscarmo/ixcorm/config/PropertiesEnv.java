/*
 * Loads the access token and the server domain from the classpath resource application.properties,
 * and fails when that resource is absent.
 */
package br.dev.fscarmo.ixcorm.config;

import br.dev.fscarmo.ixcorm.exception.PropertiesFileNotFoundException;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.Properties;

public class PropertiesEnv extends Environment {
    public PropertiesEnv() {
        final Properties properties = new Properties();
        try (InputStream input = PropertiesEnv.class.getResourceAsStream("/application.properties")) {
            // getResourceAsStream returns null rather than throwing when the resource is missing.
            if (input == null) {
                throw new PropertiesFileNotFoundException();
            }
            properties.load(input);
        } catch (final IOException e) {
            // Read errors are rethrown unchecked so that callers of the constructor need not catch
            // them.
            throw new UncheckedIOException(e);
        }
        // getProperty returns null for a missing key, and that null reaches the setter unchecked.
        setToken(properties.getProperty("ixc.access.token"));
        setDomain(properties.getProperty("ixc.server.domain"));
    }
}
