/*
 * Drives the friend screens as one account, Ann, while a second account, Bob, acts only through
 * direct HTTP calls to the test server. twoAccounts creates both users with fresh addresses, has
 * Bob send a friend request, and can also have Ann accept it or Bob make one more call, before it
 * logs Ann in through the UI. openFriendData and friendsEcgReport build on it to reach Bob's data
 * screens. Each test then walks the screens and checks what they show or what the server recorded:
 * friend maps, pending requests and marks.
 */
package com.garmetor.wristband.app.ui.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.garmetor.wristband.app.AppTestBase;
import com.garmetor.wristband.app.R;

import com.garmetor.wristband.app.ui.main.EcgHealthyReportActivity;
import com.garmetor.wristband.app.ui.main.HeartRateDetailActivity;
import com.garmetor.wristband.app.ui.main.ShadowPdfDocument;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Friends: two accounts on the server stand-in; the friend entry shows only in zh_CN. */
@Config(qualifiers = "zh-rCN-w360dp-h740dp-hdpi", shadows = ShadowPdfDocument.class)
public class FriendJobTest extends AppTestBase {

    /**
     * Counts twoAccounts calls so each call registers new addresses, for example ann3 and bob3 on
     * the third call. It is static because JUnit builds a new instance for every test method, and
     * tests read it after twoAccounts to rebuild Bob's address.
     */
    private static int n;

    /** The other account acting through the server's API, as its own app would. */
    private static Object as(String account, String password, String path, String... kv) throws Exception {
        OkHttpClient http = new OkHttpClient();
        String token = null;
        // With an account, it first logs in by calling itself without one, posting userName and
        // password to auth/login and taking access_token from the returned data object.
        if (account != null) {
            token = ((JSONObject) as(null, null, "auth/login", "userName", account, "password", password)).getString("access_token");
        }
        FormBody.Builder form = new FormBody.Builder();
        // kv holds alternating names and values, so it must have an even length; with an odd
        // length, kv[i + 1] runs past the end.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request.Builder r = new Request.Builder().url(server.baseUrl() + path).post(form.build());
        if (token != null) r.header("Authorization", "Bearer " + token);
        try (Response response = http.newCall(r.build()).execute()) {
            JSONObject env = JSON.parseObject(response.body().string());
            // Every call must come back with errorCode 0, and the whole envelope is the failure
            // message, so a refused call shows why; the caller gets only the data field.
            assertEquals(env.toJSONString(), 0, env.getIntValue("errorCode"));
            return env.get("data");
        }
    }

    /** Bob asks Ann to be friends; Ann accepts when she is to be a friend already. Bob then makes a call (path, form) if given. */
    private long[] twoAccounts(boolean friends, String... bobCall) throws Exception {
        n++;
        long ann = server.addUser("ann" + n + "@example.com", "secret1", true);
        long bob = server.addUser("bob" + n + "@example.com", "secret2", true);
        // Bob's request carries the mark Neighbour, which the accept test later finds as Ann's
        // entry in Bob's friend map.
        as("bob" + n + "@example.com", "secret2", "relation/send", "userId", "" + ann, "mark", "Neighbour", "message", "hi Ann");
        if (friends) {
            // Ann's first pending request is Bob's, since no one else has asked her, and
            // relation/accept takes its applyId.
            long applyId = server.friendRequests(ann).getJSONObject(0).getLongValue("applyId");
            as("ann" + n + "@example.com", "secret1", "relation/accept", "applyId", "" + applyId);
        }
        // bobCall is a path followed by name and value pairs, so its first element goes as the
        // path and the rest as the form.
        if (bobCall.length > 0) as("bob" + n + "@example.com", "secret2", bobCall[0], Arrays.copyOfRange(bobCall, 1, bobCall.length));
        // Ann logs in through the UI only after all server-side setup, so her screens load friends
        // and data that already exist.
        launch("Sure", "Login", "edit_user_name=ann" + n + "@example.com", "edit_pwd=secret1", "btn_login");
        return new long[]{ann, bob};
    }

