/*
 * Checks the filter text that Parameter produces as the builder's table, column, operator and
 * value change.
 */
package br.dev.fscarmo.ixcorm.api;

import br.dev.fscarmo.ixcorm.enums.Operator;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class ParameterTest {
    private static void assertFilter(final String expected, final Parameter.Builder builder) {
        // Expected strings are written with single quotes and turned into \" to match toString,
        // whose quotes are escaped to sit inside grid_param.
        assertEquals(expected.replace("'", "\\\""), builder.build().toString());
    }

    @Test
    public void buildsFilter() {
        // The table is trimmed and lower-cased; with no column set, TB is the table alone, OP
        // defaults to "=" and P is empty.
        final Parameter.Builder builder = Parameter.newBuilder(" Cliente ");
        assertFilter("{'TB':'cliente','OP':'=','P':''}", builder);
        builder.type("ativo");
        builder.value("S");
        assertFilter("{'TB':'cliente.ativo','OP':'=','P':'S'}", builder);
        builder.type("Id");
        builder.operator(Operator.LIKE);
        // A null value keeps the previous "S", while a null operator below falls back to "=".
        builder.value(null);
        assertFilter("{'TB':'cliente.id','OP':'L','P':'S'}", builder);
        builder.operator(null);
        assertFilter("{'TB':'cliente.id','OP':'=','P':'S'}", builder);
    }
}
