/*
 * Page number and row count for a query; defaults gives page 1 with 20 rows.
 */
package br.dev.fscarmo.ixcorm.api.records;

public record Pagination(int page, int rows) {
    public static Pagination defaults() {
        return new Pagination(1, 20);
    }
}
