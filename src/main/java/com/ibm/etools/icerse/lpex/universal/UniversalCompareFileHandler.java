/*
 * Tells a compare dialog which remote tree containers may be expanded and which remote objects may
 * be picked, and wraps the picks as compare sources and targets. A local workspace file becomes a
 * UniversalCompareFileSource through getSource. isOkToExpand then uses that source's host name,
 * plus the remote subsystem and path recorded on its IFile, to decide whether a container could
 * lead to the file. A picked object passes validateTarget only if it is a readable remote file,
 * and getTarget wraps it in a UniversalCompareFileTarget that keeps this handler as its provider.
 * The handler keeps no state between calls.
 */
package com.ibm.etools.icerse.lpex.universal;

import com.ibm.etools.icerse.editable.core.IEditableRemoteFileSource;
import com.ibm.etools.icerse.editable.core.configurations.ITreeDialogSubsystemConfiguration;
import com.ibm.etools.icerse.editor.EditorResources;
import com.ibm.etools.icerse.editor.universal.AbstractUniversalConfiguration;
import com.ibm.etools.icerse.lpex.compare.ICompareFileSource;
import com.ibm.etools.icerse.lpex.compare.ICompareFileTarget;
import com.ibm.etools.icerse.lpex.providers.ICompareFileObjectProvider;

import java.util.Vector;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.Path;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.filters.ISystemFilterReference;
import org.eclipse.rse.core.filters.ISystemFilterStringReference;
import org.eclipse.rse.core.model.IHost;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.services.clientserver.messages.SystemMessage;
import org.eclipse.rse.subsystems.files.core.SystemIFileProperties;
import org.eclipse.rse.subsystems.files.core.subsystems.IRemoteFile;

/**
 * Sample implentation of the ICompareFileObjectProvider. This class defines to
 * LPEX Compare the sources, targets and validations used to define what is a
 * valid file to be compared
 * 
 */

public class UniversalCompareFileHandler extends AbstractUniversalConfiguration
    implements ICompareFileObjectProvider, ITreeDialogSubsystemConfiguration {

  public static final String COPY_RIGHT = "  Licensed Materials - Property of Example Corp, 5724-T07, Copyright Example Corp. 2009 All rights reserved.  US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$

  public UniversalCompareFileHandler() {
    super();
  }

  /*
   * @see ITreeDialogSubsystemConfiguration#isOkToExpand
   */
  public boolean isOkToExpand(Object container, IEditableRemoteFileSource source) {
    //determine if the source object is a UniversalCompareFileSource
    if (source instanceof UniversalCompareFileSource) {
      // The properties hold the remote subsystem and path recorded for the local IFile. The IHost
      // branch does not use them; it compares the host name from the source directly.
      SystemIFileProperties fileProperties = new SystemIFileProperties(((UniversalCompareFileSource) source)
          .getIFile());
      Path checkPath, hostPath;

      // The checks run in order: host, then subsystem, then filter reference. A filter reference
      // with no wildcard match falls through to the IRemoteFile test below.
      if (container instanceof IHost) {
        return source.getHostName().equals(((IHost) container).getHostName());
      } else if (container instanceof ISubSystem) {
        // A subsystem is expandable only if it equals the registry subsystem looked up from the
        // subsystem string recorded on the local file.
        return container.equals(RSECorePlugin.getTheSystemRegistry().getSubSystem(
            fileProperties.getRemoteFileSubSystem()));
      } else if (container instanceof ISystemFilterReference) {
        ISystemFilterStringReference[] refs = ((ISystemFilterReference) container)
            .getSystemFilterStringReferences();
        if (refs.length > 0) {
          for (int i = 0; i < refs.length; i++) {
            if (refs[i].getString().equals("*") || refs[i].getString().equals("/*")) //$NON-NLS-1$ //$NON-NLS-2$
              return true;
          }
        }
      }
      // Path.isPrefixOf compares whole segments. A folder /home/u expands for a stored path
      // /home/u/src/a.c, but /home/us does not expand for /home/user/a.c.
      if (container instanceof IRemoteFile) {
        checkPath = new Path(fileProperties.getRemoteFilePath());
        hostPath = new Path(((IRemoteFile) container).getCanonicalPath());
        return hostPath.isPrefixOf(checkPath);
      }
    }

    // Reached for sources of another type and for containers that match no branch.
    return false;
  }

  /*
   * @see ITreeDialogSubsystemConfiguration#isSubsystemChildAllowed(ISubSystem,
   * Object)
   */
  public boolean isSubsystemChildAllowed(ISubSystem subsystem, Object child) {
    // Every child of every subsystem is accepted.
    return true;
  }

  /*
   * @see ITreeDialogSubsystemConfiguration#getLabelPrompt(Object)
   */
  public String getLabelPrompt(Object selectedContainer) {
    // The prompt text is the same whatever container is selected.
    return EditorResources.getMessage("fileName"); //$NON-NLS-1$
  }

  /*
   * @see ITreeDialogSubsystemConfiguration#isChildAllowed(Object)
   */
  public boolean isChildAllowed(Object child) {
    // Any IRemoteFile counts as a child; every other object type is rejected.
    if (child instanceof IRemoteFile)
      return true;
    return false;
  }

  /*
   * @see ITreeDialogSubsystemConfiguration#getSubsystemChildren(ISubSystem)
   */
  public Vector<Object> getSubsystemChildren(ISubSystem subsystem) {
    return null;
  }

  /*
   * Only readable remote files are valid targets
   */
  public boolean validateTarget(Object object) {
    // Both conditions must hold, so directories and unreadable files are not valid targets.
    if (object instanceof IRemoteFile) {
      if (((IRemoteFile) object).canRead() && ((IRemoteFile) object).isFile())
        return true;
    }
    return false;
  }

  public ICompareFileTarget getTarget(Object object) {
    // Objects that are not IRemoteFile produce no target.
    if (object instanceof IRemoteFile) {
      return new UniversalCompareFileTarget((IRemoteFile) object, this);
    }
    return null;
  }

  /**
   * Looking up a target by container and name is not supported; this always returns null.
   */
  @Override
  public ICompareFileTarget getTarget(Object container, String name) {
    return null;
  }

  @Override
  public ICompareFileSource getSource(IFile file) {
    // Any IFile is wrapped without checking it first.
    return new UniversalCompareFileSource(file, this);
  }

  public boolean isDefault() {
    return true;
  }

  /**
   * The handler supplies no message of its own.
   */
  public SystemMessage getMessage() {
    return null;
  }

  /*
   * @see IEditableConfiguration#isIFileHandled(IFile)
   */
  public boolean isIFileHandled(IFile ifile) {
    // No IFile is claimed as handled by this configuration.
    return false;
  }

}
