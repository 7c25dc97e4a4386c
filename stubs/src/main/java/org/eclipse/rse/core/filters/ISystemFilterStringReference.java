// Stand-in for RSE's ISystemFilterStringReference (RSE is served by no registry): one filter string.
package org.eclipse.rse.core.filters;

public interface ISystemFilterStringReference {

  String getString();
}
