/*
 * Binds the views of an EditUserInfoActivity layout to the activity's fields, and sends clicks on
 * eight section items and the avatar row to the activity's single onViewClicked handler. The
 * constructor looks up each view by id under the given root, casts it to the field's type and
 * stores it on the target. Clickable views are also kept in this object's own fields so that
 * unbind can detach their listeners later. Call unbind at most once: afterwards the target's bound
 * fields are null and no listener here calls back into the activity.
 */
package com.garmetor.wristband.app.ui.account;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class EditUserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings are cleared, and a second unbind then
   * throws.
   */
  private EditUserInfoActivity target;

  /**
   * This and the other view fields below keep a reference to each view that got a click listener,
   * so unbind can still reach them after the target's fields are nulled.
   */
  private View mNicknameView;

  private View mIdView;

  private View mBirthdayView;

  private View mSexView;

  private View mHeightView;

  private View mWeightView;

  private View mSbpView;

  private View mDbpView;

  /**
   * The avatar row has no matching field on the target, so this is the only reference kept to it.
   */
  private View mRlAvatarView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  public EditUserInfoActivity_ViewBinding(EditUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditUserInfoActivity_ViewBinding(final EditUserInfoActivity target, View source) {
    this.target = target;

    // The avatar image gets no listener of its own; taps on the avatar area reach the handler
    // through the rl_avatar row bound at the end.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    View view;
    // The description string is used only in the exception message when the id is missing or the
    // cast fails.
    view = Utils.findRequiredView(source, R.id.section_item_nickname, "field 'mSectionItemNickname' and method 'onViewClicked'");
    target.mSectionItemNickname = Utils.castView(view, R.id.section_item_nickname, "field 'mSectionItemNickname'", SectionItem.class);
    mNicknameView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // them, so a fast second tap, even on another item, is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view, so onViewClicked must tell the items apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_id, "field 'mSectionItemId' and method 'onViewClicked'");
    target.mSectionItemId = Utils.castView(view, R.id.section_item_id, "field 'mSectionItemId'", SectionItem.class);
    mIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_birthday, "field 'mSectionItemBirthday' and method 'onViewClicked'");
    target.mSectionItemBirthday = Utils.castView(view, R.id.section_item_birthday, "field 'mSectionItemBirthday'", SectionItem.class);
    mBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_sex, "field 'mSectionItemSex' and method 'onViewClicked'");
    target.mSectionItemSex = Utils.castView(view, R.id.section_item_sex, "field 'mSectionItemSex'", SectionItem.class);
    mSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_height, "field 'mSectionItemHeight' and method 'onViewClicked'");
    target.mSectionItemHeight = Utils.castView(view, R.id.section_item_height, "field 'mSectionItemHeight'", SectionItem.class);
    mHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_weight, "field 'mSectionItemWeight' and method 'onViewClicked'");
    target.mSectionItemWeight = Utils.castView(view, R.id.section_item_weight, "field 'mSectionItemWeight'", SectionItem.class);
    mWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a click listener, so taps on this item never reach onViewClicked.
    target.mSectionItemBpPrivate = Utils.findRequiredViewAsType(source, R.id.section_item_bp_private, "field 'mSectionItemBpPrivate'", SectionItem.class);
    view = Utils.findRequiredView(source, R.id.section_item_sbp, "field 'mSectionItemSbp' and method 'onViewClicked'");
    target.mSectionItemSbp = Utils.castView(view, R.id.section_item_sbp, "field 'mSectionItemSbp'", SectionItem.class);
    mSbpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.section_item_dbp, "field 'mSectionItemDbp' and method 'onViewClicked'");
    target.mSectionItemDbp = Utils.castView(view, R.id.section_item_dbp, "field 'mSectionItemDbp'", SectionItem.class);
    mDbpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSectionGroupBp = Utils.findRequiredViewAsType(source, R.id.section_group_bp, "field 'mSectionGroupBp'", SectionGroup.class);
    // Bound only for its click; the activity gets no field for this view.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onViewClicked'");
    mRlAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditUserInfoActivity target = this.target;
    // The field is read into a local and nulled before any other work, so a repeated call fails
    // fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields stops the activity from holding on to the views after unbinding.
    target.mImgAvatar = null;
    target.mSectionItemNickname = null;
    target.mSectionItemId = null;
    target.mSectionItemBirthday = null;
    target.mSectionItemSex = null;
    target.mSectionItemHeight = null;
    target.mSectionItemWeight = null;
    target.mSectionItemBpPrivate = null;
    target.mSectionItemSbp = null;
    target.mSectionItemDbp = null;
    target.mSectionGroupBp = null;

    // Removing each listener drops the anonymous class's reference to the activity, which the
    // views would otherwise keep alive.
    mNicknameView.setOnClickListener(null);
    mNicknameView = null;
    mIdView.setOnClickListener(null);
    mIdView = null;
    mBirthdayView.setOnClickListener(null);
    mBirthdayView = null;
    mSexView.setOnClickListener(null);
    mSexView = null;
    mHeightView.setOnClickListener(null);
    mHeightView = null;
    mWeightView.setOnClickListener(null);
    mWeightView = null;
    mSbpView.setOnClickListener(null);
    mSbpView = null;
    mDbpView.setOnClickListener(null);
    mDbpView = null;
    mRlAvatarView.setOnClickListener(null);
    mRlAvatarView = null;
  }
}
