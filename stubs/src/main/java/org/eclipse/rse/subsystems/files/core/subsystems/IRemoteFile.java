// Stand-in for RSE's IRemoteFile (RSE is served by no registry): a file or folder on a remote system.
package org.eclipse.rse.subsystems.files.core.subsystems;

import org.eclipse.rse.core.subsystems.ISubSystem;

public interface IRemoteFile {

  boolean canRead();

  boolean isFile();

  boolean exists();

  String getName();

  String getCanonicalPath();

  ISubSystem getParentRemoteFileSubSystem();
}
