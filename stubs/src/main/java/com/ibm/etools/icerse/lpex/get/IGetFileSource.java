// Stand-in for the LPEX editor host's IGetFileSource (published only by its maker): the file open in
// the editor, for Get File.
package com.ibm.etools.icerse.lpex.get;

import com.ibm.etools.icerse.editable.core.IEditableRemoteFileSource;

public interface IGetFileSource extends IEditableRemoteFileSource {

  void handleGetFileFailure();
}
