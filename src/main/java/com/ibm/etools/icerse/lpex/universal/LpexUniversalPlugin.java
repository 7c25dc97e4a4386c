package com.ibm.etools.icerse.lpex.universal;

import org.eclipse.rse.services.clientserver.messages.SystemMessage;
import org.eclipse.rse.services.clientserver.messages.SystemMessageFile;
import org.eclipse.rse.ui.SystemBasePlugin;
import org.osgi.framework.BundleContext;

/**
 * The main plugin class for lpex universal system
 * 
 */
public class LpexUniversalPlugin extends SystemBasePlugin {

  public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
  private static SystemMessageFile MESSAGE_FILE = null;
  public static final String PLUGIN_ID = "com.ibm.etools.icerse.lpex.universal"; //$NON-NLS-1$
  private static LpexUniversalPlugin plugin;

  /**
   * Loads the plug-in message file and registers the default instance.
   */
  @Override
  public void start(BundleContext context) throws Exception {
    super.start(context);
    // The message file is loaded before the instance is published, so getPluginMessage returns
    // null for every id until start reaches this line.
    MESSAGE_FILE = loadMessageFile(getBundle(), "lpexmessages.xml"); //$NON-NLS-1$
    plugin = this;
  }

  @Override
  public void stop(BundleContext context) throws Exception {
    // The shared instance is cleared before the superclass stops, so getDefault returns null from
    // the start of shutdown onward.
    plugin = null;
    super.stop(context);
  }

  /*
   * (non-Javadoc)
   * 
   * @see org.eclipse.rse.ui.SystemBasePlugin#initializeImageRegistry()
   */
  protected void initializeImageRegistry() {
  }

  /**
   * @return plug-in
   */
  public static LpexUniversalPlugin getDefault() {
    // Null before start has run and after stop.
    return plugin;
  }

  /**
   * Return a given predefined plugin message that is in the xml file
   * according to id. If none found, return null.
   * @param messageID
   * @return message
   */
  static public SystemMessage getPluginMessage(String messageID) {
    // Null both when no message file is loaded and when the id is not in the file.
    SystemMessage msg = null;
    if (MESSAGE_FILE != null) {
      msg = MESSAGE_FILE.getMessage(messageID);
    }
    return msg;
  }

}
