/*
 * Binds the views of the notification settings screen into fields of NotificationActivity and
 * releases them again. A constructor looks up each view by id under a root view, casts it to the
 * field's type and assigns it to the activity; unbind later sets those same fields to null. The
 * binding holds the activity reference between the two calls. Clearing that reference marks the
 * binding as finished, so unbind works only once.
 */
package com.garmetor.wristband.app.ui.setting.device;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.compat.ui.widget.SectionGroup;
import com.garmetor.wristband.app.compat.ui.widget.SectionItem;

public class NotificationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value means the bindings are already
   * released.
   */
  private NotificationActivity target;

  public NotificationActivity_ViewBinding(NotificationActivity target) {
    // Searches from the activity window's decor view, so the activity's content view has to be set
    // before this runs or the lookups cannot find the ids.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
    // Keeps the activity so that unbind can later clear the same fields it fills here.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name goes into the error that Butter Knife raises when the id is missing or the view
    // has a different type.
    target.mSectionGroupSystemNotification = Utils.findRequiredViewAsType(source, R.id.section_group_system_notification, "field 'mSectionGroupSystemNotification'", SectionGroup.class);
    target.mSectionGroupAppNotification = Utils.findRequiredViewAsType(source, R.id.section_group_app_notification, "field 'mSectionGroupAppNotification'", SectionGroup.class);
    // A plain text view for the app notification tips, bound between the two section groups and
    // the per-app switch items.
    target.mTvAppNotificationTips = Utils.findRequiredViewAsType(source, R.id.tv_app_notification_tips, "field 'mTvAppNotificationTips'", TextView.class);
    // From here on, every field is a SectionItem: one for all notices, then one each for calls,
    // SMS, email, several messaging and social apps, and the calendar.
    target.mSectionItemNoticeAll = Utils.findRequiredViewAsType(source, R.id.section_item_notice_all, "field 'mSectionItemNoticeAll'", SectionItem.class);
    target.mSectionItemPhoneCall = Utils.findRequiredViewAsType(source, R.id.section_item_phone_call, "field 'mSectionItemPhoneCall'", SectionItem.class);
    target.mSectionItemSms = Utils.findRequiredViewAsType(source, R.id.section_item_sms, "field 'mSectionItemSms'", SectionItem.class);
    target.mSectionItemEmail = Utils.findRequiredViewAsType(source, R.id.section_item_email, "field 'mSectionItemEmail'", SectionItem.class);
    target.mSectionItemWeChat = Utils.findRequiredViewAsType(source, R.id.section_item_wechat, "field 'mSectionItemWeChat'", SectionItem.class);
    target.mSectionItemQQ = Utils.findRequiredViewAsType(source, R.id.section_item_qq, "field 'mSectionItemQQ'", SectionItem.class);
    target.mSectionItemFacebook = Utils.findRequiredViewAsType(source, R.id.section_item_facebook, "field 'mSectionItemFacebook'", SectionItem.class);
    target.mSectionItemTwitter = Utils.findRequiredViewAsType(source, R.id.section_item_twitter, "field 'mSectionItemTwitter'", SectionItem.class);
    target.mSectionItemWhatsApp = Utils.findRequiredViewAsType(source, R.id.section_item_whatsapp, "field 'mSectionItemWhatsApp'", SectionItem.class);
    target.mSectionItemLinkedIn = Utils.findRequiredViewAsType(source, R.id.section_item_linkedin, "field 'mSectionItemLinkedIn'", SectionItem.class);
    target.mSectionItemInstagram = Utils.findRequiredViewAsType(source, R.id.section_item_instagram, "field 'mSectionItemInstagram'", SectionItem.class);
    target.mSectionItemMessenger = Utils.findRequiredViewAsType(source, R.id.section_item_messenger, "field 'mSectionItemMessenger'", SectionItem.class);
    target.mSectionItemSnapchat = Utils.findRequiredViewAsType(source, R.id.section_item_snapchat, "field 'mSectionItemSnapchat'", SectionItem.class);
    target.mSectionItemLine = Utils.findRequiredViewAsType(source, R.id.section_item_line, "field 'mSectionItemLine'", SectionItem.class);
    target.mSectionItemKaKaoTalk = Utils.findRequiredViewAsType(source, R.id.section_item_kakaotalk, "field 'mSectionItemKaKaoTalk'", SectionItem.class);
    target.mSectionItemViber = Utils.findRequiredViewAsType(source, R.id.section_item_viber, "field 'mSectionItemViber'", SectionItem.class);
    target.mSectionItemSkype = Utils.findRequiredViewAsType(source, R.id.section_item_skype, "field 'mSectionItemSkype'", SectionItem.class);
    target.mSectionItemTelegram = Utils.findRequiredViewAsType(source, R.id.section_item_telegram, "field 'mSectionItemTelegram'", SectionItem.class);
    target.mSectionItemCalendar = Utils.findRequiredViewAsType(source, R.id.section_item_calendar, "field 'mSectionItemCalendar'", SectionItem.class);
  }

  @Override
  public void unbind() {
    // Reads the reference into a local and clears the field before touching any views. A second
    // call therefore hits the null check and throws instead of quietly running again.
    NotificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the constructor assigned, one field for each lookup above, so
    // the activity stops holding these views after unbind.
    target.mSectionGroupSystemNotification = null;
    target.mSectionGroupAppNotification = null;
    target.mTvAppNotificationTips = null;
    target.mSectionItemNoticeAll = null;
    target.mSectionItemPhoneCall = null;
    target.mSectionItemSms = null;
    target.mSectionItemEmail = null;
    target.mSectionItemWeChat = null;
    target.mSectionItemQQ = null;
    target.mSectionItemFacebook = null;
    target.mSectionItemTwitter = null;
    target.mSectionItemWhatsApp = null;
    target.mSectionItemLinkedIn = null;
    target.mSectionItemInstagram = null;
    target.mSectionItemMessenger = null;
    target.mSectionItemSnapchat = null;
    target.mSectionItemLine = null;
    target.mSectionItemKaKaoTalk = null;
    target.mSectionItemViber = null;
    target.mSectionItemSkype = null;
    target.mSectionItemTelegram = null;
    target.mSectionItemCalendar = null;
  }
}
