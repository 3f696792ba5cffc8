package br.dev.fscarmo.ixcorm.enums;

/**
 * Comparisons that the IXC API takes in a filter's "OP".
 */
public enum Operator {
    EQUALS("="),
    NOT_EQUALS("!="),
    LESS_THAN("<"),
    LESS_THAN_EQUALS("<="),
    GREATER_THAN(">"),
    GREATER_THAN_EQUALS(">="),
    LIKE("L");

    private final String value;

    Operator(final String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
