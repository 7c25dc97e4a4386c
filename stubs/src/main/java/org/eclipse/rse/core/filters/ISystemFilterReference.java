// Stand-in for RSE's ISystemFilterReference (RSE is served by no registry): a filter shown in a tree.
package org.eclipse.rse.core.filters;

public interface ISystemFilterReference {

  ISystemFilterStringReference[] getSystemFilterStringReferences();
}
