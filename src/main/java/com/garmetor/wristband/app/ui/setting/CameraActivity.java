/*
 * Runs a photo screen on CameraKitView. Shots can be triggered from the shutter button or from
 * messages sent by the paired wristband. Both triggers go through a three-step countdown, and the
 * end of the countdown captures the image and writes it to a public media Uri. The mCameraOpened
 * flag is kept up to date by the camera listener, and every control checks it first. Wristband
 * camera status and message listening are active only between onResume and onPause. A local exit
 * broadcast can close the screen at any time between onCreate and onDestroy.
 */
package com.garmetor.wristband.app.ui.setting;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.IntentCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.camerakit.CameraKitView;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.util.CameraUtil;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BaseAppActivity;
import com.garmetor.wristband.app.ui.widget.CountDownView;
import com.garmetor.wristband.app.util.permission.PermissionHelper;
import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * 拍照模式。当前使用CameraKit库来拍照
 */

public class CameraActivity extends BaseAppActivity {

    /**
     * Any local broadcast with this action finishes the activity, whatever its extras.
     */
    public static final String ACTION_EXIT = "com.kumi.kumiwear.action.exit_camera";

    /**
     * Used only in onResume and onPause, to report camera status and to listen for wristband
     * messages.
     */
    @Inject
    DeviceRepository mDeviceRepository;

    @BindView(R.id.camera)
    CameraKitView mCameraKitView;
    @BindView(R.id.img_facing)
    ImageView mImgFacing;
    @BindView(R.id.img_flash)
    ImageView mImgFlash;
    @BindView(R.id.img_file)
    ImageView mImgFile;
    @BindView(R.id.btn_shutter)
    Button mBtnShutter;
    @BindView(R.id.count_down_view)
    CountDownView mCountDownView;

    /**
     * Holds the four click subscriptions for the whole life of the activity; onDestroy disposes
     * them.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * True only between CameraKit's onOpened and onClosed callbacks; clicks and wristband triggers
     * outside that window are ignored.
     */
    private boolean mCameraOpened;

