// Stand-in for the LPEX editor host's IEditableObjectProvider (published only by its maker): the maker
// of the sources and targets of one editor action.
package com.ibm.etools.icerse.editable.core.providers;

public interface IEditableObjectProvider {
}
