package com.ibm.etools.icerse.lpex.universal;

import com.ibm.etools.icerse.editable.core.FileProperties;
import com.ibm.etools.icerse.editable.core.providers.IEditableObjectProvider;
import com.ibm.etools.icerse.editor.universal.AbstractUniversalEditableRemoteFile;
import com.ibm.etools.icerse.lpex.get.IGetFileSource;

import org.eclipse.core.resources.IFile;

/**
 * An implementation of {@link com.ibm.etools.icerse.lpex.get.IGetFileSource} for 'universal' remote file
 * editing. This implentation maintains only the {@link IFile} object.
 */
public class UniversalGetFileSource extends AbstractUniversalEditableRemoteFile implements IGetFileSource {

  public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  public UniversalGetFileSource(IFile file, IEditableObjectProvider provider) {
    super(file, provider);
  }

  /**
   * Exposes the backing local file, whose stored remote properties the get handler reads in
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
   * @see IGetFileSource#handleGetFileFailure()
   */
  public void handleGetFileFailure() {
    //Does nothing at this time
  }

}
