// Stand-in for the LPEX editor host's IGetFileTarget (published only by its maker): the remote file that
// the user picked, for Get File.
package com.ibm.etools.icerse.lpex.get;

import java.util.Vector;

import org.eclipse.rse.services.clientserver.messages.SystemMessage;

public interface IGetFileTarget {

  Vector<String> getRequiredProperties();

  boolean isExistsOnHost();

  boolean downloadFile();

  SystemMessage getErrorMessage();

  void handleGetFileFailure();
}
