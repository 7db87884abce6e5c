/*
 * Sends and receives in-process notices that a friend was added, deleted or renamed. The static
 * send methods post intents through LocalBroadcastManager, so they reach only receivers registered
 * in this app process. An instance observes a Lifecycle: on ON_CREATE it registers a receiver for
 * the subset of actions chosen at construction, and on ON_DESTROY it unregisters it. Each received
 * intent is passed to the Listener. Delete and rename notices carry the friend id, and rename also
 * carries the new remark.
 */
package com.garmetor.wristband.app.ui.friend;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class FriendBroadcastHelper implements LifecycleObserver {

    public interface Listener {
        void onFriendAdd();

        void onFriendDelete(long friendId);

        void onFriendRename(long friendId, String friendMark);
    }

    /**
     * Every method is empty, so a caller can subclass this and override only the events it cares
     * about.
     */
    public static class SimpleListener implements Listener {

        public SimpleListener() {
        }

        @Override
        public void onFriendAdd() {
        }

        @Override
        public void onFriendDelete(long friendId) {
        }

        @Override
        public void onFriendRename(long friendId, String friendMark) {
        }
    }

    /**
     * Senders and the receiver's filter both use these action strings, so a change here must keep
     * both sides matching.
     */
    public static final String ACTION_FRIEND_ADD = "com.kumi.kumiwear.action.friend.add";

    public static final String ACTION_FRIEND_DELETE = "com.kumi.kumiwear.action.friend.delete";

    public static final String ACTION_FRIEND_RENAME = "com.kumi.kumiwear.action.friend.rename";

    public static void sendFriendAdd(Context context) {
        Intent intent = new Intent(ACTION_FRIEND_ADD);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendFriendDelete(Context context, long friendId) {
        Intent intent = new Intent(ACTION_FRIEND_DELETE);
        intent.putExtra(EXTRA_FRIEND_ID, friendId);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void sendFriendRename(Context context, long friendId, String friendMark) {
        Intent intent = new Intent(ACTION_FRIEND_RENAME);
        intent.putExtra(EXTRA_FRIEND_ID, friendId);
        intent.putExtra(EXTRA_FRIEND_MARK, friendMark);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Extra keys shared by the send methods and the receiver.
     */
    private static final String EXTRA_FRIEND_ID = "friend_id";
    private static final String EXTRA_FRIEND_MARK = "friend_mark";

    private Context mContext;
    private Listener mListener;

    /**
     * These flags decide which actions go into the filter. They are read only once, in onCreate,
     * so changing them later has no effect.
     */
    private boolean mAdd;
    private boolean mDelete;
    private boolean mRename;

    public FriendBroadcastHelper(Context context, Listener listener, boolean add, boolean delete, boolean rename) {
        mContext = context;
        mListener = listener;
        mAdd = add;
        mDelete = delete;
        mRename = rename;
    }

    /**
     * LocalBroadcastManager delivers on the main thread, so listener callbacks may touch views.
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (ACTION_FRIEND_ADD.equals(action)) {
                mListener.onFriendAdd();
            } else if (ACTION_FRIEND_DELETE.equals(action)) {
                // If the id extra is missing, the listener receives 0.
                long friendId = intent.getLongExtra(EXTRA_FRIEND_ID, 0);
                mListener.onFriendDelete(friendId);
            } else if (ACTION_FRIEND_RENAME.equals(action)) {
                long friendId = intent.getLongExtra(EXTRA_FRIEND_ID, 0);
                // The remark comes back as null if the extra is absent.
                String friendMark = intent.getStringExtra(EXTRA_FRIEND_MARK);
                mListener.onFriendRename(friendId, friendMark);
            }
        }
    };

    /**
     * With all three flags false the filter holds no actions, and the receiver is registered but
     * never called.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        IntentFilter intentFilter = new IntentFilter();
        if (mAdd) {
            intentFilter.addAction(ACTION_FRIEND_ADD);
        }
        if (mDelete) {
            intentFilter.addAction(ACTION_FRIEND_DELETE);
        }
        if (mRename) {
            intentFilter.addAction(ACTION_FRIEND_RENAME);
        }
        LocalBroadcastManager.getInstance(mContext).registerReceiver(mBroadcastReceiver, intentFilter);
        Log.e("DevTrace", "FriendBroadcastHelper onCreate");
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // This undoes the registration made in onCreate; without it the receiver, and through it
        // the listener, would stay registered.
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mBroadcastReceiver);
        Log.e("DevTrace", "FriendBroadcastHelper onDestroy");
    }
}
