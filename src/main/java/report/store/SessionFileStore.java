/*
 * Keeps report files and per-session event files on disk. persistEvent encodes an event as JSON,
 * writes it to a new numbered file for the session and then deletes event files beyond the
 * session's maxEvents setting. readFile and writeFile are the UTF-8 text helpers, listSortedFiles
 * gathers report files from three directories in a fixed order, and getSessionIdsDescending lists
 * session directory names in reverse string order.
 */
package report.store;

import sorting.FileNameComparator;

import settings.SessionSettings;

import config.RoomItemBinding;

import android.util.Log;

import app.scene.ui.ResourcesProviderKt;

import app.work.WorkUtils;

import firebase.installations.InstallationsProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import serialization.JsonSerializer;

public final class SessionFileStore {

    public static final int MAX_STORED_FILES = 15;

    /**
     * Shared by all persistEvent calls on this instance; getAndIncrement hands out 0, 1, 2 and so
     * on without repeats, even across threads, and a new instance starts again at 0.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);

    public final SceneCardBinding fileStore;

    public final RoomItemBinding sessionStore;

    public final InstallationsProvider nonFatalStore;

    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    public static final JsonSerializer JSON_SERIALIZER = new JsonSerializer();

    public static final PrefixFilenameFilter EVENT_FILE_FILTER = new PrefixFilenameFilter(0);

    public static final FileNameComparator FILE_NAME_COMPARATOR = new FileNameComparator(1);

    public SessionFileStore(SceneCardBinding sessionLogDir, RoomItemBinding sessionPropertiesFile, InstallationsProvider nonFatalSessionDirectory) {
        this.fileStore = sessionLogDir;
        this.sessionStore = sessionPropertiesFile;
        this.nonFatalStore = nonFatalSessionDirectory;

    }

    /**
     * Each element must be a File; a delete that fails leaves that file in place and the loop goes
     * on.
     */
    public static void deleteFiles(List files) {
        Iterator filesIterator = files.iterator();
        while (filesIterator.hasNext()) {
            File file = (File)filesIterator.next();
            file.delete();
        }
    }

    public static String readFile(File fileIn) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream bos = new ByteArrayOutputStream();

        try (FileInputStream fis = new FileInputStream(fileIn)) {
            int n;
            // Reads 8192-byte chunks until read returns -1 at end of file; an empty file gives an
            // empty string.
            while ((n = fis.read(buffer)) > 0) {
                bos.write(buffer, 0, n);
            }
        }

        // Decoding only after all bytes are collected keeps a multi-byte UTF-8 character intact
        // when it is split across two chunks.
        return new String(bos.toByteArray(), UTF8_CHARSET);
    }

    public static void writeFile(File file, String text) throws IOException {
        // FileOutputStream creates the file or truncates an existing one; closing the writer at
        // the end of the block flushes the text, which could otherwise stay buffered.
        try (OutputStreamWriter outputStreamWriterOut = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {
            outputStreamWriterOut.write(text);
        }

    }

    public final ArrayList listSortedFiles() {
        ArrayList filesList = new ArrayList();
        filesList.addAll(SceneCardBinding.toList(((File) this.fileStore.primaryReportsDir).listFiles()));
        filesList.addAll(SceneCardBinding.toList(((File) this.fileStore.secondaryReportsDir).listFiles()));
        // Files from the two report directories are merged and sorted together, while reportsDir
        // files are sorted on their own and appended after, so they come last whatever their
        // names.
        Collections.sort(filesList, FILE_NAME_COMPARATOR);
        List sessionFiles = SceneCardBinding.toList(((File) this.fileStore.reportsDir).listFiles());
        Collections.sort(sessionFiles, FILE_NAME_COMPARATOR);
        filesList.addAll(sessionFiles);
        return filesList;
    }

    public final NavigableSet getSessionIdsDescending() {
        // Order is by string, not number: descending, session9 comes before session10.
        return new TreeSet(SceneCardBinding.toList(((File) this.fileStore.sessionsDir).list())).descendingSet();
    }

    public final void persistEvent(ResourcesProviderKt event, String sessionId, boolean onDemand) {
        SceneCardBinding fileStore = this.fileStore;
        SessionSettings sessionSettings = this.sessionStore.getSettings().session;
        String event_json = JsonSerializer.encoder.encode(event);
        // Zero-padding to ten digits makes name order match number order, so counter 42 gives
        // 0000000042; on-demand events get a '_' suffix, which keeps them out of the trimming
        // below.
        String fileName = WorkUtils.concat("event",  String.format(Locale.US, "%010d", eventCounter.getAndIncrement()), onDemand ? "_" : "");

        try {
            writeFile(fileStore.getSessionFile(sessionId, fileName), event_json);
        } catch (IOException e) {
            // A failed write is only logged; the method still goes on to trim the session's files.
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, e);
        }

        PrefixFilenameFilter EVENT_FILE_FILTER_IN_PROGRESS = new PrefixFilenameFilter(1);

        (new File((File)fileStore.sessionsDir, sessionId)).mkdirs();
        File sessionDir = new File((File)fileStore.sessionsDir, sessionId);
        // Only event files without the '_' suffix are listed, so on-demand events are neither
        // counted nor deleted.
        List logFiles = SceneCardBinding.toList(sessionDir.listFiles(EVENT_FILE_FILTER_IN_PROGRESS));
        Collections.sort(logFiles, new FileNameComparator(2));
        int totalLogFiles = logFiles.size();
        Iterator it = logFiles.iterator();

        // Delete event files until the session is within its configured limit.
        while(it.hasNext()) {
            File logFile = (File)it.next();
            // With maxEvents 8 and 10 listed files, the first two in FileNameComparator(2) order
            // are deleted and the method returns once 8 remain; a count already within the limit
            // deletes nothing.
            if (totalLogFiles <= sessionSettings.maxEvents) {
                return;
            }

            SceneCardBinding.deleteFile(logFile);
            --totalLogFiles;
        }
    }
}
