/*
 * Builds one filter condition from a table name or table.field, the value of an Operator, and a
 * value. toString renders it as backslash-escaped JSON-like text under the keys TB, OP and P.
 */
package br.dev.fscarmo.ixcorm.api;

import br.dev.fscarmo.ixcorm.enums.Operator;

public class Parameter {
    private final String table;
    private final String operator;
    private final String value;

    private Parameter(final Builder builder) {
        // TB takes the builder's type, which is the bare table unless type() was called, in which
        // case it is table.field.
        this.table = builder.type;
        this.operator = builder.operator.value();
        // A value that was never set renders as an empty P string.
        this.value = builder.value == null ? "" : String.valueOf(builder.value);
    }

    public static Builder newBuilder(final String table) {
        return new Builder(table);
    }

    @Override
    public String toString() {
        return "{\\\"TB\\\":\\\"" + table + "\\\",\\\"OP\\\":\\\"" + operator +
                "\\\",\\\"P\\\":\\\"" + value + "\\\"}";
    }

    public static class Builder {
        private final String table;
        private Operator operator;
        private String type;
        private Object value;

        private Builder(final String table) {
            this.table = Utils.Text.normalize(table);
            this.operator = Operator.EQUALS;
            this.type = this.table;
            this.value = null;
        }

        public void type(final String type) {
            // The builder's table is always the prefix, so a second call replaces the field
            // instead of nesting it.
            this.type = table + '.' + Utils.Text.normalize(type);
        }

        public void operator(final Operator operator) {
            // Null falls back to EQUALS, so build never reads a null operator.
            this.operator = operator != null ? operator : Operator.EQUALS;
        }

        public void value(final Object value) {
            // Null is ignored, so any earlier value is kept.
            if (value != null) {
                this.value = value;
            }
        }

        public Parameter build() {
            return new Parameter(this);
        }
    }
}
