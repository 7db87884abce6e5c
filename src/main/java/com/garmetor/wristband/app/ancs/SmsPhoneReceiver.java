/*
 * Forwards incoming SMS to the connected wristband. onReceive goes on only when a user component,
 * device repository and user cache exist, and it accepts one of two SMS broadcast actions. It then
 * honours the user's SMS flag and screen-off-only setting. Next it decodes the PDUs, joins
 * consecutive parts by sender, and sends one notification per run, showing the contact name when a
 * lookup finds one.
 */
package com.garmetor.wristband.app.ancs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.telephony.SmsMessage;
import android.text.TextUtils;
import android.util.Log;

import com.garmetor.wristband.app.MyApplication;
import com.garmetor.wristband.app.dagger.component.UserComponent;
import com.garmetor.wristband.app.data.sp.UserDataCache;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband2.bean.WristbandNotification;
import com.garmetor.wristband2.utils.Utils;

import timber.log.Timber;

public class SmsPhoneReceiver extends BroadcastReceiver {

    private static final String TAG = "SmsPhoneReceiver";

    public static final String SMS_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    public static final String SMS_ACTION_OPPO = "android.provider.OppoSpeechAssist.SMS_RECEIVED";

    /**
     * First SMS action seen in this process. Later broadcasts carrying the other action are
     * ignored, so a message delivered under both actions is forwarded once. It is static, so it
     * lasts for the life of the process.
     */
    private static String sSMSEnabledAction;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.tag(TAG).i("intent:%s", intent.getAction());

        UserComponent userComponent = MyApplication.getInstance().getUserComponent();
        // Without a user component there is nothing to send to, so the broadcast is ignored. The
        // same holds below for a null repository or cache.
        if (userComponent == null) {
            return;
        }

        DeviceRepository deviceRepository = userComponent.provideDeviceRepository();
        if (deviceRepository == null) {
            return;
        }

        UserDataCache userDataCache = userComponent.provideUserDataCache();
        if (userDataCache == null) {
            return;
        }

        String action = intent.getAction();
        if(SMS_ACTION.equals(action) || SMS_ACTION_OPPO.equals(action)){
            if (sSMSEnabledAction == null) {
                sSMSEnabledAction = action;
            } else if (!sSMSEnabledAction.equals(action)) {
                return;
            }
            Timber.tag(TAG).i("progressSms1");
            int flags = userDataCache.getUserStorage().getNotificationCommonFlags();
            // bit 2: SMS notifications enabled
            if (Utils.isFlagEnable(flags, 2)) {
                Timber.tag(TAG).i("progressSms2");
                // When screen-off-only mode is set, messages arriving with the screen on are
                // skipped.
                if (userDataCache.getUserStorage().isNotificationScreenOff()) {
                    boolean interactive = ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).isInteractive();
                    if (interactive) {
                        Timber.tag(TAG).d("Skip ScreenOff");
                        return;
                    }
                }
                progressSms(context, intent,deviceRepository);
            } else {
                Timber.tag(TAG).i("ACTION_PHONE_STATE_CHANGED but FLAG_TELEPHONE is disabled!!!");
            }
        }
    }

    private static void progressSms(Context context, Intent intent,DeviceRepository deviceRepository) {
        SmsMessage[] messages = getMessagesFromIntent(intent);
        Log.d(TAG, "messages" + (messages == null ? 0 : messages.length));
        if (messages == null || messages.length == 0) {
            return;
        }

        // Walks the parts in order, gathering consecutive parts from one sender into content and
        // flushing when the sender changes. Null parts and parts without a sender are skipped. For
        // parts A1, A2, B1, sender A gets A1+A2 inside the loop and B gets B1 after it.
        String content = "";
        String address = null;
        for (SmsMessage message : messages) {
            if (message == null) {
                continue;
            }
            String senderNumber = message.getOriginatingAddress();
            if (TextUtils.isEmpty(senderNumber)) {
                continue;
            }

            if (address != null && !address.equals(senderNumber)) {
                //不相等 发送
                sendSMSNotice(context,deviceRepository, address, content);
                address = null;
            }

            if (address == null) {
                //重置内容
                address = senderNumber;
                content = "";
            }

            content += message.getMessageBody();
        }

        Log.d(TAG, "content:" + content);
        // The last run is sent here. A run whose bodies join to an empty string is dropped.
        if (!TextUtils.isEmpty(address) && !TextUtils.isEmpty(content)) {
            //发送
            sendSMSNotice(context,deviceRepository, address, content);
        }
    }

    private static void sendSMSNotice(Context context, DeviceRepository deviceRepository, String address, String content) {
        // Looks up the contact by number; when no name comes back, the number itself is shown.
        String contactName = TelephonyControl.Companion.queryDisplayName(context, address);
        Log.d(TAG, "短信号码:" + address + "   " + "短信人:" + contactName);

        // type 4: SMS
        notice(deviceRepository, (byte) 4,
                !TextUtils.isEmpty(contactName) ? contactName : address, content);
    }

    /**
     * Builds a notification of the given type, name and content and sends it through the
     * repository's wristband manager. onErrorComplete turns a failed send into completion, and
     * subscribe passes no handlers, so failures are dropped without reaching the caller.
     */
    static void notice(DeviceRepository deviceRepository, byte type, String name, String message){
        WristbandNotification notification = new WristbandNotification();
        notification.setType(type);
        notification.setName(name);
        notification.setContent(message);
        deviceRepository.getWristbandManager().sendWristbandNotification(notification).onErrorComplete().subscribe();
    }

    /**
     * Reads the raw PDUs from the "pdus" extra and decodes each one with SmsMessage.createFromPdu.
     * A multi-part message arrives as several PDUs. It returns null when the extra is missing or
     * empty, which progressSms treats as nothing to send.
     */
    private static SmsMessage[] getMessagesFromIntent(Intent intent) {
        Object[] pdus = (Object[]) intent.getSerializableExtra("pdus");
        if (pdus == null || pdus.length == 0) {
            return null;
        }

        byte[][] pduObjs = new byte[pdus.length][];
        for (int i = 0; i < pdus.length; i++) {
            pduObjs[i] = (byte[]) pdus[i];
        }
        byte[][] pdus2 = new byte[pduObjs.length][];
        SmsMessage[] msgs = new SmsMessage[pdus2.length];
        for (int i = 0; i < msgs.length; i++) {
            pdus2[i] = pduObjs[i];
            msgs[i] = SmsMessage.createFromPdu(pdus2[i]);
        }

        return msgs;
    }
}
