/*
 * Records device logcat output into files named by timestamp under a root directory. Call init
 * before start, because prepare needs sRootDir. start takes an exclusive lock on a file in the
 * app's files directory, and only the caller that gets it builds the instance. That instance's
 * timer checks once a minute and starts a fresh logcat when none is running, the old one has
 * exited, or the file has reached 10 MB. stop sends a broadcast, and the registered receiver
 * cancels the timer, kills logcat and releases the lock.
 */
package com.garmetor.wristband.app.compat.logtracker;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.garmetor.wristband.app.compat.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

public class LogTracker {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes. When the current file reaches this size, the next check
     * moves logging to a new file.
     */
    private static final int LOG_FILE_MAX_SIZE = 10 * 1024 * 1024;

    /**
     * At each prepare, log files stamped more than 3 days before now are deleted.
     */
    private static final int EXPIRED_DAY = 3;

    /**
     * Once release cancels this Timer it cannot take new tasks, so starting logging again requires
     * a new LogTracker from start.
     */
    private Timer mTimer = new Timer();

    private static LogTracker sInstance;

    private static File sRootDir;

    private File mLogFile;

    private Process mProcess;

    private boolean mReleased;

    private static final String TAG = "LogTracker";

    private static final String ACTION_STOP = "com.garmetor.wristband.app.compat.action.stop_log";

    /**
     * Held for as long as the tracker runs. It stays null when tryLock does not get the lock.
     */
    private static FileLock sLock = null;

    private LogTracker() throws IOException {
        // The delay is 0 and the period is 60 seconds. The first check runs at once and, because
        // both fields are still null, starts logcat immediately.
        mTimer.schedule(new CheckContinueTask(), 0, 60 * 1000);
    }

    /**
     * Registered by init on the application context, so any process that called init receives the
     * stop action. Only the one holding sInstance has a timer and process to stop.
     */
    private static BroadcastReceiver sReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d(TAG, "stop LogTracker, sLock is " + sLock);
            if (sInstance != null) {
                sInstance.release();
            }
            try {
                // Releasing the lock lets a later start take it again. The isValid check skips a
                // lock that has already been released.
                if (sLock != null && sLock.isValid()) sLock.release();
                if (sLock != null) sLock.channel().close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    };

    public static void init(Context context, File rootDir) {
        sRootDir = rootDir;

        // The application context keeps the registration alive after the passed Activity or
        // Service is destroyed.
        context.getApplicationContext().registerReceiver(sReceiver, new IntentFilter(ACTION_STOP));
    }

