/*
 * Looks up the six views that CameraActivity marks with @BindView and assigns them to its fields.
 * unbind sets them back to null and rejects a second call.
 */
package com.garmetor.wristband.app.ui.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.camerakit.CameraKitView;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.ui.widget.CountDownView;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the window's decor view as the lookup root, so this needs the content view to be set
    // first.
    this(target, target.getWindow().getDecorView());
  }

  public CameraActivity_ViewBinding(CameraActivity target, View source) {
    this.target = target;

    // If any of these ids is missing or has another view type, the constructor throws and names
    // the field in the message.
    target.mCameraKitView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'mCameraKitView'", CameraKitView.class);
    target.mImgFacing = Utils.findRequiredViewAsType(source, R.id.img_facing, "field 'mImgFacing'", ImageView.class);
    target.mImgFlash = Utils.findRequiredViewAsType(source, R.id.img_flash, "field 'mImgFlash'", ImageView.class);
    target.mImgFile = Utils.findRequiredViewAsType(source, R.id.img_file, "field 'mImgFile'", ImageView.class);
    target.mBtnShutter = Utils.findRequiredViewAsType(source, R.id.btn_shutter, "field 'mBtnShutter'", Button.class);
    target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'mCountDownView'", CountDownView.class);
  }

  @Override
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCameraKitView = null;
    target.mImgFacing = null;
    target.mImgFlash = null;
    target.mImgFile = null;
    target.mBtnShutter = null;
    target.mCountDownView = null;
  }
}
