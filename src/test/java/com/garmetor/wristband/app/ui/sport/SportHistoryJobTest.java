/*
 * Tests the sport history with workouts that come either from a band sync or from a server upload.
 * workout packs one band record into bytes. syncWorkouts queues those records on the fake band and
 * pairs it, which stores them on the phone and uploads them. openHistory reaches the history list
 * through the home tab and the run icon. The tests check what the server received, what the list
 * rows and the detail page show, and that sharing creates a non-empty image. The last test uploads
 * a workout over HTTP on its own before the app ever signs in, then expects the fresh login to
 * list it.
 */
package com.garmetor.wristband.app.ui.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband2.WristbandApplication;
import com.garmetor.wristband2.WristbandManager;
import com.garmetor.wristband2.bean.SyncDataRaw;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Workouts the band recorded, stored and uploaded on sync, browsed in the history and opened. */
public class SportHistoryJobTest extends AppTestBase {

    /** A band workout (outdoor run started on the band: type 5) of the given seconds, with two heart rates. */
    private static byte[] workout(int secondsAgo, int duration, float km) {
        // The start time is in epoch seconds, counted secondsAgo back from now.
        int time = (int) (System.currentTimeMillis() / 1000) - secondsAgo;
        // The ten 4-byte fields fill 40 of the 44 bytes, so the last four stay zero. ByteBuffer
        // writes them big-endian by default. The last field, 140, is the value the detail test
        // expects as the maximum heart rate.
        return ByteBuffer.allocate(44).putInt(time).putInt(5).putInt(duration).putFloat(km).putFloat(250f)
                .putInt(4000).putInt(60).putInt(120).putInt(600).putInt(140).array();
    }

    private long syncWorkouts(String account, byte[]... workouts) throws Exception {
        WristbandManager.Band band = WristbandApplication.getWristbandManager().band;
        // The records must be queued on the band before pairing, because the sync that runs on
        // pairing picks them up.
        band.records.add(new SyncDataRaw((byte) 16, Arrays.asList(workouts), band.config));
        // The returned user id is the key used for server.records.
        return pairBand(account, "secret1");
    }

    /** Home tab, the toolbar's run icon, then "cumulative": the history. */
    private RecyclerView openHistory() throws Exception {
        steps("rb_home_page");
        ViewGroup bar = (ViewGroup) app.find("tool_bar");
        // Every ImageButton child of the toolbar is clicked, instead of finding the run icon by
        // id.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
        }
        app.settle();
        assertEquals(SportHomePageActivity.class, app.current().getClass());
        steps("tv_sport_cumulative");
        // Tapping the cumulative count opens the history page.
        assertEquals(SportHistoryActivity.class, app.current().getClass());
        return (RecyclerView) app.find("recycler_view");
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String shown(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void bandWorkoutsAreStoredAndUploaded() throws Exception {
        // Two workouts are synced: a 1800 s, 5.27 km workout from two hours ago and a 200 s, 1 km
        // workout from one hour ago. Only the second one falls under the minimum length.
        long id = syncWorkouts("sport1@example.com", workout(7200, 1800, 5.27f), workout(3600, 200, 1f));
        List<JSONObject> uploaded = new ArrayList<>(server.records(id, "sport").values());
        // Five minutes at least: the short one is not kept; the distance is rounded down to one decimal.
        assertEquals(1, uploaded.size());
        // 5.27 must come back as 5.2, so rounding to the nearest tenth (5.3) would fail here.
        assertEquals(5.2, uploaded.get(0).getDoubleValue("distance"), 0.001);
        assertEquals(1800, uploaded.get(0).getIntValue("duration"));
        // The two heart rates packed by workout arrive as a two-element array.
        assertEquals(2, uploaded.get(0).getJSONArray("heartRates").size());
        // Stored on the phone: the history lists one month section and one workout (and the list's footer).
        assertEquals(3, openHistory().getAdapter().getItemCount());
    }

    @Test
    public void browseHistoryThenOpenAndShareOneWorkout() throws Exception {
        syncWorkouts("sport2@example.com", workout(7200, 1800, 5.27f));
        RecyclerView list = openHistory();
        // With a single workout, the total distance equals that workout's 5.2.
        assertEquals("5.2", shown("tv_sport_total_distance"));
        // The expected text is the app's own string resource, formatted with a count of 1.
        assertEquals(app.current().getString(R.string.sport_cumulative, 1), shown("tv_sport_cumulative"));
        // Position 0 is the month section, so the workout's row is at position 1.
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals(app.current().getString(R.string.sport_type_od), text(row, R.id.tv_type));
        assertEquals("5.2", text(row, R.id.tv_value));
        // The 1800 s duration is shown as 00:30:00.
        assertEquals("00:30:00", text(row, R.id.tv_duration));

        row.performClick();
        app.settle();
        assertEquals(SportDetailActivity.class, app.current().getClass());
        assertEquals("5.2", shown("tv_distance"));
        assertEquals("140", shown("tv_max_heart_rate"));
        shadowOf(app.current()).clickMenuItem(R.id.menu_id_share);
        // The share menu starts a chooser, which is the next activity started.
        Intent chooser = shadowOf(app.current()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared image is the EXTRA_STREAM Uri of the Intent wrapped inside the chooser.
        Uri image = chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        // A first byte that is not -1 shows the shared image stream is not empty.
        assertTrue(app.current().getContentResolver().openInputStream(image).read() >= 0);
        // Going back from the detail page returns to the history list.
        steps("back");
        assertEquals(SportHistoryActivity.class, app.current().getClass());
    }

    /** A workout that another phone backed up comes from the server into a fresh phone's history. */
    @Test
    public void workoutBackedUpElsewhereIsListedFromServer() throws Exception {
        server.addUser("sport3@example.com", "secret1", true);
        OkHttpClient http = new OkHttpClient();
        // Logging in directly against the test server gives the access token that the upload call
        // needs.
        Request login = new Request.Builder().url(server.baseUrl() + "auth/login").post(new FormBody.Builder()
                .add("userName", "sport3@example.com").add("password", "secret1").build()).build();
        String token;
        try (Response r = http.newCall(login).execute()) {
            token = JSON.parseObject(r.body().string()).getJSONObject("data").getString("access_token");
        }
        // The workout is dated one day back. The int literal 86400_000 fits in an int, and the
        // subtraction runs in long.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - 86400_000));
        // The duration of 2400 s and distance of 6.5 are the values checked on the row below,
        // shown as 00:40:00 and 6.5.
        String sport = "[{\"sportId\":\"" + UUID.randomUUID() + "\",\"sportType\":7,\"time\":\"" + time
                + "\",\"duration\":2400,\"distance\":6.5,\"calorie\":300,\"step\":7000}]";
        // The upload response is closed without being checked. The assertions on the listed row
        // are what prove the upload worked.
        http.newCall(new Request.Builder().url(server.baseUrl() + "sport/upload").header("Authorization", "Bearer " + token)
                .post(new FormBody.Builder().add("data", sport).build()).build()).execute().close();

        // This is the first sign-in on this phone, so the history can only come from the server.
        launch("Sure", "Login", "edit_user_name=sport3@example.com", "edit_pwd=secret1", "btn_login");
        View row = openHistory().findViewHolderForAdapterPosition(1).itemView;
        assertEquals("6.5", text(row, R.id.tv_value));
        assertEquals("00:40:00", text(row, R.id.tv_duration));
    }
}