    public static void start(Context context) {
        try {
            File file = new File(context.getFilesDir(), "logLock");
            // tryLock returns null when another process holds the lock. In that case no instance
            // is created and this call has no further effect.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                sLock = fos.getChannel().tryLock();
            } catch (OverlappingFileLockException e) {
                // This process already holds the lock, so the running tracker is kept.
                fos.close();
                return;
            } catch (IOException e) {
                fos.close();
                throw e;
            }
            Log.d(TAG, "start LogTracker, sLock is " + sLock);
            if (sLock != null) sInstance = new LogTracker();
            else fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void stop(Context context) {
        // Uses a broadcast so the stop reaches the tracker in whichever process holds the lock.
        context.sendBroadcast(new Intent(ACTION_STOP));
    }

    /**
     * exitValue throws IllegalThreadStateException while the process is still running, so a
     * returned value means it has exited.
     */
    private static boolean isProcessAlive(Process process) {
        try {
            process.exitValue();
            return false;
        } catch (IllegalThreadStateException e) {
            return true;
        }
    }

    private synchronized void release() {
        mReleased = true;
        if (mTimer != null) {
            mTimer.cancel();
        }

        if (mProcess != null) {
            mProcess.destroy();
        }
    }

    private synchronized void work() {
        if (mReleased) return;
        // Cleared first so that if prepare fails, the next timer tick sees null and tries again.
        mLogFile = null;
        // The previous logcat is destroyed before a new one starts, so at most one of this
        // instance's processes writes at a time.
        if (mProcess != null) {
            mProcess.destroy();
        }

        try {
            mLogFile = prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (mLogFile == null) return;

        List<String> cmdList = new ArrayList<>();
        cmdList.add("logcat");
        cmdList.add("-f");
        cmdList.add(mLogFile.getAbsolutePath());
        cmdList.add("-v");
        cmdList.add("time");
        cmdList.add("*:V");

        try {
            mProcess = Runtime.getRuntime().exec(cmdList.toArray(new String[cmdList.size()]));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each failed precondition throws an IOException. work catches it and leaves mLogFile null, so
     * the check repeats a minute later.
     */
    private static File prepare() throws IOException {

        if (sRootDir == null)
            throw new IOException("sRootDir is null!!!");

        if (!sRootDir.exists() && !sRootDir.mkdirs()) {
            throw new IOException(sRootDir.getAbsolutePath() + " can not create!!!");
        }

        if (!(sRootDir.canRead() && sRootDir.canWrite())) {
            throw new IOException(sRootDir.getAbsolutePath() + " can not read or write!!!");
        }

        // Creating a log is refused when Utils.getAvailableSpace reports less than 15.0 for the
        // root directory.
        if (Utils.getAvailableSpace(sRootDir) < 15.0) {
            throw new IOException(sRootDir.getAbsolutePath() + " insufficient space!!!");
        }

        // The same pattern names new files and parses old names in deleteExpiredLog. It has
        // dash-separated two-digit fields from year to second.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd-HH-mm-ss", Locale.US);

        // Old files are removed before the new one is created, so the new file is never a deletion
        // candidate.
        deleteExpiredLog(dateFormat);

        String fileName = dateFormat.format(new Date()) + ".log";

        File logFile = new File(sRootDir, fileName);

        // createNewFile returns false when the name already exists, for example when two prepares
        // run within the same second.
        if (!logFile.createNewFile()) {
            throw new IOException(logFile.getAbsolutePath() + " createNewFile failed!!!");
        }

        if (!(logFile.canRead() && logFile.canWrite())) {
            throw new IOException(logFile.getAbsolutePath() + " can not read or write!!!");
        }

        return logFile;
    }

    private static void deleteExpiredLog(SimpleDateFormat dateFormat) {

        File[] files = sRootDir.listFiles();

        if (files == null) return;

        Calendar calendar = Calendar.getInstance();
        // Example: with now at day 10, 12:00, expired is day 7, 12:00. A log stamped day 7, 11:59
        // is deleted, and one stamped day 7, 12:01 is kept.
        calendar.add(Calendar.DAY_OF_MONTH, -EXPIRED_DAY);
        Date expired = calendar.getTime();

        for (File file : files) {

            String name = file.getName();
            if (name.endsWith(".log")) {

                // Cuts the name at the first ".log". Names that fail to parse leave date null and
                // are never deleted.
                name = name.substring(0, name.indexOf(".log"));

                Date date = null;

                try {
                    date = dateFormat.parse(name);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (date != null && date.before(expired))
                    file.delete();

                //zip压缩包
            } else if (name.endsWith("_log.zip")) {
                // Files ending in _log.zip are deleted whatever their age.
                file.delete();
            }
        }
    }

    /**
     * Runs on the timer thread, which is the only caller of work. Any one of the three conditions
     * below replaces the process and file, and all three are checked in order on every tick.
     */
    private class CheckContinueTask extends TimerTask {

        @Override
        public void run() {
            Log.e(TAG, "LogTracker CheckContinueTask");

            if (mLogFile == null || mProcess == null) {
                Log.e(TAG, "LogTracker try work:mLogFile is null or mProcess is null");
                work();
            } else if (!isProcessAlive(mProcess)) {
                Log.e(TAG, "LogTracker try work:process is not alive");
                work();
            } else if (mLogFile.length() >= LOG_FILE_MAX_SIZE) {
                Log.e(TAG, "LogTracker try work:log file length > 10M");
                work();
            }
        }
    }


}
