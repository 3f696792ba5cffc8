/*
 * Unchecked IxcException with a fixed Portuguese message about failing to connect to the IXC
 * server.
 */
package br.dev.fscarmo.ixcorm.exception;

public class NetworkConnectionException extends IxcException {
    public NetworkConnectionException() {
        super("Falha na conexão com o servidor IXC.");
    }
}
