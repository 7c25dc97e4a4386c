// Stand-in for the LPEX editor host's ICompareFileTarget (published only by its maker): the remote file that
// the user picked, for Compare File.
package com.ibm.etools.icerse.lpex.compare;

import java.util.Vector;

import org.eclipse.rse.services.clientserver.messages.SystemMessage;

public interface ICompareFileTarget {

  Vector<String> getRequiredProperties();

  boolean isExistsOnHost();

  boolean downloadFile();

  SystemMessage getErrorMessage();

  void handleCompareFileFailure();
}
