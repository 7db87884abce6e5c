/*
 * Wires the start button of WeChatSportsGuideActivity to its onClick method with a debounced
 * listener and detaches that listener on unbind. No view is stored on the activity itself.
 */
package com.garmetor.wristband.app.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;

public class WeChatSportsGuideActivity_ViewBinding implements Unbinder {
  private WeChatSportsGuideActivity target;

  private View view7f090090;

  public WeChatSportsGuideActivity_ViewBinding(WeChatSportsGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WeChatSportsGuideActivity_ViewBinding(final WeChatSportsGuideActivity target,
      View source) {
    this.target = target;

    View view;
    // The button is needed only for its click method, so the lookup is neither cast nor assigned
    // to an activity field.
    view = Utils.findRequiredView(source, R.id.btn_start, "method 'onClick'");
    view7f090090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090090.setOnClickListener(null);
    view7f090090 = null;
  }
}
