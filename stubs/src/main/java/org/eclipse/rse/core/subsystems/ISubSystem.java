// Stand-in for RSE's ISubSystem (RSE is served by no registry): one service of a connection.
package org.eclipse.rse.core.subsystems;

import org.eclipse.rse.core.model.IHost;

public interface ISubSystem {

  /**
   * @return the name that the system registry knows this subsystem by
   */
  String getName();

  IHost getHost();
}
