// Stand-in for the LPEX editor host's FileProperties (published only by its maker). Nothing here reads
// its members, so it holds none.
package com.ibm.etools.icerse.editable.core;

public class FileProperties {
}
