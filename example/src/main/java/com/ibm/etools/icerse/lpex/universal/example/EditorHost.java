package com.ibm.etools.icerse.lpex.universal.example;

import com.ibm.etools.icerse.editable.core.IEditableRemoteFileSource;
import com.ibm.etools.icerse.editable.core.configurations.ITreeDialogSubsystemConfiguration;
import com.ibm.etools.icerse.editor.universal.AbstractUniversalEditableRemoteFile;
import com.ibm.etools.icerse.lpex.compare.ICompareFileTarget;
import com.ibm.etools.icerse.lpex.get.IGetFileTarget;
import com.ibm.etools.icerse.lpex.universal.LpexUniversalPlugin;
import com.ibm.etools.icerse.lpex.universal.UniversalCompareFileHandler;
import com.ibm.etools.icerse.lpex.universal.UniversalGetFileHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.function.Function;
import java.util.function.Predicate;

import org.eclipse.core.resources.IFile;
import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.filters.ISystemFilterReference;
import org.eclipse.rse.core.filters.ISystemFilterStringReference;
import org.eclipse.rse.core.model.IHost;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.core.subsystems.SubSystem;
import org.eclipse.rse.files.ui.resources.SystemEditableRemoteFile;
import org.eclipse.rse.services.clientserver.messages.SystemMessage;
import org.eclipse.rse.subsystems.files.core.subsystems.IRemoteFile;
import org.eclipse.rse.subsystems.files.core.subsystems.RemoteFile;
import org.eclipse.rse.ui.RSEUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

/**
 * Does the LPEX editor host's part: starts the plug-in in Equinox, connects to this machine through
 * RSE, opens a remote file, and drives Compare and Get File as their dialogs do.
 * Arguments: ROOT OPEN TARGET...
 */
public class EditorHost {

  /**
   * One job as the host drives it: its dialog's configuration and the calls on its handler and
   * targets, which the two jobs declare under different types.
   */
  public record Job<T>(String name, ITreeDialogSubsystemConfiguration dialog,
      Function<IFile, IEditableRemoteFileSource> source, Predicate<Object> validate,
      Function<Object, T> target, Predicate<T> exists, Predicate<T> download, Function<T, SystemMessage> error) {
  }

  public static List<Job<?>> jobs() {
    UniversalCompareFileHandler compare = new UniversalCompareFileHandler();
    UniversalGetFileHandler get = new UniversalGetFileHandler();
    return List.of(
        new Job<>("Compare", compare, compare::getSource, compare::validateTarget, compare::getTarget, //$NON-NLS-1$
            ICompareFileTarget::isExistsOnHost, ICompareFileTarget::downloadFile, ICompareFileTarget::getErrorMessage),
        new Job<>("Get File", get, get::getSource, get::validateTarget, get::getTarget, //$NON-NLS-1$
            IGetFileTarget::isExistsOnHost, IGetFileTarget::downloadFile, IGetFileTarget::getErrorMessage));
  }

  public static void main(String[] args) throws Exception {
    Bundle bundle = startPlugin();
    // Stopped however the run ends: the framework's threads would keep the process alive.
    try {
      File root = new File(args[0]).getAbsoluteFile();
      // A connection to this machine: its host, its files subsystem, and a filter that lists all.
      IHost host = () -> "localhost"; //$NON-NLS-1$
      ISubSystem files = new SubSystem("localhost.Files", host); //$NON-NLS-1$
      RSECorePlugin.getTheSystemRegistry().addSubSystem(files);
      ISystemFilterReference filter = () -> new ISystemFilterStringReference[] { () -> "/*" }; //$NON-NLS-1$
      IFile file = open(new RemoteFile(files, new File(args[1])));
      for (Job<?> job : jobs()) {
        IEditableRemoteFileSource source = job.source().apply(file);
        System.out.println(job.name() + ": " + job.dialog().getLabelPrompt(null)); //$NON-NLS-1$
        expand(job, source, "host localhost", host); //$NON-NLS-1$
        expand(job, source, "subsystem " + files.getName(), files); //$NON-NLS-1$
        expand(job, source, "filter /*", filter); //$NON-NLS-1$
        for (int i = 2; i < args.length; i++) {
          pick(job, source, files, root, new File(args[i]).getAbsoluteFile());
        }
      }
    } finally {
      stopPlugin(bundle);
    }
  }

