package com.ibm.etools.icerse.lpex.universal;

import com.ibm.etools.icerse.editable.core.FileProperties;
import com.ibm.etools.icerse.editable.core.providers.IEditableObjectProvider;
import com.ibm.etools.icerse.editor.universal.AbstractUniversalEditableRemoteFile;
import com.ibm.etools.icerse.lpex.compare.ICompareFileSource;

import org.eclipse.core.resources.IFile;

/**
 * Sample implementation of the ICompareFileSource. This class defines the LPEX
 * Compare source, such as how to handle a compare failure with this particular
 * type of source.
 * 
 */

public class UniversalCompareFileSource extends AbstractUniversalEditableRemoteFile implements
    ICompareFileSource {

  public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  public UniversalCompareFileSource(IFile file, IEditableObjectProvider provider) {
    super(file, provider);
  }

  /**
   * Exposes the backing local file, whose stored remote properties the compare handler reads in
   * isOkToExpand.
   */
  public IFile getIFile() {
    return _file;
  }

  public FileProperties getFileProperties() {
    // This source keeps no FileProperties, so callers always get null.
    return null;
  }

  /*
   * @see ICompareFileSource#handleCompareFileFailure()
   */
  public void handleCompareFileFailure() {
    //does nothing at this time
  }

}
