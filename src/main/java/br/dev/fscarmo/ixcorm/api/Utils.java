package br.dev.fscarmo.ixcorm.api;

public class Utils {
    public static class Text {
        /**
         * Trims and lower-cases a table or column name.
         */
        public static String normalize(final String text) {
            return text.trim().toLowerCase();
        }
    }
}
