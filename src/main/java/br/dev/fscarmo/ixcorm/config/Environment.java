/*
 * Base holder for an API token and domain, which subclasses fill through the protected setters;
 * each field can be set only once.
 */
package br.dev.fscarmo.ixcorm.config;

public abstract class Environment {
    private String token;
    private String domain;

    protected void setToken(final String token) {
        final boolean newTokenIsValid = token != null && !token.isBlank();
        final boolean oldTokenIsEmpty = this.token == null || this.token.isBlank();

        // Only a null or blank token is replaced, and only by a non-blank one, so a later call
        // with another token is ignored.
        if (newTokenIsValid && oldTokenIsEmpty) {
            this.token = token;
        }
    }

    protected void setDomain(final String domain) {
        final boolean newDomainIsValid = domain != null && !domain.isBlank();
        final boolean oldDomainIsEmpty = this.domain == null || this.domain.isBlank();

        // Same set-once rule as setToken.
        if (newDomainIsValid && oldDomainIsEmpty) {
            this.domain = domain;
        }
    }

    public String getToken() {
        return this.token;
    }

    public String getDomain() {
        return this.domain;
    }
}
