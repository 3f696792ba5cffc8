/*
 * Expects DockerEnv to fail and quote IXC_ACCESS_TOKEN in its message, so the test must run
 * without that variable set.
 */
package br.dev.fscarmo.ixcorm.config;

import br.dev.fscarmo.ixcorm.exception.UnreadableDockerEnvException;
import org.junit.Test;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

public class DockerEnvTest {
    @Test
    public void unsetTokenIsNamed() {
        final UnreadableDockerEnvException e = assertThrows(UnreadableDockerEnvException.class, DockerEnv::new);
        assertTrue(e.getMessage().contains("'IXC_ACCESS_TOKEN'"));
    }
}
