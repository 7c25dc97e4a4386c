// Stand-in for RSE's SubSystem (RSE is served by no registry): a named subsystem of one connection.
package org.eclipse.rse.core.subsystems;

import org.eclipse.rse.core.model.IHost;

public class SubSystem implements ISubSystem {

  private final String _name;
  private final IHost _host;

  public SubSystem(String name, IHost host) {
    _name = name;
    _host = host;
  }

  public String getName() {
    return _name;
  }

  public IHost getHost() {
    return _host;
  }
}
