/*
 * Runs each job from EditorHost.jobs(), Compare and Get File, through the steps the example host
 * takes: open a file to get a source, ask the dialog which containers may expand, validate a
 * picked remote file, then make a target and download it. The plug-in and the files subsystem are
 * set up once for the class. Each test writes its files under its own fresh temporary folder.
 */
package com.ibm.etools.icerse.lpex.universal;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.etools.icerse.editable.core.IEditableRemoteFileSource;
import com.ibm.etools.icerse.editable.core.configurations.ITreeDialogSubsystemConfiguration;
import com.ibm.etools.icerse.editor.universal.AbstractUniversalEditableRemoteFile;
import com.ibm.etools.icerse.lpex.universal.example.EditorHost;
import com.ibm.etools.icerse.lpex.universal.example.EditorHost.Job;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.rse.core.RSECorePlugin;
import org.eclipse.rse.core.filters.ISystemFilterReference;
import org.eclipse.rse.core.filters.ISystemFilterStringReference;
import org.eclipse.rse.core.model.IHost;
import org.eclipse.rse.core.subsystems.ISubSystem;
import org.eclipse.rse.core.subsystems.SubSystem;
import org.eclipse.rse.services.clientserver.messages.SystemMessage;
import org.eclipse.rse.subsystems.files.core.subsystems.RemoteFile;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;
import org.osgi.framework.Bundle;

/**
 * Compare and Get File, each driven as the example host drives it.
 */
class UniversalHandlersTest {

  private static final IHost HOST = () -> "localhost"; //$NON-NLS-1$
  /**
   * The subsystem's name is what a download records on the local copy, and the host name is found
   * again by looking that name up in the registry.
   */
  private static final ISubSystem FILES = new SubSystem("test.Files", HOST); //$NON-NLS-1$
  private static Bundle _bundle;

  @TempDir
  File _root;

  @BeforeAll
  static void start() throws Exception {
    _bundle = EditorHost.startPlugin();
    // Without this entry the lookup of the name stored on a downloaded copy returns null, and the
    // host-name lookup fails.
    RSECorePlugin.getTheSystemRegistry().addSubSystem(FILES);
  }

  @AfterAll
  static void stop() throws Exception {
    EditorHost.stopPlugin(_bundle);
  }

  /**
   * Supplies the arguments of the parameterized tests; MethodSource needs a static method under
   * the default test lifecycle.
   */
  static List<Job<?>> jobs() {
    return EditorHost.jobs();
  }

  private RemoteFile write(String path) throws Exception {
    File file = new File(_root, path);
    // The path may be nested, as u/src for u/src/a.c, so its folders are made first.
    file.getParentFile().mkdirs();
    // The content differs per path, so a byte comparison shows which file was copied.
    Files.writeString(file.toPath(), "text of " + path); //$NON-NLS-1$
    return new RemoteFile(FILES, file);
  }

  private IEditableRemoteFileSource open(Job<?> job, String path) throws Exception {
    // The written file is downloaded first, and the source is built on that local copy, as it is
    // for a file open in the editor.
    return job.source().apply(EditorHost.open(write(path)));
  }

  private static ISystemFilterReference filter(String string) {
    return () -> new ISystemFilterStringReference[] { () -> string };
  }

  @ParameterizedTest
  @MethodSource("jobs")
  void browsingExpandsOnlyTowardTheOpenFile(Job<?> job) throws Exception {
    ITreeDialogSubsystemConfiguration dialog = job.dialog();
    IEditableRemoteFileSource source = open(job, "u/src/a.c"); //$NON-NLS-1$
    RemoteFile folder = new RemoteFile(FILES, new File(_root, "u")); //$NON-NLS-1$
    assertTrue(dialog.isOkToExpand(HOST, source));
    assertFalse(dialog.isOkToExpand((IHost) () -> "other", source)); //$NON-NLS-1$
    assertTrue(dialog.isOkToExpand(FILES, source));
    assertFalse(dialog.isOkToExpand(new SubSystem("other.Files", HOST), source)); //$NON-NLS-1$
    assertTrue(dialog.isOkToExpand(filter("*"), source)); //$NON-NLS-1$
    assertTrue(dialog.isOkToExpand(filter("/*"), source)); //$NON-NLS-1$
    assertFalse(dialog.isOkToExpand(filter("/u/*"), source)); //$NON-NLS-1$
    assertTrue(dialog.isOkToExpand(folder, source));
    // user/a.c starts with the letter u but lies outside folder u, so only whole path segments
    // count as the way down.
    assertFalse(dialog.isOkToExpand(folder, open(job, "user/a.c"))); //$NON-NLS-1$
    // A source that reports the same host but was not built from an open file is refused.
    assertFalse(dialog.isOkToExpand(HOST, (IEditableRemoteFileSource) () -> "localhost")); //$NON-NLS-1$
  }

  @ParameterizedTest
  @MethodSource("jobs")
  <T> void aReadableFileIsAValidTargetAndDownloads(Job<T> job) throws Exception {
    RemoteFile remoteFile = write("b.c"); //$NON-NLS-1$
    // The temporary folder exists and is readable but is not a file, so it fails validation.
    assertFalse(job.validate().test(new RemoteFile(FILES, _root)));
    assertTrue(job.validate().test(remoteFile));
    T target = job.target().apply(remoteFile);
    assertTrue(job.exists().test(target));
    assertTrue(job.download().test(target));
    // The target's local copy must hold the same bytes as the file it came from.
    assertArrayEquals(Files.readAllBytes(new File(_root, "b.c").toPath()), //$NON-NLS-1$
        Files.readAllBytes(Path.of(((AbstractUniversalEditableRemoteFile) target).getWorkspaceLocation())));
  }

  @ParameterizedTest
  @MethodSource("jobs")
  <T> void aFailedDownloadReportsTheFile(Job<T> job) throws Exception {
    RemoteFile remoteFile = write("gone.c"); //$NON-NLS-1$
    T target = job.target().apply(remoteFile);
    // The target is made while the file still exists; deleting it afterwards makes both the
    // existence check and the download fail.
    Files.delete(new File(_root, "gone.c").toPath()); //$NON-NLS-1$
    assertFalse(job.exists().test(target));
    assertFalse(job.download().test(target));
    SystemMessage message = job.error().apply(target);
    assertEquals("ICEL0100", message.getFullMessageID()); //$NON-NLS-1$
    // The message names the file by its name, gone.c, not by its full path.
    assertEquals("Error downloading file gone.c.", message.getLevelOneText()); //$NON-NLS-1$
  }
}
