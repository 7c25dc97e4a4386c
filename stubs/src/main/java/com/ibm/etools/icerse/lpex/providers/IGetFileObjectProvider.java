// Stand-in for the LPEX editor host's IGetFileObjectProvider (published only by its maker): the maker
// of Get File's source and targets.
package com.ibm.etools.icerse.lpex.providers;

import com.ibm.etools.icerse.editable.core.providers.IEditableObjectProvider;
import com.ibm.etools.icerse.lpex.get.IGetFileSource;
import com.ibm.etools.icerse.lpex.get.IGetFileTarget;

import org.eclipse.core.resources.IFile;

public interface IGetFileObjectProvider extends IEditableObjectProvider {

  IGetFileTarget getTarget(Object container, String name);

  IGetFileSource getSource(IFile file);
}
