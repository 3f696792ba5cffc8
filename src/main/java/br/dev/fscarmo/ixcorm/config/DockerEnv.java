package br.dev.fscarmo.ixcorm.config;

import br.dev.fscarmo.ixcorm.exception.UnreadableDockerEnvException;

/**
 * Reads the environment variables IXC_ACCESS_TOKEN and IXC_SERVER_DOMAIN.
 */
public class DockerEnv extends Environment {
    public DockerEnv() {
        setToken(read("IXC_ACCESS_TOKEN"));
        setDomain(read("IXC_SERVER_DOMAIN"));
    }

    /**
     * An unset or blank variable throws UnreadableDockerEnvException naming it.
     */
    private static String read(final String variable) {
        final String value = System.getenv(variable);
        if (value == null || value.isBlank()) {
            throw new UnreadableDockerEnvException(variable);
        }
        return value;
    }
}