    /**
     * Lives only from onResume to onPause, so a paused screen never reacts to the wristband.
     */
    private Disposable mTakePhotoDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);

        mCompositeDisposable = new CompositeDisposable();
        // throttleFirst lets the first click through and drops the rest for one second. Two taps
        // 300 ms apart switch the camera only once.
        mCompositeDisposable.add(RxView.clicks(mImgFacing)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!mCameraOpened) {
                            return;
                        }
                        // 0: back facing, 1: front facing
                        if (mCameraKitView.getFacing() == 0) {
                            mCameraKitView.setFacing(1);
                            mImgFacing.setImageResource(R.drawable.ic_switch_front);
                        } else {
                            mCameraKitView.setFacing(0);
                            mImgFacing.setImageResource(R.drawable.ic_switch_back);
                        }
                    }
                }));
        mCompositeDisposable.add(RxView.clicks(mImgFlash)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!mCameraOpened) {
                            return;
                        }
                        // 0: flash off, 1: flash on
                        if (mCameraKitView.getFlash() == 0) {
                            mCameraKitView.setFlash(1);
                            mImgFlash.setImageResource(R.drawable.ic_flash_on_holo_light);
                        } else {
                            mCameraKitView.setFlash(0);
                            mImgFlash.setImageResource(R.drawable.ic_flash_off_holo_light);
                        }
                    }
                }));
        mCompositeDisposable.add(RxView.clicks(mImgFile)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        if (!mCameraOpened) {
                            return;
                        }
                        try {
                            // Tries to open a gallery app first. If no activity can handle the
                            // intent, the fallback opens ACTION_VIEW on the external image media
                            // Uri. A second failure is only printed. NO_HISTORY keeps the gallery
                            // out of the back stack after the user returns.
                            Intent intent = IntentCompat.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_GALLERY);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                Intent intent = new Intent(Intent.ACTION_VIEW, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                startActivity(intent);
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                }));
        mCompositeDisposable.add(RxView.clicks(mBtnShutter)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The shutter button starts the countdown instead of capturing at once,
                        // the same way the wristband trigger does.
                        prepareShutter();
                    }
                }));
        // onOpened sets the facing and flash icons from the camera's actual state, because the
        // camera may open with either value.
        mCameraKitView.setCameraListener(new CameraKitView.CameraListener() {
            @Override
            public void onOpened() {
                mCameraOpened = true;
                //init camera status
                if (mCameraKitView.getFacing() == 0) {
                    mImgFacing.setImageResource(R.drawable.ic_switch_back);
                } else {
                    mImgFacing.setImageResource(R.drawable.ic_switch_front);
                }
                if (mCameraKitView.getFlash() == 0) {
                    mImgFlash.setImageResource(R.drawable.ic_flash_off_holo_light);
                } else {
                    mImgFlash.setImageResource(R.drawable.ic_flash_on_holo_light);
                }
            }

            @Override
            public void onClosed() {
                mCameraOpened = false;
            }
        });
        mCameraKitView.setPermissionsListener(new CameraKitView.PermissionsListener() {
            @Override
            public void onPermissionsSuccess() {
            }

            @Override
            public void onPermissionsFailure() {
                // On permission failure the activity asks again through PermissionHelper. If the
                // user grants it, recreate() rebuilds the activity so CameraKit starts with
                // permission. A denial leaves the screen as it is.
                PermissionHelper.INSTANCE.requestCameraFile(CameraActivity.this, new PermissionHelper.Listener() {
                    @Override
                    public void onGrantResult(boolean granted) {
                        if (granted) {
                            recreate();
                        }
                    }
                });
            }
        });
        // The end of the countdown is the only path that calls shutter().
        mCountDownView.setCountDownFinishedListener(new CountDownView.OnCountDownFinishedListener() {
            @Override
            public void onCountDownFinished() {
                shutter();
            }
        });

        // Registering in onCreate and unregistering in onDestroy means the exit broadcast works
        // even while the activity is paused or stopped.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(mExitBroadcastReceiver, new IntentFilter(ACTION_EXIT));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // CameraKitView lifecycle calls are forwarded after super in onStart and onResume, and
        // before super in onPause and onStop.
        mCameraKitView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();

        mCameraKitView.onResume();

        // Sends the status without waiting for the result. onErrorComplete swallows any error and
        // the subscription is not kept, so a failure is silent.
        mDeviceRepository.getWristbandManager().setCameraStatus(true)
                .onErrorComplete()
                .subscribe();
        // Wristband message 3: take photo, 5: camera closed
        mTakePhotoDisposable = mDeviceRepository.getWristbandManager()
                .observerWristbandMessage()
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<Integer>() {
                    // The filter runs before throttleFirst, so other message values never open the
                    // one-second window. Values 3 and 5 share that window: a 5 arriving 500 ms
                    // after a 3 is dropped.
                    @Override
                    public boolean test(Integer integer) throws Exception {
                        return integer == 3
                                || integer == 5;
                    }
                })
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        if (integer == 3) {
                            // A wristband trigger goes through the same countdown as the on-screen
                            // shutter.
                            prepareShutter();

                        } else if (integer == 5) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onPause() {
        // Disposing first means no wristband message can start a countdown after pausing. The
        // false status then mirrors the true status sent in onResume.
        if (mTakePhotoDisposable != null && !mTakePhotoDisposable.isDisposed()) {
            mTakePhotoDisposable.dispose();
        }

        mDeviceRepository.getWristbandManager().setCameraStatus(false)
                .onErrorComplete()
                .subscribe();

        mCameraKitView.onPause();
        super.onPause();
    }

    @Override
    protected void onStop() {
        mCameraKitView.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the click subscriptions and removes the exit receiver that onCreate registered.
        mCompositeDisposable.dispose();
        LocalBroadcastManager.getInstance(this)
                .unregisterReceiver(mExitBroadcastReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to CameraKitView so that its own permission request can finish.
        mCameraKitView.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * If a countdown is already running it is cancelled and a new 3-count starts. Repeated
     * triggers therefore restart the countdown rather than stacking captures.
     */
    private void prepareShutter() {
        if (!mCameraOpened) {
            return;
        }
        if (mCountDownView.isCountingDown()) {
            mCountDownView.cancelCountDown();
        }
        mCountDownView.startCountDown(3, true);
    }

    private void shutter() {
        // Checked again because the camera can close during the countdown.
        if (!mCameraOpened) {
            return;
        }
        mCameraKitView.captureImage(new CameraKitView.ImageCallback() {
            @Override
            public void onImage(CameraKitView cameraKitView, byte[] bytes) {
                // The beep plays before the save, whatever the outcome.
                mCountDownView.playBeepShutter();
                boolean saved = false;
                // A null Uri skips the write. Any exception while opening or writing also leaves
                // saved false. try-with-resources closes the stream on both paths.
                final Uri outputUri = CameraUtil.makePublicCameraUri(provideContext());
                if (outputUri != null) {
                    try (OutputStream outputStream = provideContext().getContentResolver()
                            .openOutputStream(outputUri)) {
                        outputStream.write(bytes);
                        outputStream.flush();
                        saved = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (saved) {
                    toast(getString(R.string.photo_take_success));
                } else {
                    toast(R.string.photo_take_failed);
                }
            }
        });
    }

    /**
     * Finishes whatever the intent carries; it is registered only for ACTION_EXIT.
     */
    private BroadcastReceiver mExitBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };
}
