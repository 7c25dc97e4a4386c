// Stand-in for RSE's SystemIFileProperties (RSE is served by no registry): the remote origin of a
// local copy, kept as persistent properties of its IFile.
package org.eclipse.rse.subsystems.files.core;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.QualifiedName;

public class SystemIFileProperties {

  private static final String QUALIFIER = "org.eclipse.rse.subsystems.files.core"; //$NON-NLS-1$
  private static final QualifiedName REMOTE_FILE_PATH = new QualifiedName(QUALIFIER, "remote_file_path"); //$NON-NLS-1$
  private static final QualifiedName REMOTE_FILE_SUBSYSTEM = new QualifiedName(QUALIFIER, "remote_file_subsystem"); //$NON-NLS-1$

  private final IFile _file;

  public SystemIFileProperties(IFile file) {
    _file = file;
  }

  public String getRemoteFilePath() {
    return get(REMOTE_FILE_PATH);
  }

  public void setRemoteFilePath(String path) throws CoreException {
    _file.setPersistentProperty(REMOTE_FILE_PATH, path);
  }

  public String getRemoteFileSubSystem() {
    return get(REMOTE_FILE_SUBSYSTEM);
  }

  public void setRemoteFileSubSystem(String name) throws CoreException {
    _file.setPersistentProperty(REMOTE_FILE_SUBSYSTEM, name);
  }

  private String get(QualifiedName name) {
    try {
      return _file.getPersistentProperty(name);
    } catch (CoreException e) {
      throw new IllegalStateException(e);
    }
  }
}
