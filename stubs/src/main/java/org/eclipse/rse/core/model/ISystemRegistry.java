// Stand-in for RSE's ISystemRegistry (RSE is served by no registry): the connections' subsystems.
package org.eclipse.rse.core.model;

import org.eclipse.rse.core.subsystems.ISubSystem;

public interface ISystemRegistry {

  /**
   * @return the subsystem added under that name, or null
   */
  ISubSystem getSubSystem(String name);

  void addSubSystem(ISubSystem subSystem);
}
