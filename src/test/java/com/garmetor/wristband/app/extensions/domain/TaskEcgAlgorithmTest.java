/*
 * Feeds TaskEcgAlgorithm.analyse synthetic ten-second traces at 250 samples per second and checks
 * the average heart rate and the finding codes it writes into EcgResult. Traces are flat except
 * for a five-sample spike at each beat, spaced by the given intervals in turn. A regular, fast,
 * slow and alternating rhythm, an all-zero trace and a trace that is too short are covered.
 */
package com.garmetor.wristband.app.extensions.domain;

import static org.junit.Assert.assertEquals;

import com.garmetor.wristband.app.exception.EcgAlgorithmFailed;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Heart rate and findings printed on the ECG health report. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskEcgAlgorithmTest {

    private static final int RATE = 250;

    /** Ten seconds of flat signal with a sharp QRS at each given beat interval (ms), cycling. */
    private static int[] ecg(int... intervals) {
        // 250 samples per second for ten seconds gives 2500 samples.
        int[] data = new int[RATE * 10];
        // The first beat sits half a second in, at sample 125, leaving room for the samples before
        // its peak.
        int t = RATE / 2;
        // The loop stops while t + 10 is still inside the array, so the writes up to t + 2 never
        // run past its end.
        for (int i = 0; t + 10 < data.length; i++) {
            data[t - 2] = 30;
            data[t - 1] = 300;
            data[t] = 900;
            data[t + 1] = 200;
            data[t + 2] = -100;
            // A millisecond interval becomes a sample count: 800 ms * 250 / 1000 = 200 samples.
            t += intervals[i % intervals.length] * RATE / 1000;
        }
        return data;
    }

    private static TaskEcgAlgorithm.EcgResult analyse(int[] data) throws EcgAlgorithmFailed {
        TaskEcgAlgorithm.EcgResult result = new TaskEcgAlgorithm.EcgResult();
        TaskEcgAlgorithm.analyse(data, RATE, result);
        return result;
    }

    @Test
    public void regularRhythmGivesItsRateAndNormal() throws Exception {
        // Beats every 800 ms give 60000 / 800 = 75 beats per minute.
        TaskEcgAlgorithm.EcgResult result = analyse(ecg(800));
        assertEquals(75, result.hrAvg);
        assertEquals(List.of(0), result.results);
    }

    @Test
    public void fastSlowAndIrregularRhythmsAreReported() throws Exception {
        // 480 ms is 125 bpm and 1200 ms is 50 bpm; 640 and 960 ms alternate around a mean of 800
        // ms, so only the irregularity sets this rhythm apart.
        assertEquals(List.of(10), analyse(ecg(480)).results);
        assertEquals(List.of(2), analyse(ecg(1200)).results);
        assertEquals(List.of(1), analyse(ecg(640, 960)).results);
    }

    @Test
    public void flatSignalIsTooWeakAndTooShortFails() throws Exception {
        // An all-zero trace of full length still produces a result; one second of samples (250)
        // makes analyse throw EcgAlgorithmFailed.
        assertEquals(List.of(3), analyse(new int[RATE * 10]).results);
        try {
            analyse(new int[RATE]);
            // Reached only if analyse returned normally.
            throw new AssertionError("expected EcgAlgorithmFailed");
        } catch (EcgAlgorithmFailed expected) {
        }
    }
}
