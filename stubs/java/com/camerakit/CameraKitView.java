// Stands in for CameraKit's CameraKitView, a camera preview widget; there is no camera, so it shows a blank preview and captures a small blank JPEG.
package com.camerakit;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;

public class CameraKitView extends View {

    public interface CameraListener {
        void onOpened();

        void onClosed();
    }

    public interface PermissionsListener {
        void onPermissionsSuccess();

        void onPermissionsFailure();
    }

    public interface ImageCallback {
        void onImage(CameraKitView view, byte[] jpeg);
    }

    private static final int REQUEST_PERMISSIONS = 99107;

    private CameraListener cameraListener;
    private PermissionsListener permissionsListener;
    private int facing;
    private int flash;
    private boolean resumed;
    private boolean opened;

    public CameraKitView(Context context) {
        super(context);
    }

    public CameraKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CameraKitView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 0 back, 1 front. */
    public int getFacing() {
        return facing;
    }

    public void setFacing(int facing) {
        this.facing = facing;
    }

    /** 0 off, 1 on. */
    public int getFlash() {
        return flash;
    }

    public void setFlash(int flash) {
        this.flash = flash;
    }

    public void setCameraListener(CameraListener listener) {
        cameraListener = listener;
    }

    public void setPermissionsListener(PermissionsListener listener) {
        permissionsListener = listener;
    }

    /** Asks for the camera permission when it is missing. */
    public void onStart() {
        Activity activity = findActivity();
        if (!hasPermission() && activity != null) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, REQUEST_PERMISSIONS);
        }
    }

    public void onResume() {
        resumed = true;
        if (hasPermission()) {
            open();
        }
    }

    public void onPause() {
        resumed = false;
        if (opened) {
            opened = false;
            invalidate();
            if (cameraListener != null) {
                cameraListener.onClosed();
            }
        }
    }

    public void onStop() {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_PERMISSIONS) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (permissionsListener != null) {
            if (granted) {
                permissionsListener.onPermissionsSuccess();
            } else {
                permissionsListener.onPermissionsFailure();
            }
        }
        if (granted && resumed) {
            open();
        }
    }

    /** Answers on the main thread with a JPEG of the (blank) frame, if the camera is open. */
    public void captureImage(final ImageCallback callback) {
        if (!opened) {
            return;
        }
        // Unlike CameraKit, which takes a picture with the device camera, this is always a 64 by
        // 48 dark grey frame compressed to JPEG at quality 90.
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.DKGRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        final byte[] jpeg = out.toByteArray();
        new Handler(Looper.getMainLooper()).post(() -> callback.onImage(this, jpeg));
    }

    private void open() {
        if (opened) {
            return;
        }
        opened = true;
        invalidate();
        if (cameraListener != null) {
            cameraListener.onOpened();
        }
    }

    private boolean hasPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    private Activity findActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /**
     * Where CameraKit draws the live camera picture, this view only fills itself with dark grey
     * while open and black while closed.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(opened ? Color.DKGRAY : Color.BLACK);
    }
}
