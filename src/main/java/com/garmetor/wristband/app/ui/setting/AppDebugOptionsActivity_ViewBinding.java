/*
 * Assigns the debug screen's two switch rows from a root view, failing if either id is missing or
 * is not a SectionItem. unbind clears both again; no click listeners are set, so there are none to
 * remove.
 */
package com.garmetor.wristband.app.ui.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class AppDebugOptionsActivity_ViewBinding implements Unbinder {
  private AppDebugOptionsActivity target;

  /**
   * Uses the decor view, so the content view must be set before binding.
   */
  public AppDebugOptionsActivity_ViewBinding(AppDebugOptionsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppDebugOptionsActivity_ViewBinding(AppDebugOptionsActivity target, View source) {
    this.target = target;

    target.mSectionItemLoginAlways = Utils.findRequiredViewAsType(source, R.id.section_item_login_always, "field 'mSectionItemLoginAlways'", SectionItem.class);
    target.mSectionItemFillInfoAlways = Utils.findRequiredViewAsType(source, R.id.section_item_fill_info_always, "field 'mSectionItemFillInfoAlways'", SectionItem.class);
  }

  @Override
  public void unbind() {
    AppDebugOptionsActivity target = this.target;
    // Bindings may be released only once; a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSectionItemLoginAlways = null;
    target.mSectionItemFillInfoAlways = null;
  }
}
