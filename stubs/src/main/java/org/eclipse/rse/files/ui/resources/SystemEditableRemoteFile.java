// Stand-in for RSE's SystemEditableRemoteFile (RSE is served by no registry): the local copy of a
// remote file. The Eclipse workspace that makes IFiles is a host program and is not rebuilt: the
// local copy's IFile is a proxy that answers only what the stand-ins ask of it.
package org.eclipse.rse.files.ui.resources;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.rse.subsystems.files.core.SystemIFileProperties;
import org.eclipse.rse.subsystems.files.core.subsystems.IRemoteFile;

public class SystemEditableRemoteFile {

  private final IRemoteFile _remoteFile;
  private final File _localFile;
  private final IFile _localResource;

  public SystemEditableRemoteFile(IRemoteFile remoteFile) {
    _remoteFile = remoteFile;
    // One local path per remote file: the temp-files folder, the host name, then the remote path.
    File hostFolder = new File(System.getProperty("java.io.tmpdir"), "RemoteSystemsTempFiles/" //$NON-NLS-1$ //$NON-NLS-2$
        + remoteFile.getParentRemoteFileSubSystem().getHost().getHostName());
    _localFile = new File(hostFolder, remoteFile.getCanonicalPath());
    _localResource = localResource(_localFile);
  }

  public IFile getLocalResource() {
    return _localResource;
  }

  /**
   * Copies the remote bytes into the local copy and records on it where they came from. The shell
   * is ignored: no workbench runs here. False when the remote file is gone.
   */
  public boolean download(Object shell) throws Exception {
    if (!_remoteFile.exists()) {
      return false;
    }
    String remotePath = _remoteFile.getCanonicalPath();
    _localFile.getParentFile().mkdirs();
    Files.copy(new File(remotePath).toPath(), _localFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    SystemIFileProperties properties = new SystemIFileProperties(_localResource);
    properties.setRemoteFilePath(remotePath);
    properties.setRemoteFileSubSystem(_remoteFile.getParentRemoteFileSubSystem().getName());
    return true;
  }

  private static IFile localResource(File file) {
    Map<QualifiedName, String> properties = new HashMap<>();
    return (IFile) Proxy.newProxyInstance(IFile.class.getClassLoader(), new Class<?>[] { IFile.class },
        (proxy, method, args) -> {
          switch (method.getName()) {
          case "getLocation": //$NON-NLS-1$
            return new Path(file.getPath());
          case "getPersistentProperty": //$NON-NLS-1$
            return properties.get(args[0]);
          case "setPersistentProperty": //$NON-NLS-1$
            properties.put((QualifiedName) args[0], (String) args[1]);
            return null;
          default:
            throw new UnsupportedOperationException(method.getName());
          }
        });
  }
}
