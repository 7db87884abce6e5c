/*
 * Links the date navigation views of an AbsHealthyDetailActivity to its fields and click handler,
 * and removes those links on unbind. The constructor finds each required view, casts it into its
 * field and keeps it so its listener can be removed later. All three views send clicks to one
 * onClick method, which tells them apart by id.
 */
package com.garmetor.wristband.app.ui.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class AbsHealthyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here means the bindings were already released.
   */
  private AbsHealthyDetailActivity target;

  private View view7f09015e;

  private View view7f09015f;

  private View view7f090437;

  public AbsHealthyDetailActivity_ViewBinding(AbsHealthyDetailActivity target) {
    // Without an explicit root, views are looked up from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AbsHealthyDetailActivity_ViewBinding(final AbsHealthyDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is not found, and the given text names the field and
    // method in the error.
    view = Utils.findRequiredView(source, R.id.img_arrow_left, "field 'mImgArrowLeft' and method 'onClick'");
    target.mImgArrowLeft = Utils.castView(view, R.id.img_arrow_left, "field 'mImgArrowLeft'", ImageView.class);
    view7f09015e = view;
    // The debouncing listener drops a click that closely follows another, so quick repeated taps
    // do not step the date twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_arrow_right, "field 'mImgArrowRight' and method 'onClick'");
    target.mImgArrowRight = Utils.castView(view, R.id.img_arrow_right, "field 'mImgArrowRight'", ImageView.class);
    view7f09015f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date, "field 'mTvDate' and method 'onClick'");
    target.mTvDate = Utils.castView(view, R.id.tv_date, "field 'mTvDate'", TextView.class);
    view7f090437 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AbsHealthyDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgArrowLeft = null;
    target.mImgArrowRight = null;
    target.mTvDate = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // them.
    view7f09015e.setOnClickListener(null);
    view7f09015e = null;
    view7f09015f.setOnClickListener(null);
    view7f09015f = null;
    view7f090437.setOnClickListener(null);
    view7f090437 = null;
  }
}
