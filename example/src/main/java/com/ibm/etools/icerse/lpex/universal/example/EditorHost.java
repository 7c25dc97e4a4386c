package com.ibm.etools.icerse.lpex.universal.example;

import com.ibm.etools.icerse.lpex.universal.LpexUniversalPlugin;

import java.nio.file.Files;
import java.util.Map;
import java.util.ServiceLoader;

import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Does the LPEX editor host's part: starts the plug-in as Eclipse starts it, in Equinox.
 */
public class EditorHost {

  public static void main(String[] args) throws Exception {
    Bundle bundle = startPlugin();
    System.out.println("Started " + bundle.getSymbolicName()); //$NON-NLS-1$
    stopPlugin(bundle);
  }

  /**
   * Launches Equinox in this process and starts the plug-in from where its classes were loaded.
   * Boot delegation to the framework's class loader keeps the bundle's classes the ones that the
   * caller sees.
   */
  public static Bundle startPlugin() throws Exception {
    Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next()
        .newFramework(Map.of(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("osgi").toString(), //$NON-NLS-1$
            Constants.FRAMEWORK_BOOTDELEGATION, "*", //$NON-NLS-1$
            Constants.FRAMEWORK_BUNDLE_PARENT, Constants.FRAMEWORK_BUNDLE_PARENT_FRAMEWORK));
    framework.start();
    Bundle bundle = framework.getBundleContext().installBundle("reference:" //$NON-NLS-1$
        + LpexUniversalPlugin.class.getProtectionDomain().getCodeSource().getLocation());
    bundle.start();
    return bundle;
  }

  /**
   * Stops the plug-in, then the framework that runs it.
   */
  public static void stopPlugin(Bundle bundle) throws Exception {
    Framework framework = (Framework) bundle.getBundleContext().getBundle(0);
    bundle.stop();
    framework.stop();
    framework.waitForStop(0);
  }
}
