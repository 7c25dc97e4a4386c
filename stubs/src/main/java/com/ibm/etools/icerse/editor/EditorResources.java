// Stand-in for the LPEX editor host's EditorResources (published only by its maker): its UI strings.
package com.ibm.etools.icerse.editor;

import java.util.ResourceBundle;

public class EditorResources {

  private static final ResourceBundle BUNDLE = ResourceBundle.getBundle("com.ibm.etools.icerse.editor.editorResources"); //$NON-NLS-1$

  public static String getMessage(String key) {
    return BUNDLE.getString(key);
  }
}
