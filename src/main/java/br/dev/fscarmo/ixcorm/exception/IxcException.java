/*
 * Unchecked base exception for the library, carrying only a message.
 */
package br.dev.fscarmo.ixcorm.exception;

public class IxcException extends RuntimeException {
    public IxcException(final String message) {
        super(message);
    }
}
