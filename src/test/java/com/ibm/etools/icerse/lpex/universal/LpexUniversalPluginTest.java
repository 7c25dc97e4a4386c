/*
 * Checks the plug-in's life cycle through the example host: starting it in Equinox makes the
 * default instance answer with the installed bundle and its messages readable by id, and stopping
 * it clears that instance.
 */
package com.ibm.etools.icerse.lpex.universal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.etools.icerse.lpex.universal.example.EditorHost;

import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

class LpexUniversalPluginTest {

  @Test
  void startLoadsTheMessageFileAndStopClearsTheInstance() throws Exception {
    Bundle bundle = EditorHost.startPlugin();
    assertEquals(bundle, LpexUniversalPlugin.getDefault().getBundle());
    // The substitution fills the message's placeholder with a.c, giving the whole asserted
    // sentence.
    assertEquals("Error downloading file a.c.", //$NON-NLS-1$
        LpexUniversalPlugin.getPluginMessage("ICEL0100").makeSubstitution("a.c").getLevelOneText()); //$NON-NLS-1$ //$NON-NLS-2$
    assertNull(LpexUniversalPlugin.getPluginMessage("ICEL9999")); //$NON-NLS-1$
    EditorHost.stopPlugin(bundle);
    assertNull(LpexUniversalPlugin.getDefault());
  }
}
