/*
 * Unchecked IxcException whose message names the given variable and asks for it to be configured
 * in docker-compose.yml.
 */
package br.dev.fscarmo.ixcorm.exception;

public class UnreadableDockerEnvException extends IxcException {
    public UnreadableDockerEnvException(final String variable) {
        super("Certifique-se de que você configurou a variável '%s'".formatted(variable) +
                " no seu 'docker-compose.yml'");
    }
}
