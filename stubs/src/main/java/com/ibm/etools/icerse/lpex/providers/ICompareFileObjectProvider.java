// Stand-in for the LPEX editor host's ICompareFileObjectProvider (published only by its maker): the maker
// of Compare File's source and targets.
package com.ibm.etools.icerse.lpex.providers;

import com.ibm.etools.icerse.editable.core.providers.IEditableObjectProvider;
import com.ibm.etools.icerse.lpex.compare.ICompareFileSource;
import com.ibm.etools.icerse.lpex.compare.ICompareFileTarget;

import org.eclipse.core.resources.IFile;

public interface ICompareFileObjectProvider extends IEditableObjectProvider {

  ICompareFileTarget getTarget(Object container, String name);

  ICompareFileSource getSource(IFile file);
}
