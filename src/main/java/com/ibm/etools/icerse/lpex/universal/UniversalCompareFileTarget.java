package com.ibm.etools.icerse.lpex.universal;

import com.ibm.etools.icerse.editable.core.providers.IEditableObjectProvider;
import com.ibm.etools.icerse.editor.universal.AbstractUniversalEditableRemoteFile;
import com.ibm.etools.icerse.lpex.compare.ICompareFileTarget;

import java.util.Vector;

import org.eclipse.rse.files.ui.resources.SystemEditableRemoteFile;
import org.eclipse.rse.services.clientserver.messages.SystemMessage;
import org.eclipse.rse.subsystems.files.core.subsystems.IRemoteFile;
import org.eclipse.rse.ui.RSEUIPlugin;
import org.eclipse.rse.ui.SystemBasePlugin;

/**
 * Sample implementation of the ICompareFileTarget. This class defines the LPEX
 * Compare target, such as how to get the required properties of this particular
 * type of target
 * 
 */

public class UniversalCompareFileTarget extends AbstractUniversalEditableRemoteFile implements
    ICompareFileTarget {

  public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  IRemoteFile _remoteFile;
  SystemEditableRemoteFile _systemEditableRemoteFile;
  SystemMessage _message;

  public UniversalCompareFileTarget(IRemoteFile remoteFile, IEditableObjectProvider provider) {
    // The remote file is wrapped once. The same wrapper supplies the local resource to the
    // superclass and later performs the download.
    this(new SystemEditableRemoteFile(remoteFile), remoteFile, provider);

  }

  private UniversalCompareFileTarget(SystemEditableRemoteFile systemEditableRemoteFile,
      IRemoteFile remoteFile, IEditableObjectProvider provider) {
    // The superclass is built on the wrapper's local copy, not on the remote file.
    super(systemEditableRemoteFile.getLocalResource(), provider);
    _remoteFile = remoteFile;
    _systemEditableRemoteFile = systemEditableRemoteFile;
  }

  /*
   * @see ICompareFileTarget#getRequiredProperties()
   */
  public Vector<String> getRequiredProperties() {
    return null;
  }

  /*
   * @see ICompareFileTarget#isExistsOnHost()
   */
  public boolean isExistsOnHost() {
    // Asks the remote side directly, whether or not a local copy has been downloaded.
    return _remoteFile.exists();
  }

  /*
   * @see ICompareFileTarget#downloadFile()
   */
  public boolean downloadFile() {
    try {
      // Any exception is turned into a false return. The active workbench shell is passed as the
      // parent for any UI the download shows.
      if (_systemEditableRemoteFile.download(RSEUIPlugin.getActiveWorkbenchShell())) {
        return true;
      }
    } catch (Exception e) {
      SystemBasePlugin.logError("Error downloading file to" + getWorkspaceLocation(), e); //$NON-NLS-1$
    }
    // The message is set only on a failure. It stays set after a later successful
    // download.
    _message = LpexUniversalPlugin.getPluginMessage("ICEL0100"); //$NON-NLS-1$
    _message.makeSubstitution(_remoteFile.getName());
    return false;
  }

  /*
   * @see ICompareFileTarget#getErrorMessage()
   */
  public SystemMessage getErrorMessage() {
    // Null until a download has failed.
    return _message;
  }

  /*
   * @see ICompareFileTarget#handleCompareFileFailure()
   */
  public void handleCompareFileFailure() {
    //Does nothing at this time
  }

}
