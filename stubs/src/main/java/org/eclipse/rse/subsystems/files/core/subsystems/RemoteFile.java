// Stand-in for RSE's remote files (RSE is served by no registry): the remote system is this machine's
// file system, so each answer comes from the disk.
package org.eclipse.rse.subsystems.files.core.subsystems;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.eclipse.rse.core.subsystems.ISubSystem;

public class RemoteFile implements IRemoteFile {

  private final ISubSystem _subSystem;
  private final File _file;

  public RemoteFile(ISubSystem subSystem, File file) {
    _subSystem = subSystem;
    _file = file;
  }

  public boolean canRead() {
    return _file.canRead();
  }

  public boolean isFile() {
    return _file.isFile();
  }

  public boolean exists() {
    return _file.exists();
  }

  public String getName() {
    return _file.getName();
  }

  public String getCanonicalPath() {
    try {
      return _file.getCanonicalPath();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public ISubSystem getParentRemoteFileSubSystem() {
    return _subSystem;
  }
}
