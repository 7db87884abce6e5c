// Stands in for HMS Scan Kit's RemoteView, the camera scanning view; there is no camera, frames come from a test or run.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class RemoteView extends View {

    public interface OnResultCallback {
        void onResult(HmsScan[] result);
    }

    public interface OnLightVisibleCallBack {
        void onVisibleChanged(boolean visible);
    }

    private final Rect boundingBox;
    private final HmsScanAnalyzerOptions options;
    private final Paint boxPaint = new Paint();
    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightVisibleCallback;
    private boolean scanning;
    private boolean lightOn;

    private RemoteView(Context context, Rect boundingBox, int format) {
        super(context);
        this.boundingBox = boundingBox;
        this.options = new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(format).create();
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setColor(Color.WHITE);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightVisibleCallback = callback;
    }

    /**
     * In this stub the lifecycle calls only turn scanning on (onResume) or off (onPause) or drop
     * the result callback (onDestroy). The Scan Kit view opens and releases the camera in them.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    /** Starts scanning; a device with a flash offers its light. */
    public void onResume() {
        scanning = true;
        if (lightVisibleCallback != null && getContext().getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            lightVisibleCallback.onVisibleChanged(true);
        }
    }

    public void onPause() {
        scanning = false;
        lightOn = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        resultCallback = null;
    }

    /**
     * Only flips the flag that getLightStatus reports; in this stub no flash is driven, unlike
     * Scan Kit, where this toggles the camera light.
     */
    public void switchLight() {
        lightOn = !lightOn;
    }

    public boolean getLightStatus() {
        return lightOn;
    }

    /** Test/run hook: a camera frame; a code found in it is reported while scanning. */
    public void onPreviewFrame(Bitmap frame) {
        HmsScan[] result = ScanUtil.decodeWithBitmap(getContext(), frame, options);
        if (result.length > 0) {
            deliver(result);
        }
    }

    /** Test/run hook: the camera read a code with this text. */
    public void onScanned(String originalValue) {
        deliver(new HmsScan[]{new HmsScan(originalValue, HmsScan.QRCODE_SCAN_TYPE)});
    }

    private void deliver(HmsScan[] result) {
        if (scanning && resultCallback != null) {
            resultCallback.onResult(result);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.BLACK);
        if (boundingBox != null) {
            canvas.drawRect(boundingBox, boxPaint);
        }
    }

    public static class Builder {
        private Activity context;
        private Rect boundingBox;
        private int format = HmsScan.ALL_SCAN_TYPE;

        public Builder setContext(Activity context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect boundingBox) {
            this.boundingBox = boundingBox;
            return this;
        }

        public Builder setFormat(int format) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, format);
        }
    }
}
