/*
 * Shows the ECG report for the current user or for a friend, then saves the drawn report as a
 * one-page PDF that can be shared. onCreate reads the ECG id and the optional friend, loads the
 * record, runs the algorithm on it and passes each result to updateWithEcgResult. A progress
 * dialog stays up during this work. Once the report view has a size, PdfAsyncTask draws the
 * content view into a PDF page on the UI thread. It writes the PDF on a worker thread and shows
 * timed, randomised progress until the write ends. The finished file is kept in mShareFile, and
 * its path is saved across recreation so the PDF is not built again. ExportEcgDatasAsyncTask
 * writes the record's integer samples to a text file, one per line.
 */
package com.garmetor.wristband.app.ui.main;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.pdf.PdfDocument;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.AttrUtils;
import com.garmetor.wristband.app.data.entity.UnitConfig;
import com.garmetor.wristband.app.data.entity.UserEntity;
import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.entity.friend.Friend;
import com.garmetor.wristband.app.data.sp.DataConstant;
import com.garmetor.wristband.app.domain.config.ConfigRepository;
import com.garmetor.wristband.app.domain.ecg.TaskGetEcgDetail;
import com.garmetor.wristband.app.exception.EcgAlgorithmFailed;
import com.garmetor.wristband.app.extensions.domain.TaskEcgAlgorithm;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.main.view.EcgReportHeaderView;
import com.garmetor.wristband.app.ui.main.view.EcgReportView;
import com.garmetor.wristband.app.util.ErrorHelper;

import dagger.Lazy;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;

