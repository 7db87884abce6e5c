/*
 * Builds an in-memory Room AppDatabase for each test and exercises the step, oxygen and
 * menstruation-timeline DAOs through their write and query methods. Each DAO call is submitted to
 * the single-thread executor io, and the test blocks on its Future, so the calls run off the main
 * thread one after another. Step items become day records of one user through transformItems.
 * Oxygen items are grouped by day for upload and then marked uploaded. Menstruation configs are
 * looked up by the segment a day falls in.
 */
package com.garmetor.wristband.app.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.data.oxygen.OxygenItem;
import com.garmetor.wristband.app.data.entity.data.oxygen.UpdateOxygenRecord;
import com.garmetor.wristband.app.data.entity.data.oxygen.UploadOxygenRecord;
import com.garmetor.wristband.app.data.entity.data.step.StepItem;
import com.garmetor.wristband.app.data.entity.data.step.StepRecord;
import com.garmetor.wristband.app.data.entity.wh.MenstruationConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Records written through the DAOs come back by day and by user. DAO calls run off the main thread. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    /**
     * A single thread runs submitted work in submission order, so writes always finish before the
     * queries that follow them.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private AppDatabase db;

    @Before
    public void open() {
        // In memory, so every test starts from an empty database and closing it drops all data.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
        io.shutdown();
    }

    /**
     * get() blocks until the work ends and rethrows a DAO failure wrapped in ExecutionException,
     * which fails the test.
     */
    private <T> T io(Callable<T> work) throws Exception {
        return io.submit(work).get();
    }

    private static Date at(int month, int day, int hour, int minute) {
        // Takes a 1-based month and converts it to Calendar's 0-based one: at(3, 1, 8, 10) is 1
        // March 2024 at 08:10 local time.
        return new GregorianCalendar(2024, month - 1, day, hour, minute).getTime();
    }

    private static StepItem step(Date time, int steps) {
        StepItem item = new StepItem();
        item.setTime(time);
        item.setStep(steps);
        // The distance is derived from the steps, e.g. 100 steps give 0.1.
        item.setDistance(steps / 1000f);
        item.setDevice("band");
        return item;
    }

    @Test
    public void stepItemsBecomeDayRecordsOfTheirUser() throws Exception {
        final StepDao dao = db.stepDao();
        List<String> changed = io(() -> {
            // User 1 gets 100, 50 and 30 steps on 1 March and 7 steps on 2 March; user 2 gets 999
            // steps at the same 1 March time as user 1's first item.
            dao.saveItemsFromDevice(1, new ArrayList<>(Arrays.asList(step(at(3, 1, 8, 10), 100),
                    step(at(3, 1, 8, 40), 50), step(at(3, 1, 9, 5), 30), step(at(3, 2, 10, 0), 7))));
            dao.saveItemsFromDevice(2, new ArrayList<>(Collections.singletonList(step(at(3, 1, 8, 10), 999))));
            // transformItems for user 1 from 1 February returns the days it changed, as day
            // strings.
            return dao.transformItems(1, at(2, 1, 0, 0));
        });
        assertEquals(Arrays.asList("2024-03-01", "2024-03-02"), changed);

        // Records come back newest first: 2 March with 7 steps, then 1 March with 100 + 50 + 30 =
        // 180.
        List<StepRecord> records = io(() -> dao.queryRecordsBetween(1, at(3, 1, 0, 0), at(3, 2, 0, 0)));
        assertEquals(2, records.size());
        assertEquals("2024-03-02", DateConverter.fromDate(records.get(0).getDate()));
        assertEquals(7, records.get(0).getStep());
        assertEquals(180, records.get(1).getStep());
        assertEquals(1, records.get(1).getUserId());

        // The day's detail has two entries: 08:10 and 08:40 add up to 150, and the 09:05 item is
        // stamped 09:00, so items are summed into hour slots.
        StepRecord day = io(() -> dao.queryDetailRecord(1, at(3, 1, 0, 0)));
        assertEquals(2, day.getDetail().size());
        assertEquals(150, day.getDetail().get(0).getStep());
        assertEquals(at(3, 1, 9, 0), day.getDetail().get(1).getTime());

        // User 2 has no records until its own transformItems runs, so user 1's transform does not
        // touch another user's items.
        assertTrue(io(() -> dao.queryRecordsBetween(2, at(3, 1, 0, 0), at(3, 2, 0, 0))).isEmpty());
        assertEquals(1, (int) io(() -> dao.transformItems(2, at(2, 1, 0, 0)).size()));
        assertEquals(999, io(() -> dao.queryDetailRecord(2, at(3, 1, 0, 0))).getStep());
    }

    @Test
    public void oxygenItemsAreUploadedDayByDay() throws Exception {
        final OxygenDao dao = db.oxygenDao();
        // These dates are relative to now: five days ago, three days ago, and a bound at -5 + 2 -
        // 10 = 13 days ago.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -5);
        final Date fiveDaysAgo = c.getTime();
        c.add(Calendar.DATE, 2);
        final Date threeDaysAgo = c.getTime();
        c.add(Calendar.DATE, -10);
        final Date bound = c.getTime();
        List<UploadOxygenRecord> upload = io(() -> {
            List<OxygenItem> items = new ArrayList<>();
            // Two readings a minute apart five days ago and one three days ago; the first gets 96
            // and the others 99.
            for (Date time : new Date[]{fiveDaysAgo, new Date(fiveDaysAgo.getTime() + 60_000), threeDaysAgo}) {
                OxygenItem item = new OxygenItem();
                item.setTime(time);
                item.setOxygen(items.isEmpty() ? 96 : 99);
                items.add(item);
            }
            dao.saveItemsFromDevice(7, items);
            // Items come back grouped by day: the day five days ago holds two items and the day
            // three days ago holds one.
            return dao.queryUnUploadData(7, bound, 3);
        });
        assertEquals(2, upload.size());
        assertEquals(2, upload.get(0).getDetail().size());
        assertEquals(1, upload.get(1).getDetail().size());

        UpdateOxygenRecord first = new UpdateOxygenRecord();
        first.setDate(upload.get(0).getDate());
        io(() -> {
            // Marks only the day in upload.get(0) as uploaded, so the other day remains pending
            // for the next two checks.
            dao.updateDataUploaded(7, Collections.singletonList(first), 3);
            return null;
        });
        assertTrue(io(() -> dao.hasUnUploadedData(7, bound)));
        assertEquals(1, io(() -> dao.queryUnUploadData(7, bound, 4)).size());

        assertEquals(2, io(() -> dao.transformItems(7, bound)).size());
        // The day holds 96 and 99, whose mean of 97.5 is expected to come back as 98.
        assertEquals(98, io(() -> dao.queryDetailRecord(7, upload.get(0).getDate())).getAvgOxygen());
        // Another user id finds no record for the same day and gets null.
        assertNull(io(() -> dao.queryDetailRecord(8, upload.get(0).getDate())));
    }

    @Test
    public void menstruationTimelineFindsTheConfigOfADay() throws Exception {
        final MenstruationTimelineDao dao = db.menstruationTimelineDao();
        io(() -> {
            // The first config is saved with a time of 09:00 and cycle 28; the second starts on 5
            // March with cycle 30.
            dao.saveMenstruationConfig(1, config(at(1, 10, 9, 0), 28));
            dao.saveMenstruationConfig(1, config(at(3, 5, 0, 0), 30));
            dao.saveMenstruationEndDate(1, at(1, 14, 0, 0), at(1, 10, 0, 0), at(2, 7, 0, 0));
            return null;
        });
        assertEquals(30, io(() -> dao.getLatestMenstruationConfig(1)).getCycle());
        // 1 February falls in the segment that begins with the January config, whose date comes
        // back as 10 January at midnight, so the saved time of day is dropped.
        MenstruationConfig january = io(() -> dao.getSegmentBeginConfig(1, at(2, 1, 12, 0)));
        assertEquals(28, january.getCycle());
        assertEquals(at(1, 10, 0, 0), january.getLatest());
        // A segment ends where the next config begins, and the latest config has no end, so its
        // lookup gives null.
        assertEquals(at(3, 5, 0, 0), io(() -> dao.getSegmentEndDate(1, january.getLatest())));
        assertNull(io(() -> dao.getSegmentEndDate(1, at(3, 5, 0, 0))));
        assertEquals(at(1, 14, 0, 0), io(() -> dao.getMenstruationEndDate(1, at(1, 10, 0, 0), at(2, 7, 0, 0))));
        assertNull(io(() -> dao.getLatestMenstruationConfig(2)));

        io(() -> {
            // After this save the latest config is the 1 February one with cycle 26, and its
            // segment has no end, so the 5 March config no longer follows it.
            dao.saveMenstruationConfig(1, config(at(2, 1, 0, 0), 26));
            return null;
        });
        assertEquals(26, io(() -> dao.getLatestMenstruationConfig(1)).getCycle());
        assertFalse(io(() -> dao.getSegmentEndDate(1, at(2, 1, 0, 0))) != null);
    }

    /**
     * Only latest and cycle vary between tests; duration and advance are fixed.
     */
    private static MenstruationConfig config(Date latest, int cycle) {
        MenstruationConfig config = new MenstruationConfig();
        config.setLatest(latest);
        config.setCycle(cycle);
        config.setDuration(5);
        config.setAdvance(2);
        return config;
    }
}
