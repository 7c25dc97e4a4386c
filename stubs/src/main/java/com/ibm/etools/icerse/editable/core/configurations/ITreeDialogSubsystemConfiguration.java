// Stand-in for the LPEX editor host's ITreeDialogSubsystemConfiguration (published only by its maker):
// what the tree dialog that picks a remote file shows and expands.
package com.ibm.etools.icerse.editable.core.configurations;

import com.ibm.etools.icerse.editable.core.IEditableRemoteFileSource;

import java.util.Vector;

import org.eclipse.rse.core.subsystems.ISubSystem;

public interface ITreeDialogSubsystemConfiguration {

  boolean isOkToExpand(Object container, IEditableRemoteFileSource source);

  boolean isSubsystemChildAllowed(ISubSystem subsystem, Object child);

  String getLabelPrompt(Object selectedContainer);

  boolean isChildAllowed(Object child);

  Vector<Object> getSubsystemChildren(ISubSystem subsystem);
}