import javax.inject.Inject;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public class EcgHealthyReportActivity extends BaseAppActivity {

    /**
     * Bundle key under which the path of the generated PDF is kept across activity recreation.
     */
    private static final String EXTRA_FILE_PATH = "file_path";

    /**
     * Built once in initView and made non-cancelable, so only the code can close it, through
     * showHealthyReportDialog and dismissHealthyReportDialog.
     */
    private Dialog mDialog;

    private UserEntity mUserEntity;

    /**
     * True when the configured length unit is 0, the value this code treats as metric; the header
     * view gets it together with the weight flag.
     */
    private boolean isLengthUnitMetric;

    private boolean isWeightUnitMetric;

    @BindView(R.id.img_back)
    ImageView mImageView;

    @BindView(R.id.ecg_report_header_view)
    EcgReportHeaderView mEcgReportHeaderView;

    @BindView(R.id.ecg_report_view)
    EcgReportView mEcgReportView;

    @BindView(R.id.layout_content)
    View mLayoutContent;

    /**
     * mProgressBar, mPercentageTv and mStateTv live in the dialog's own layout, so they are looked
     * up by hand in initView rather than bound; PdfAsyncTask updates them from the UI thread.
     */
    private ProgressBar mProgressBar;

    private TextView mPercentageTv;

    private TextView mStateTv;

    @Inject
    ConfigRepository mConfigRepository;

    @Inject
    TaskGetEcgDetail mTaskGetEcgDetail;

    /**
     * Lazy, so the algorithm task is only obtained when the first record reaches the flatMap.
     */
    @Inject
    Lazy<TaskEcgAlgorithm> mTaskEcgAlgorithmLazy;

    /**
     * Subscription to the detail-plus-algorithm chain, kept so onDestroy can stop it.
     */
    private Disposable mDisposable;

    /**
     * Record from the most recent algorithm result; its timestamp names the PDF file.
     */
    private EcgRecord mEcgRecord;

    /**
     * The generated PDF. It is null until PdfAsyncTask succeeds or a path is restored, and while
     * it is null the share button does nothing.
     */
    private File mShareFile;

    @Override
    protected boolean isScreenOrientationPortrait() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // "ecg_id" is read as a UUID; "friend" is optional and decides whose profile and record
        // are shown.
        final UUID ecgId = (UUID) getIntent().getSerializableExtra("ecg_id");
        Friend friend = getIntent().getParcelableExtra("friend");

        // A saved path is only reused if the file still exists; otherwise mShareFile stays null
        // and a fresh PDF is built once the result arrives.
        if (savedInstanceState != null) {
            String shareFilePath = savedInstanceState.getString(EXTRA_FILE_PATH, null);
            if (shareFilePath != null) {
                mShareFile = new File(shareFilePath);
                if (!mShareFile.exists()) {
                    mShareFile = null;
                }
            }
        }

        // The layout is set before initView, which reads mImageView.
        setContentView(R.layout.activity_ecg_health_report);

        if (friend == null) {
            // requireNonNull throws NullPointerException if the repository holds no current user
            // value yet; the unit config below is handled the same way.
            UserEntity userEntity = mConfigRepository.liveUserEntity().getValue();
            Objects.requireNonNull(userEntity);
            mUserEntity = userEntity;
        } else {
            mUserEntity = Friend.toUserEntity(friend);
        }

        UnitConfig unitConfig = mConfigRepository.liveUnitConfig().getValue();
        Objects.requireNonNull(unitConfig);
        isLengthUnitMetric = unitConfig.getLengthUnit() == DataConstant.LENGTH_UNIT_METRIC;
        isWeightUnitMetric = unitConfig.getWeightUnit() == DataConstant.WEIGHT_UNIT_METRIC;
        initView();

        TaskGetEcgDetail.Param param = new TaskGetEcgDetail.Param();
        param.ecgId = ecgId;
        // friendId is only set for a friend's record, so without a friend the lookup uses the
        // current user.
        if (friend != null) {
            param.friendId = friend.getUserId();
        }
        // The dialog opens on subscribe. Each EcgRecord is mapped to the algorithm's flowable, and
        // each result refreshes the views. An error shows a toast and closes the dialog, and
        // completion also closes it.
        mDisposable = mTaskGetEcgDetail.getFlowable(param)
                .doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) throws Exception {
                        showHealthyReportDialog();
                    }
                })
                .flatMap(new Function<EcgRecord, Publisher<TaskEcgAlgorithm.EcgResult>>() {
                    @Override
                    public Publisher<TaskEcgAlgorithm.EcgResult> apply(EcgRecord ecgRecord) throws Exception {
                        return mTaskEcgAlgorithmLazy.get().getFlowable(ecgRecord);
                    }
                })
                .subscribe(new Consumer<TaskEcgAlgorithm.EcgResult>() {
                    @Override
                    public void accept(TaskEcgAlgorithm.EcgResult ecgResult) throws Exception {
                        updateWithEcgResult(ecgResult);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String message;
                        // An algorithm failure gets a fixed diagnosis-failed message; any other
                        // error is turned into text by ErrorHelper.
                        if (throwable instanceof EcgAlgorithmFailed) {
                            message = EcgHealthyReportActivity.this.getString(R.string.ecg_diagnosis_failed);
                        } else {
                            message = ErrorHelper.parserError(provideContext(), throwable);
                        }
                        toast(message);
                        dismissHealthyReportDialog();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        dismissHealthyReportDialog();
                    }
                });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The path is only saved when the file exists on disk, matching the existence check done
        // on restore.
        if (mShareFile != null && mShareFile.exists()) {
            outState.putString(EXTRA_FILE_PATH, mShareFile.getAbsolutePath());
        }
    }

    public void initView() {
        // The back icon falls back to the theme's home-as-up indicator only when the layout gave
        // none.
        if (mImageView.getDrawable() == null) {
            mImageView.setImageDrawable(AttrUtils.getHomeAsUpIndicator(this));
        }

        // The dialog starts with an indeterminate bar, the "creating" text and the percentage
        // hidden; it is created here but only shown when the chain subscribes.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_ecg_healthy_report, null);
        mStateTv = view.findViewById(R.id.state_tv);
        mStateTv.setText(R.string.ecg_report_creating);
        mProgressBar = view.findViewById(R.id.progress);
        mProgressBar.setIndeterminate(true);
        mPercentageTv = view.findViewById(R.id.percentage_tv);
        mPercentageTv.setVisibility(View.INVISIBLE);

        builder.setView(view);
        builder.setCancelable(false);
        mDialog = builder.create();
    }

    private void updateWithEcgResult(TaskEcgAlgorithm.EcgResult ecgResult) {
        mEcgRecord = ecgResult.record;
        mEcgReportHeaderView.setData(ecgResult, mUserEntity, isLengthUnitMetric, isWeightUnitMetric);
        mEcgReportView.setData(ecgResult);

        // The PDF needs the laid-out size of the content. The pre-draw listener cancels draws
        // (returns false) until the report view has a non-zero width and height. It then removes
        // itself and starts PdfAsyncTask. A PDF restored from saved state only needs the dialog
        // closed.
        if (mShareFile == null) {
            mEcgReportView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    int width = mEcgReportView.getWidth();
                    int height = mEcgReportView.getHeight();
                    if (width != 0 && height != 0) {
                        mEcgReportView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // The record time is passed in milliseconds and becomes the PDF file name.
                        new PdfAsyncTask(EcgHealthyReportActivity.this, mEcgRecord.getTime().getTime()).execute();
                        return true;
                    }
                    return false;
                }
            });
        } else {
            dismissHealthyReportDialog();
        }
    }

    private void showHealthyReportDialog() {
        // The null and isShowing checks let show and dismiss be called repeatedly, including from
        // onDestroy, without double calls.
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
    }

    private void dismissHealthyReportDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @OnClick({R.id.img_back, R.id.btn_share})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        } else if (view.getId() == R.id.btn_share) {
            // Shares through ACTION_SEND with a FileProvider content URI, and grants read
            // permission to the receiving app; the chooser has an empty title.
            if (mShareFile != null && mShareFile.exists()) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("*/*");
                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(
                        this, "com.kumi.kumiwear.fileprovider", mShareFile));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, ""));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissHealthyReportDialog();
        // Disposing stops further results from reaching this activity's views after destruction.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
    }

    /**
     * Holds the activity only weakly, so the running task does not keep a finished activity alive;
     * each callback returns early if it is gone.
     */
    private static class PdfAsyncTask extends AsyncTask<Void, Integer, File> {

        private WeakReference<EcgHealthyReportActivity> reference;
        /**
         * Created and filled in onPreExecute on the UI thread; written and closed on a separate
         * thread.
         */
        private PdfDocument document;
        private long time;
        private File file;
        /**
         * Seconds over which the simulated progress steps are spread.
         */
        private float estimatedTime;
        private Random random = new Random();
        /**
         * Both flags are volatile because the writer thread sets them while doInBackground's loop
         * reads them.
         */
        private volatile boolean completed = false;
        private volatile boolean success = false;

        private PdfAsyncTask(EcgHealthyReportActivity activity, long time) {
            reference = new WeakReference<>(activity);
            this.time = time;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            EcgHealthyReportActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            document = new PdfDocument();
            // The base estimate is 10, 8 or 6 seconds depending on SDK level. It is then shifted
            // by nextInt(4) minus 1.5, so a base of 6 gives 4.5 to 7.5 seconds.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
                estimatedTime = 10.0f;
            } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                estimatedTime = 8.0f;
            } else {
                estimatedTime = 6.0f;
            }
            estimatedTime = estimatedTime + random.nextInt(4) - 1.5f;
            // The page is exactly the content view's pixel size, and drawing the view must happen
            // here on the UI thread.
            int width = activity.mLayoutContent.getWidth();
            int height = activity.mLayoutContent.getHeight();
            PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(
                    width, height, 1).create();
            PdfDocument.Page page = document.startPage(pageInfo);
            activity.mLayoutContent.draw(page.getCanvas());
            document.finishPage(page);
            activity.mProgressBar.setIndeterminate(false);
            // getPdfFile may return null, which makes doInBackground return null and leads to the
            // failure toast.
            file = getPdfFile(activity, time);
        }

        @Override
        protected File doInBackground(Void... voids) {
            if (document == null || file == null) {
                return null;
            }
            // The write runs on its own thread so this background thread can keep publishing
            // progress. completed is set only after the document is closed, whether or not the
            // write succeeded.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    long startTimeMillis = System.currentTimeMillis();
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            document.writeTo(fileOutputStream);
                        } finally {
                            fileOutputStream.close();
                        }
                        success = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        document.close();
                    }
                    completed = true;
                    Log.e("PdfReport", "CreatePdfTime:" + (System.currentTimeMillis() - startTimeMillis));
                }
            }).start();
            publishProgress(0);
            // Simulated progress in random steps while the PDF is written on another thread
            int index = 0;
            int tempCurrentProgress = 0;
            int[] randomProgresss = getRandomProgress();
            long per;
            // Example: 6 seconds over 10 steps gives per = 600 ms and offset = 120, so each sleep
            // lasts 480 to 719 ms.
            per = (long) (estimatedTime * 1000.0f / randomProgresss.length);
            long offset = per / 5;
            // The loop runs until the writer finishes. Once the steps run out it only sleeps, and
            // because the steps add up to less than 100, the bar waits below 100 until the final
            // jump.
            while (!completed) {
                long delayTime = per + random.nextInt((int) (offset * 2)) - offset;
                try {
                    Thread.sleep(delayTime);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (index < randomProgresss.length) {
                    tempCurrentProgress += randomProgresss[index++];
                    publishProgress(tempCurrentProgress);
                }
            }
            publishProgress(100);
            // The file is returned only if writeTo completed without an exception.
            return success ? file : null;
        }

        /**
         * Picks 6 to 12 as the count and uses ave = 100 / count. It then adds steps of ave-2 to
         * ave+1 until the total reaches at least 100, and drops the last step so the total stays
         * under 100. Example: count 10 gives ave 10 and steps of 8 to 11. The smallest ave is 8,
         * so every step is positive.
         */
        private int[] getRandomProgress() {
            int progressCount = random.nextInt(7) + 6;
            int ave = 100 / progressCount;
            List<Integer> randomProgress = new ArrayList<>(progressCount *2);
            int currentProgress = 0;
            while (currentProgress < 100) {
                int temp = ave + random.nextInt(4) - 2;
                randomProgress.add(temp);
                currentProgress = currentProgress + temp;
            }
            randomProgress.remove(randomProgress.size() - 1);
            int[] progress = new int[randomProgress.size()];
            for (int i = 0; i < randomProgress.size(); i++) {
                progress[i] = randomProgress.get(i);
            }
            return progress;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            int value = values[0];
            EcgHealthyReportActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            activity.mProgressBar.setProgress(value);
            // The percentage is written into the state text of the dialog.
            activity.mStateTv.setText(value + "%");
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            EcgHealthyReportActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            activity.dismissHealthyReportDialog();
            // mShareFile becomes null on failure, so a later share tap does nothing.
            activity.mShareFile = file;
            String title = activity.getResources().getString(R.string.app_name) + ":";
            if (file != null) {
                activity.toast(title + activity.getResources().getString(R.string.ecg_report_create_success));
            } else {
                activity.toast(title + activity.getResources().getString(R.string.ecg_report_create_failed));
            }
        }

        private static File getPdfFile(Context context, long time) {
            // Uses the app-specific external Pictures directory; null means that storage is
            // unavailable.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                return null;
            }
            if (dir.exists()) {
                File[] files = dir.listFiles();
                if (files != null) {
                    // Every existing .pdf in the directory is deleted, so only the newest report
                    // is kept.
                    for (File file : files) {
                        if (file.getName().endsWith(".pdf")) {
                            file.delete();
                        }
                    }
                }
            }
            final Date date = new Date(time);
            // Date counts years from 1900 and months from 0, hence the offsets. Fields are not
            // zero-padded, and the name has the form year_month_day_hour_minute_second.pdf in
            // local time.
            String fileName = (1900 + date.getYear()) + "_" + (1 + date.getMonth()) + "_" +
                    date.getDate() + "_" + date.getHours() + "_" + date.getMinutes() + "_"
                    + date.getSeconds() + ".pdf";
            File file = new File(dir, fileName);
            if (!file.getParentFile().exists()) {
                boolean flag = file.getParentFile().mkdirs();
                // If the directory cannot be created, null is returned and the task reports
                // failure.
                if (!flag) {
                    return null;
                }
            }
            return file;
        }

    }

    /**
     * Writes the record's integer sample array as text, with values separated by CRLF and no
     * trailing separator. A null or empty array produces an empty file. The result is reported
     * with a toast that shows the path on success.
     */
    private static class ExportEcgDatasAsyncTask extends AsyncTask<Void, Void, File> {

        private WeakReference<EcgHealthyReportActivity> reference;
        private EcgRecord ecgRecord;
        private File file;

        private ExportEcgDatasAsyncTask(EcgHealthyReportActivity activity, EcgRecord ecgRecord) {
            reference = new WeakReference<>(activity);
            this.ecgRecord = ecgRecord;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            EcgHealthyReportActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            // The name uses the record time and the same pattern as the PDF, with a .txt suffix;
            // existing files are not removed.
            file = getTxtFile(activity, ecgRecord.getTime().getTime());
        }

        @Override
        protected File doInBackground(Void... voids) {
            if (file == null) {
                return null;
            }
            boolean success = false;
            try {
                BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(file));
                String datas = "";
                int[] mvValues = ecgRecord.getIntArrays();
                if (mvValues != null && mvValues.length > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < mvValues.length; i++) {
                        builder.append(mvValues[i]);
                        if (i != mvValues.length - 1) {
                            builder.append("\r\n");
                        }
                    }
                    datas = builder.toString();
                }
                // getBytes uses the platform default charset; the content is digits, signs and
                // line breaks only.
                bufferedOutputStream.write(datas.getBytes());
                bufferedOutputStream.flush();
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return success ? file : null;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            EcgHealthyReportActivity activity = reference.get();
            if (activity == null) {
                return;
            }
            if (file == null) {
                activity.toast("导出心电数据失败：IO异常");
            } else {
                activity.toast("导出心电数据成功：" + file.getPath());
            }
        }

        private static File getTxtFile(Context context, long time) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            final Date date = new Date(time);
            String fileName = (1900 + date.getYear()) + "_" + (1 + date.getMonth()) + "_" +
                    date.getDate() + "_" + date.getHours() + "_" + date.getMinutes() + "_"
                    + date.getSeconds() + ".txt";
            File file = new File(dir, fileName);
            if (!file.getParentFile().exists()) {
                boolean flag = file.getParentFile().mkdirs();
                if (!flag) {
                    return null;
                }
            }
            return file;
        }

    }

}
