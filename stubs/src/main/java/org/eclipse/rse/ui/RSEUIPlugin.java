// Stand-in for RSE's RSEUIPlugin (RSE is served by no registry).
package org.eclipse.rse.ui;

public class RSEUIPlugin {

  /**
   * No workbench runs here, so there is no shell to parent any UI on.
   */
  public static Object getActiveWorkbenchShell() {
    return null;
  }
}
