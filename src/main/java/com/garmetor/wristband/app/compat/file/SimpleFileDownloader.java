/*
 * Fetches a url with OkHttp into a file chosen by a FilePathGenerator, streaming through a
 * temporary file, and posts progress, completion, cancel and error to a Listener on the main
 * thread. start cancels the previous Call and records the new one in mCall. The posted progress,
 * cancel and completion callbacks reach the listener only while their call is still mCall, so a
 * superseded download stays quiet. Errors are posted without that check. release clears both the
 * listener and the call. Set the generator, the gzip choice and the listener before start.
 */
package com.garmetor.wristband.app.compat.file;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one url at a time into the file named by its FilePathGenerator and reports on the main
 * thread.
 */
public class SimpleFileDownloader {

    /**
     * Reported when the request fails, the status is not a success, the body is missing, or
     * reading the body throws.
     */
    public static final int ERROR_NETWORK = 1001;
    /**
     * The file could not be stored, e.g. no external storage or no space.
     */
    public static final int ERROR_STORAGE = 1002;

    public interface Listener {
        void onProgress(int progress);

        void onCompleted(String filePath);

        void onCanceled();

        void onError(int code);
    }

    private final Context mContext;
    /**
     * Every listener callback is posted through this handler, so the listener and the mCall
     * comparisons run on the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient mClient = new OkHttpClient();
    private FilePathGenerator mFilePathGenerator = new DefaultFilePathGenerator();
    private boolean mNoGzip;
    private Listener mListener;
    /**
     * Identifies the current download. Callbacks of any other call are dropped by identity
     * comparison.
     */
    private Call mCall;

    public SimpleFileDownloader(Context context) {
        // The application context is kept so the downloader outlives no Activity.
        mContext = context.getApplicationContext();
    }

    public void setFilePathGenerator(FilePathGenerator filePathGenerator) {
        mFilePathGenerator = filePathGenerator;
    }

    /**
     * Asks the server for the plain body: a gzipped one has no known length, so no progress.
     */
    public void setNoGzip() {
        mNoGzip = true;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * A download still running is cancelled first.
     */
    public void start(String url) {
        if (mCall != null) {
            mCall.cancel();
        }
        // When there is no directory, or it cannot be created, ERROR_STORAGE is posted and no
        // request is made.
        File dir = mFilePathGenerator.getFileDir(mContext);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            postError(ERROR_STORAGE);
            return;
        }
        final File file = new File(dir, mFilePathGenerator.getFileName(mContext, url));
        Request.Builder builder = new Request.Builder().url(url);
        if (mNoGzip) {
            // "identity" asks for an uncompressed body, so Content-Length stays meaningful for
            // progress.
            builder.header("Accept-Encoding", "identity");
        }
        final Call call = mClient.newCall(builder.build());
        // mCall is set before enqueue, so the callbacks of this call already match it.
        mCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call c, @NonNull IOException e) {
                // Cancelling a call surfaces as a failure with isCanceled true, and that is
                // reported as onCanceled instead of as an error.
                if (c.isCanceled()) {
                    postCanceled(c);
                } else {
                    postError(ERROR_NETWORK);
                }
            }

            @Override
            public void onResponse(@NonNull Call c, @NonNull Response response) {
                try (ResponseBody body = response.body()) {
                    // A non-2xx status, such as 404, counts as a network error, and no file is
                    // touched.
                    if (!response.isSuccessful() || body == null) {
                        postError(ERROR_NETWORK);
                        return;
                    }
                    // Runs on OkHttp's background thread. The body is closed by the enclosing try
                    // after save returns.
                    save(c, body, file);
                }
            }
        });
    }

    /**
     * Writes to a temporary file that takes the final name only when complete, so an interrupted
     * download never looks finished.
     */
    private void save(Call call, ResponseBody body, File file) {
        File tmp = new File(file.getPath() + ".tmp");
        // contentLength is -1 when the server gives no length, and the total > 0 check then skips
        // progress entirely.
        long total = body.contentLength();
        long count = 0;
        int lastProgress = -1;
        // Set only around in.read, so a caught IOException tells a network read failure apart from
        // a disk write failure.
        boolean reading = false;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
            byte[] buffer = new byte[8192];
            int read;
            while (true) {
                reading = true;
                read = in.read(buffer);
                reading = false;
                if (read == -1) {
                    break;
                }
                out.write(buffer, 0, read);
                count += read;
                if (total > 0) {
                    // Computed in long to avoid overflow: 4096 of 10000 bytes gives 409600 / 10000
                    // = 40. Posting only on a change limits this to at most 101 posts per
                    // download.
                    int progress = (int) (count * 100 / total);
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        postProgress(call, progress);
                    }
                }
            }
        } catch (IOException e) {
            // The partial temporary file is removed whether the failure came from cancel, the
            // network or the disk.
            tmp.delete();
            if (call.isCanceled()) {
                postCanceled(call);
            } else {
                postError(reading ? ERROR_NETWORK : ERROR_STORAGE);
            }
            return;
        }
        // The old file is removed first so renameTo can take its name.
        if (file.exists()) {
            file.delete();
        }
        if (!tmp.renameTo(file)) {
            postError(ERROR_STORAGE);
            return;
        }
        final String path = file.getAbsolutePath();
        // The result is delivered only if this call is still the current one and a listener is
        // set.
        mHandler.post(() -> {
            if (mListener != null && call == mCall) {
                mListener.onCompleted(path);
            }
        });
    }

    private void postProgress(Call call, int progress) {
        mHandler.post(() -> {
            if (mListener != null && call == mCall) {
                mListener.onProgress(progress);
            }
        });
    }

    private void postCanceled(Call call) {
        mHandler.post(() -> {
            if (mListener != null && call == mCall) {
                mListener.onCanceled();
            }
        });
    }

    /**
     * Not tied to a call, so an error is delivered to whichever listener is set when it runs.
     */
    private void postError(int code) {
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onError(code);
            }
        });
    }

    /**
     * Cancels the download; no callback is made afterwards.
     */
    public void release() {
        // The listener is cleared first, so runnables already queued on the handler find nothing
        // to call.
        mListener = null;
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }
}
