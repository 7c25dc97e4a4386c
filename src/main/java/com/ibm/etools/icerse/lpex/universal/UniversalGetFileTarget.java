/*
 * Wraps one picked remote file as the target of a get-file operation. Construction builds a
 * SystemEditableRemoteFile, and that object's local resource becomes the workspace copy handled by
 * the superclass. isExistsOnHost asks the remote file itself, and downloadFile copies the remote
 * contents into the local resource. getErrorMessage returns the failure text only after
 * downloadFile has failed, so callers check it after a download.
 */
package com.ibm.etools.icerse.lpex.universal;

import com.ibm.etools.icerse.editable.core.providers.IEditableObjectProvider;
import com.ibm.etools.icerse.editor.universal.AbstractUniversalEditableRemoteFile;
import com.ibm.etools.icerse.lpex.get.IGetFileTarget;

import java.util.Vector;

import org.eclipse.rse.files.ui.resources.SystemEditableRemoteFile;
import org.eclipse.rse.services.clientserver.messages.SystemMessage;
import org.eclipse.rse.subsystems.files.core.subsystems.IRemoteFile;
import org.eclipse.rse.ui.RSEUIPlugin;
import org.eclipse.rse.ui.SystemBasePlugin;

public class UniversalGetFileTarget extends AbstractUniversalEditableRemoteFile implements
    IGetFileTarget {

  public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  IRemoteFile _remoteFile;
  SystemEditableRemoteFile _systemEditableRemoteFile;
  private SystemMessage _message;

  public UniversalGetFileTarget(IRemoteFile remoteFile, IEditableObjectProvider provider) {
    // The private constructor lets a single SystemEditableRemoteFile both supply the local
    // resource to super and be stored in a field, since super must be called first.
    this(new SystemEditableRemoteFile(remoteFile), remoteFile, provider);
  }

  private UniversalGetFileTarget(SystemEditableRemoteFile systemEditableRemoteFile,
      IRemoteFile remoteFile, IEditableObjectProvider provider) {
    super(systemEditableRemoteFile.getLocalResource(), provider);
    _remoteFile = remoteFile;
    _systemEditableRemoteFile = systemEditableRemoteFile;
  }

  /*
   * @see IGetFileTarget#getRequiredProperties()
   */
  public Vector<String> getRequiredProperties() {
    // The target declares no required properties.
    return null;
  }

  /*
   * @see IGetFileTarget#isExistsOnHost()
   */
  public boolean isExistsOnHost() {
    // This queries the remote file on every call; no result is cached.
    return _remoteFile.exists();
  }

  /*
   * @see IGetFileTarget#downloadFile()
   */
  public boolean downloadFile() {
    try {
      // The download runs against the active workbench shell. A false result and a thrown
      // exception both lead to the failure message below.
      if (_systemEditableRemoteFile.download(RSEUIPlugin.getActiveWorkbenchShell())) {
        return true;
      }
    } catch (Exception e) {
      // The exception is logged with the workspace location and not rethrown, so the caller only
      // sees false.
      SystemBasePlugin.logError("Error downloading file to" + getWorkspaceLocation(), e); //$NON-NLS-1$
    }
    // The message is set only on a failure and stays set after a later success.
    _message = LpexUniversalPlugin.getPluginMessage("ICEL0100"); //$NON-NLS-1$
    // The remote file's name is substituted into the failure message text.
    _message.makeSubstitution(_remoteFile.getName());
    return false;
  }

  /*
   * @see IGetFileTarget#getErrorMessage()
   */
  public SystemMessage getErrorMessage() {
    // Null until a download has failed.
    return _message;
  }

  /*
   * @see IGetFileTarget#handleGetFileFailure()
   */
  public void handleGetFileFailure() {
    //Does nothing at this time
  }

}
