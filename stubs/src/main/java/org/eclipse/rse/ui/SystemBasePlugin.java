// Stand-in for RSE's SystemBasePlugin (RSE is served by no registry): the base of RSE plug-in activators.
package org.eclipse.rse.ui;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.rse.services.clientserver.messages.SystemMessageFile;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public abstract class SystemBasePlugin implements BundleActivator {

  private Bundle _bundle;

  public void start(BundleContext context) throws Exception {
    _bundle = context.getBundle();
  }

  public void stop(BundleContext context) throws Exception {
    _bundle = null;
  }

  public Bundle getBundle() {
    return _bundle;
  }

  /**
   * Reads the message file at the given path from the root of the bundle.
   */
  public SystemMessageFile loadMessageFile(Bundle bundle, String fileName) throws Exception {
    try (InputStream stream = bundle.getEntry(fileName).openStream()) {
      return new SystemMessageFile(stream);
    }
  }

  public static void logError(String message, Throwable exception) {
    Logger.getLogger(SystemBasePlugin.class.getName()).log(Level.SEVERE, message, exception);
  }
}
