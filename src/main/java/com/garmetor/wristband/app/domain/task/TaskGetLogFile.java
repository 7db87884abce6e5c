/*
 * Packs the app's .log files from the external "Log" directory into one timestamped zip and hands
 * it out as a single-item Flowable. The zipping runs at subscription on whatever thread
 * subscribes, so the caller picks the scheduler. zipLogFile returns null when there is no
 * directory, no log file or a write failure.
 */
package com.garmetor.wristband.app.domain.task;

import android.content.Context;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.Closeable;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.inject.Inject;

public class TaskGetLogFile {

    private static final String TAG = "TaskGetLogFile";

    @Inject
    Context mContext;

    @Inject
    public TaskGetLogFile() {
    }

    public Flowable<File> getLogFiles() {
        return Flowable.create(new FlowableOnSubscribe<File>() {
            @Override
            public void subscribe(FlowableEmitter<File> emitter) throws Exception {
                // The archive is rebuilt on every subscription, each time as a new file named
                // after the current second.
                emitter.onNext(zipLogFile());
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }

    private File zipLogFile() {
        File dirLog = mContext.getExternalFilesDir("Log");
        if (dirLog == null) {
            return null;
        }
        // Only regular files ending in ".log" are taken, so earlier zip archives in the same
        // directory are skipped.
        List<File> files = Arrays.asList(dirLog.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                return pathname.isFile() && pathname.getName().endsWith(".log");
            }
        }));
        //Newest -> Oldest
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File file1, File file2) {
                // Returns -1 when file1 is newer, so newer files sort first and the size cap cuts
                // the oldest logs. Comparing signs avoids casting the long difference to int.
                long time = file1.lastModified() - file2.lastModified();
                if (time < 0) {
                    return 1;
                } else if (time == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
        if (files.size() <= 0) {
            return null;
        }

        // The file name uses the pattern yy-MM-dd-HH-mm-ss plus "_log.zip". Two calls in the same
        // second get the same name, and FileOutputStream overwrites the earlier file.
        SimpleDateFormat format = new SimpleDateFormat("yy-MM-dd-HH-mm-ss", Locale.getDefault());
        File zipFile = new File(dirLog, format.format(new Date()) + "_log.zip");
        long curLength = 0;
        FileOutputStream fileOutputStream = null;
        ZipOutputStream zipOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(zipFile);
            zipOutputStream = new ZipOutputStream(fileOutputStream);
            byte[] buf = new byte[4096];
            for (File file : files) {
                ZipEntry entry = new ZipEntry(file.getName());
                FileInputStream inputStream = new FileInputStream(file);
                try {
                    zipOutputStream.putNextEntry(entry);
                    int len;
                    while ((len = inputStream.read(buf)) != -1) {
                        zipOutputStream.write(buf, 0, len);
                        // curLength counts the uncompressed bytes read, not the size of the zip.
                        curLength += len;
                    }
                } finally {
                    inputStream.close();
                }
                zipOutputStream.closeEntry();
                // The cap is checked only after a whole file is added, so the archive can go over
                // 10 MiB. With logs of 8 MiB and 5 MiB, both are stored (13 MiB read), and the
                // loop stops before a third file.
                if (curLength > MAX_LOG_LENGTH) {
                    break;
                }
            }
            // finish writes the zip's central directory. close then closes the underlying file
            // stream too.
            zipOutputStream.finish();
            zipOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            closeQuietly(zipOutputStream);
            closeQuietly(fileOutputStream);
            zipFile.delete();
            return null;
        }
        // An IO failure partway through discards the partial zip and returns null.
        return zipFile.length() > 0 ? zipFile : null;
    }

    /**
     * Closes and ignores any IOException, so cleanup on the error path cannot throw over the
     * original failure. A null argument means the stream was never opened and is skipped.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    //10M
    private static final long MAX_LOG_LENGTH = 10 * 1024 * 1024;
}