  /**
   * Opens a remote file as the editor does: its downloaded local copy is the editor's file.
   */
  public static IFile open(IRemoteFile remoteFile) throws Exception {
    SystemEditableRemoteFile editable = new SystemEditableRemoteFile(remoteFile);
    if (!editable.download(RSEUIPlugin.getActiveWorkbenchShell())) {
      throw new FileNotFoundException(remoteFile.getCanonicalPath());
    }
    return editable.getLocalResource();
  }

  private static void expand(Job<?> job, IEditableRemoteFileSource source, String label, Object container) {
    System.out.println("  isOkToExpand " + label + ": " + job.dialog().isOkToExpand(container, source)); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // The folders from ROOT down, as the dialog opens them on the way to a target.
  private static void expandDown(Job<?> job, IEditableRemoteFileSource source, ISubSystem files, File root, File folder) {
    if (folder != null && folder.toPath().startsWith(root.toPath())) {
      expandDown(job, source, files, root, folder.getParentFile());
      expand(job, source, "folder " + folder, new RemoteFile(files, folder)); //$NON-NLS-1$
    }
  }

  private static <T> void pick(Job<T> job, IEditableRemoteFileSource source, ISubSystem files, File root, File file) {
    System.out.println(" target " + file); //$NON-NLS-1$
    expandDown(job, source, files, root, file.getParentFile());
    IRemoteFile remoteFile = new RemoteFile(files, file);
    if (!job.validate().test(remoteFile)) {
      System.out.println("  validateTarget: false, not a readable file (a folder, or missing); next target"); //$NON-NLS-1$
      return;
    }
    T target = job.target().apply(remoteFile);
    String text = "  validateTarget: true, isExistsOnHost: " + job.exists().test(target); //$NON-NLS-1$
    if (job.download().test(target)) {
      File copy = new File(((AbstractUniversalEditableRemoteFile) target).getWorkspaceLocation());
      System.out.println(text + ", downloadFile: true, " + copy + " (" + copy.length() + " bytes)"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    } else {
      System.out.println(text + ", downloadFile: false, " + job.error().apply(target).getLevelOneText()); //$NON-NLS-1$
    }
  }

  /**
   * Launches Equinox in this process and starts the plug-in from where its classes were loaded.
   * Boot delegation to the framework's class loader keeps the bundle's classes the ones that the
   * caller sees.
   */
  public static Bundle startPlugin() throws Exception {
    Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next()
        .newFramework(Map.of(Constants.FRAMEWORK_STORAGE, Files.createTempDirectory("osgi").toString(), //$NON-NLS-1$
            Constants.FRAMEWORK_BOOTDELEGATION, "*", //$NON-NLS-1$
            Constants.FRAMEWORK_BUNDLE_PARENT, Constants.FRAMEWORK_BUNDLE_PARENT_FRAMEWORK));
    framework.start();
    Bundle bundle = framework.getBundleContext().installBundle("reference:" //$NON-NLS-1$
        + LpexUniversalPlugin.class.getProtectionDomain().getCodeSource().getLocation());
    bundle.start();
    return bundle;
  }

  /**
   * Stops the plug-in, then the framework that runs it.
   */
  public static void stopPlugin(Bundle bundle) throws Exception {
    Framework framework = (Framework) bundle.getBundleContext().getBundle(0);
    bundle.stop();
    framework.stop();
    framework.waitForStop(0);
  }
}
