package com.garmetor.wristband.app.ui.main.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

/**
 * Fills the card's icon, value, unit and description fields from its inflated children.
 */
public class ExerciseCardLayout_ViewBinding implements Unbinder {
  private ExerciseCardLayout target;

  @UiThread
  public ExerciseCardLayout_ViewBinding(ExerciseCardLayout target) {
    this(target, target);
  }

  @UiThread
  public ExerciseCardLayout_ViewBinding(ExerciseCardLayout target, View source) {
    this.target = target;

    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'mImgIcon'", ImageView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    target.mTvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'mTvUnit'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExerciseCardLayout target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgIcon = null;
    target.mTvValue = null;
    target.mTvUnit = null;
    target.mTvDes = null;
  }
}
