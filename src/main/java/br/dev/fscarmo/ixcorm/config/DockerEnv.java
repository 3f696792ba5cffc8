/*
 * Reads the access token and the server domain from process environment variables, and fails on
 * the first one that is unset or blank.
 */
package br.dev.fscarmo.ixcorm.config;

import br.dev.fscarmo.ixcorm.exception.UnreadableDockerEnvException;

public class DockerEnv extends Environment {
    public DockerEnv() {
        // The token is read first, so when both variables are missing the error names
        // IXC_ACCESS_TOKEN.
        setToken(read("IXC_ACCESS_TOKEN"));
        setDomain(read("IXC_SERVER_DOMAIN"));
    }

    private static String read(final String variable) {
        final String value = System.getenv(variable);
        if (value == null || value.isBlank()) {
            throw new UnreadableDockerEnvException(variable);
        }
        return value;
    }
}
