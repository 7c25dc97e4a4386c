// Stand-in for RSE's RSECorePlugin (RSE is served by no registry): holds the system registry.
package org.eclipse.rse.core;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.rse.core.model.ISystemRegistry;
import org.eclipse.rse.core.subsystems.ISubSystem;

public class RSECorePlugin {

  private static final Map<String, ISubSystem> _subSystems = new HashMap<>();

  private static final ISystemRegistry _registry = new ISystemRegistry() {
    public ISubSystem getSubSystem(String name) {
      return _subSystems.get(name);
    }

    public void addSubSystem(ISubSystem subSystem) {
      _subSystems.put(subSystem.getName(), subSystem);
    }
  };

  public static ISystemRegistry getTheSystemRegistry() {
    return _registry;
  }
}
