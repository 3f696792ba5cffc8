/*
 * Process-wide singleton that holds one Environment; the first setEnv call fixes it, and later
 * calls are ignored, even with null.
 */
package br.dev.fscarmo.ixcorm;

import br.dev.fscarmo.ixcorm.config.Environment;

public enum IxcContext {
    INSTANCE;

    private Environment env = null;

    public void setEnv(final Environment env) {
        if (this.env == null) {
            this.env = env;
        }
    }

    public Environment getEnv() {
        return env;
    }
}
