// Stand-in for RSE's IHost (RSE is served by no registry): a connection to a remote system.
package org.eclipse.rse.core.model;

public interface IHost {

  String getHostName();
}
