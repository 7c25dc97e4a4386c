// Stand-in for the LPEX editor host's IEditableRemoteFileSource (published only by its maker): the open remote file.
package com.ibm.etools.icerse.editable.core;

public interface IEditableRemoteFileSource {

  String getHostName();
}
