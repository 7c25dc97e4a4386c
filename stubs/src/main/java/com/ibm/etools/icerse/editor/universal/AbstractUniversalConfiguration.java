// Stand-in for the LPEX editor host's AbstractUniversalConfiguration (published only by its maker): the
// base of the providers for 'universal' remote files. Nothing here calls its members, so it holds none.
package com.ibm.etools.icerse.editor.universal;

public abstract class AbstractUniversalConfiguration {
}
