/*
 * Looks up the seven profile views by id in a given root view and stores them in
 * FriendInfoFragment's fields. No listeners are attached. unbind clears every field once, and
 * throws if it is called a second time.
 */
package com.garmetor.wristband.app.ui.friend;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class FriendInfoFragment_ViewBinding implements Unbinder {
  private FriendInfoFragment target;

  /**
   * Missing ids or views of the wrong type cause the lookup to fail with the description string,
   * before the fragment uses the fields.
   */
  public FriendInfoFragment_ViewBinding(FriendInfoFragment target, View source) {
    this.target = target;

    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", ImageView.class);
    target.mTvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'mTvNickName'", TextView.class);
    target.mTvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'mTvId'", TextView.class);
    // The four rows share the SectionItem type, and the fragment writes into each row's text view.
    target.mItemBirthday = Utils.findRequiredViewAsType(source, R.id.section_item_birthday, "field 'mItemBirthday'", SectionItem.class);
    target.mItemSex = Utils.findRequiredViewAsType(source, R.id.section_item_sex, "field 'mItemSex'", SectionItem.class);
    target.mItemHeight = Utils.findRequiredViewAsType(source, R.id.section_item_height, "field 'mItemHeight'", SectionItem.class);
    target.mItemWeight = Utils.findRequiredViewAsType(source, R.id.section_item_weight, "field 'mItemWeight'", SectionItem.class);
  }

  @Override
  public void unbind() {
    FriendInfoFragment target = this.target;
    // A non-null target means bindings are still in place, and clearing it marks them cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the fragment's listener later sees a null nickname view, which it
    // checks for.
    target.mImgAvatar = null;
    target.mTvNickName = null;
    target.mTvId = null;
    target.mItemBirthday = null;
    target.mItemSex = null;
    target.mItemHeight = null;
    target.mItemWeight = null;
  }
}
