// Stand-in for the LPEX editor host's AbstractUniversalEditableRemoteFile (published only by its maker):
// a remote file seen through the local copy that RSE keeps of it.
package com.ibm.etools.icerse.editor.universal;

import com.ibm.etools.icerse.editable.core.providers.IEditableObjectProvider;

import org.eclipse.core.resources.IFile;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.subsystems.files.core.SystemIFileProperties;

public abstract class AbstractUniversalEditableRemoteFile {

  protected IFile _file;

  public AbstractUniversalEditableRemoteFile(IFile file, IEditableObjectProvider provider) {
    // The provider is not asked for anything here.
    _file = file;
  }

  /**
   * @return the host name of the connection that owns the subsystem stored on the local copy
   */
  public String getHostName() {
    String subSystem = new SystemIFileProperties(_file).getRemoteFileSubSystem();
    return RSECorePlugin.getTheSystemRegistry().getSubSystem(subSystem).getHost().getHostName();
  }

  public String getWorkspaceLocation() {
    return _file.getLocation().toOSString();
  }
}
