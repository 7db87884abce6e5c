package com.garmetor.wristband.app.ui.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.garmetor.wristband.app.AppTestBase;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Health data backed up by another phone is restored on a fresh app after login. */
public class HealthRestoreJobTest extends AppTestBase {

    /** A form POST to the server stand-in, as the other phone's app makes it; returns the reply's data. */
    private static Object post(String path, String token, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("wristband.api.url").replaceAll("/$", "") + path)
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < form.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) reply.write(buf, 0, n);
        }
        JSONObject env = JSON.parseObject(reply.toString("UTF-8"));
        assertEquals(0, env.getIntValue("errorCode"));
        return env.get("data");
    }

    @Test
    public void healthDataIsRestoredOnAnotherPhone() throws Exception {
        server.addUser("restore@example.com", "secret1", true);
        // The other phone backed up yesterday's heart rate.
        String token = ((JSONObject) post("/auth/login", null, "userName", "restore@example.com", "password", "secret1"))
                .getString("access_token");
        // Both readings within that day, whatever the time of the run.
        String yesterday = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date(System.currentTimeMillis() - 24 * 3600_000L));
        JSONArray detail = new JSONArray();
        detail.add(new JSONObject().fluentPut("time", yesterday + " 08:00:00").fluentPut("heartRate", 60));
        detail.add(new JSONObject().fluentPut("time", yesterday + " 09:00:00").fluentPut("heartRate", 100));
        JSONArray data = new JSONArray();
        data.add(new JSONObject().fluentPut("date", yesterday).fluentPut("detail", detail));
        post("/heartrate/upload", token, "data", data.toJSONString());

        // This phone is a fresh app: it logs in and opens the heart-rate history.
        launch("Sure", "Login", "edit_user_name=restore@example.com", "edit_pwd=secret1", "btn_login");
        // Its band (holding no records) shows the heart-rate card on the Home page.
        connectBand();
        steps("layout_module_heart_rate");
        RecyclerView list = (RecyclerView) app.find("recycler_view");
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        app.settle();
        assertEquals(HeartRateDetailActivity.class, app.current().getClass());
        assertEquals("100", ((TextView) app.find("tv_highest")).getText().toString());
        assertEquals("60", ((TextView) app.find("tv_lowest")).getText().toString());
        assertEquals("80", ((TextView) app.find("tv_avg")).getText().toString());
    }
}
