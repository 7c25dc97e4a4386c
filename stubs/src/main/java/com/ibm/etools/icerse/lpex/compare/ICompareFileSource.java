// Stand-in for the LPEX editor host's ICompareFileSource (published only by its maker): the file open in
// the editor, for Compare File.
package com.ibm.etools.icerse.lpex.compare;

import com.ibm.etools.icerse.editable.core.IEditableRemoteFileSource;

public interface ICompareFileSource extends IEditableRemoteFileSource {

  void handleCompareFileFailure();
}
