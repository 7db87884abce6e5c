package com.garmetor.wristband.app.extensions.domain;

import com.garmetor.wristband.app.data.entity.data.ecg.EcgRecord;
import com.garmetor.wristband.app.data.sp.GlobalDataCache;
import com.garmetor.wristband.app.domain.FlowableUseCase;
import com.garmetor.wristband.app.domain.PostExecutionThread;
import com.garmetor.wristband.app.exception.EcgAlgorithmFailed;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

/**
 * Analyses an ECG record for the health report: finds the R peaks, the average heart rate and the
 * rhythm findings. Only TI records are analysed; a normal record is reported without findings.
 */
public class TaskEcgAlgorithm extends FlowableUseCase<TaskEcgAlgorithm.EcgResult, EcgRecord> {

    /**
     * Finding codes shown by the report header; 0 means normal.
     */
    public static final int RESULT_NORMAL = 0;
    public static final int RESULT_SINUS_ARRHYTHMIA = 1;
    public static final int RESULT_BRADYCARDIA = 2;
    public static final int RESULT_WEAK_SIGNAL = 3;
    public static final int RESULT_TACHYCARDIA = 10;

    /**
     * The cache holds the token of the remote algorithm service; the analysis here runs on the
     * phone and needs none.
     */
    @Inject
    public TaskEcgAlgorithm(PostExecutionThread postExecutionThread, GlobalDataCache globalDataCache) {
        super(postExecutionThread);
    }

    @Override
    protected Flowable<EcgResult> buildUseCaseFlowable(final EcgRecord record) {
        return Flowable.fromCallable(new Callable<EcgResult>() {
            @Override
            public EcgResult call() throws Exception {
                EcgResult result = new EcgResult();
                result.record = record;
                if (record.getType() == EcgRecord.DATA_TYPE_TI) {
                    int sampleRate = record.getSampleBase() > 0 ? record.getSampleBase() : EcgRecord.DEFAULT_SAMPLE_BASE;
                    analyse(record.getIntArraysForAlgorithm(), sampleRate, result);
                }
                return result;
            }
        }).subscribeOn(Schedulers.computation());
    }

    /**
     * At least two seconds of samples are needed, otherwise the analysis fails.
     */
    static void analyse(int[] data, int sampleRate, EcgResult result) throws EcgAlgorithmFailed {
        if (data == null || data.length < sampleRate * 2) {
            throw new EcgAlgorithmFailed();
        }
        List<Integer> peaks = findRPeaks(data, sampleRate);
        result.results = new ArrayList<>();
        if (peaks.size() < 3) {
            result.results.add(RESULT_WEAK_SIGNAL);
            return;
        }
        int count = peaks.size() - 1;
        long sum = 0;
        int minRR = Integer.MAX_VALUE;
        int maxRR = 0;
        for (int i = 0; i < count; i++) {
            int rr = (peaks.get(i + 1) - peaks.get(i)) * 1000 / sampleRate;
            sum += rr;
            minRR = Math.min(minRR, rr);
            maxRR = Math.max(maxRR, rr);
        }
        result.hrAvg = Math.round(60000f * count / sum);
        if (result.hrAvg > 100) {
            result.results.add(RESULT_TACHYCARDIA);
        } else if (result.hrAvg < 60) {
            result.results.add(RESULT_BRADYCARDIA);
        }
        // RR intervals varying by more than 120 ms
        if (maxRR - minRR > 120) {
            result.results.add(RESULT_SINUS_ARRHYTHMIA);
        }
        if (result.results.isEmpty()) {
            result.results.add(RESULT_NORMAL);
        }
    }

    /**
     * Squared slope integrated over 150 ms; a peak is the highest sample of each run above a
     * third of the strong energy level, at least 250 ms after the previous one.
     */
    private static List<Integer> findRPeaks(int[] data, int sampleRate) {
        int n = data.length;
        int window = Math.max(1, sampleRate * 150 / 1000);
        double[] energy = new double[n];
        double acc = 0;
        double[] squared = new double[n];
        for (int i = 1; i < n; i++) {
            double slope = data[i] - data[i - 1];
            squared[i] = slope * slope;
            acc += squared[i];
            if (i >= window) {
                acc -= squared[i - window];
            }
            energy[i] = acc / window;
        }
        double[] sorted = energy.clone();
        Arrays.sort(sorted);
        double threshold = sorted[(int) (n * 0.98)] / 3;
        List<Integer> peaks = new ArrayList<>();
        if (threshold <= 0) {
            return peaks;
        }
        int refractory = sampleRate / 4;
        int i = 0;
        while (i < n) {
            if (energy[i] <= threshold) {
                i++;
                continue;
            }
            int start = i;
            while (i < n && energy[i] > threshold) {
                i++;
            }
            // The R peak is the largest deflection within the run and the window before it.
            int from = Math.max(0, start - window);
            int best = from;
            for (int j = from; j < i; j++) {
                if (Math.abs(data[j] - data[from]) > Math.abs(data[best] - data[from])) {
                    best = j;
                }
            }
            if (peaks.isEmpty() || best - peaks.get(peaks.size() - 1) >= refractory) {
                peaks.add(best);
            }
        }
        return peaks;
    }

    public static class EcgResult {
        public EcgRecord record;
        /**
         * Average heart rate in beats per minute, 0 when not analysed.
         */
        public int hrAvg;
        /**
         * Finding codes, null when not analysed.
         */
        public List<Integer> results;
    }
}