    private static String row(ListView list, int position, int textId) {
        // Builds the row from the adapter with no view to reuse, which reads its contents without
        // depending on which children the list has laid out.
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    @Test
    public void friendListShowsFriendsFromMineTab() throws Exception {
        long[] ids = twoAccounts(true);
        steps("rb_setting", "section_item_friends");
        assertEquals(FriendListActivity.class, app.current().getClass());
        ListView list = app.current().findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("User" + ids[1], row(list, 0, R.id.tv_nick_name));
    }

    @Test
    public void findUserAndSendFriendRequest() throws Exception {
        long[] ids = twoAccounts(false);
        // twoAccounts already had Bob ask Ann, so this search and add sends a second request,
        // going the other way.
        steps("rb_setting", "section_item_friends", "btn_add", "tv_search", "edit_search=bob" + n + "@example.com", "layout_search_action");
        assertEquals(FriendBrowseActivity.class, app.current().getClass());
        steps("tv_mark1", "btn_add");
        JSONObject request = server.friendRequests(ids[1]).getJSONObject(0);
        assertEquals(ids[0], request.getLongValue("userId"));
        assertTrue(request.getString("message"), request.getString("message").contains("User" + ids[0]));
    }

    @Test
    public void searchForNobodyShowsTheEmptyList() throws Exception {
        twoAccounts(false);
        steps("rb_setting", "section_item_friends", "btn_add", "tv_search", "edit_search=nobody@example.com", "layout_search_action");
        assertEquals(FriendSearchActivity.class, app.current().getClass());
        assertTrue(app.find("empty_view").isShown());
    }

    @Test
    public void acceptFriendRequest() throws Exception {
        long[] ids = twoAccounts(false);
        steps("rb_setting", "section_item_friends");
        // The message entry is an options-menu item, so it is clicked through the activity's
        // shadow, and the app is settled before the screen is checked.
        shadowOf(app.current()).clickMenuItem(R.id.menu_id_msg);
        app.settle();
        assertEquals(FriendMessageActivity.class, app.current().getClass());
        steps("btn_accept");
        // Accepting stores Bob's mark for Ann on his side and adds Bob to Ann's friends.
        assertEquals("Neighbour", server.friendsOf(ids[1]).get(ids[0]));
        assertTrue(server.friendsOf(ids[0]).containsKey(ids[1]));
        steps("back");
        ListView list = app.current().findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
    }

    @Test
    public void rejectFriendRequest() throws Exception {
        long[] ids = twoAccounts(false);
        steps("rb_setting", "section_item_friends");
        shadowOf(app.current()).clickMenuItem(R.id.menu_id_msg);
        app.settle();
        steps("btn_reject");
        assertTrue(server.friendsOf(ids[0]).isEmpty());
        assertTrue(server.friendRequests(ids[0]).isEmpty());
    }

    @Test
    public void renameAndRemoveFriend() throws Exception {
        long[] ids = twoAccounts(true);
        steps("rb_setting", "section_item_friends");
        ListView list = app.current().findViewById(R.id.list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        app.settle();
        assertEquals(FriendDataActivity.class, app.current().getClass());
        shadowOf(app.current()).clickMenuItem(R.id.menu_id_rename);
        app.settle();
        steps("edit_mark=Bobby");
        shadowOf(app.current()).clickMenuItem(R.id.menu_id_sure);
        app.settle();
        // The new mark becomes Ann's name for Bob in her own friend map.
        assertEquals("Bobby", server.friendsOf(ids[0]).get(ids[1]));
        shadowOf(app.current()).clickMenuItem(R.id.menu_id_delete);
        app.settle();
        // Deleting asks for confirmation, answered by the button whose text is the action_sure
        // string.
        steps(app.current().getString(R.string.action_sure));
        assertFalse(server.friendsOf(ids[0]).containsKey(ids[1]));
        assertFalse(server.friendsOf(ids[1]).containsKey(ids[0]));
    }

    /** Ann opens her friend Bob's data from the friend list. */
    private long[] openFriendData(String... bobCall) throws Exception {
        long[] ids = twoAccounts(true, bobCall);
        steps("rb_setting", "section_item_friends");
        ListView list = app.current().findViewById(R.id.list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        app.settle();
        return ids;
    }

    private static String hourAgo() {
        // Formats local time one hour back (3600000 ms) with US digits, so uploads fall in the
        // recent past, and substring(0, 10) gives the date part.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(System.currentTimeMillis() - 3600_000));
    }

    private String shown(String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void friendsHeartRateFromTheirData() throws Exception {
        String time = hourAgo();
        // Bob uploads one day holding a single reading of 88, so both the card and the detail
        // screen's highest value show 88.
        openFriendData("heartrate/upload", "data", "[{\"date\":\"" + time.substring(0, 10)
                + "\",\"detail\":[{\"time\":\"" + time + "\",\"heartRate\":88}]}]");
        assertEquals("88 bpm", shown("tv_text2"));
        steps("layout_module_heart_rate");
        assertEquals(HeartRateDetailActivity.class, app.current().getClass());
        assertEquals("88", shown("tv_highest"));
    }

    /** Bob's ECG of the given seconds at 250 Hz, one beat a second; Ann opens its health report from his ECG list. */
    private long[] friendsEcgReport(int seconds) throws Exception {
        // Storage and Bluetooth connect permissions are granted before the report screen opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.BLUETOOTH_CONNECT);
        StringBuilder wave = new StringBuilder("0");
        // Samples at 250 per second are zero except for a 160 then -30 pair at offsets 100 and 101
        // of each second. With 10 seconds that is 2500 samples and ten spikes, one second apart.
        for (int i = 1; i < seconds * 250; i++) wave.append(',').append(i % 250 == 100 ? 160 : i % 250 == 101 ? -30 : 0);
        long[] ids = openFriendData("ecg/upload", "data", "[{\"ecgId\":\"" + UUID.randomUUID() + "\",\"time\":\""
                + hourAgo() + "\",\"sampleBase\":250,\"type\":1,\"detail\":[" + wave + "]}]");
        steps("layout_module_ecg");
        assertEquals(FriendEcgActivity.class, app.current().getClass());
        assertEquals(1, ((ListView) app.find("list_view")).getCount());
        steps("img_healthy_report");
        for (int i = 0; i < 5; i++) app.settle();
        assertEquals(EcgHealthyReportActivity.class, app.current().getClass());
        return ids;
    }

    @Test
    public void friendsEcgAndItsHealthReport() throws Exception {
        long[] ids = friendsEcgReport(10);
        assertEquals("User" + ids[1], shown("tv_name"));
        // Ten spikes one second apart give 60 beats a minute.
        assertEquals("60 bpm", shown("tv_hr"));
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(app.current().getString(R.string.ecg_report_create_success)));
    }

    @Test
    public void ecgTooShortToAnalyseMakesNoReport() throws Exception {
        friendsEcgReport(1);
        // One second gives 250 samples with a single spike, too little to analyse, so the failure
        // toast shows.
        assertEquals(app.current().getString(R.string.ecg_diagnosis_failed), ShadowToast.getTextOfLatestToast());
        // When the diagnosis fails, no file is written to the app's external pictures directory.
        assertTrue(app.current().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES).list().length == 0);
    }
}
