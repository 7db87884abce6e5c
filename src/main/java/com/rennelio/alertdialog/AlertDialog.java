/*
 * Builds a dialog whose content is a vertical LinearLayout made in code: a custom or text title, a
 * message, a single- or multi-choice ListView, a custom view and a bar of up to two borderless
 * buttons, in that order. Builder only stores settings until create(), which assembles the views,
 * puts them with the window size and gravity on the dialog, and returns it. The dialog applies
 * these in onCreate, and getButton exposes the buttons made. Buttons close the dialog after
 * calling their listener; list taps do not.
 */
package com.rennelio.alertdialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * A dialog of title, message or single- or multi-choice list, a custom view and up to two buttons, laid out
 * in code. Its window is as wide as the screen at the bottom unless the builder says otherwise.
 */
public class AlertDialog extends AppCompatDialog {

    private View mContentView;
    private Button mPositiveButton;
    private Button mNegativeButton;
    private int mWindowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mWindowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mWindowGravity = Gravity.BOTTOM;

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        // No window title bar; any title is a row of the content layout instead.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set here, not when built, so window features can still be requested in between.
        setContentView(mContentView);
        Window window = getWindow();
        if (window != null) {
            // By default the window fills the screen's width with its height wrapping the content;
            // setWindowLayout and setWindowGravity on the Builder replace these.
            window.setLayout(mWindowWidth, mWindowHeight);
            window.setGravity(mWindowGravity);
        }
    }

    /**
     * @param whichButton DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE; null when the button
     *                    was not set
     */
    public Button getButton(int whichButton) {
        if (whichButton == BUTTON_POSITIVE) {
            return mPositiveButton;
        } else if (whichButton == BUTTON_NEGATIVE) {
            return mNegativeButton;
        }
        return null;
    }

    /**
     * Collects settings; each setter returns this, and no view is made until create().
     */
    public static class Builder {

        private final Context mContext;
        private final int mThemeResId;
        private CharSequence mTitle;
        private CharSequence mMessage;
        private CharSequence mPositiveText;
        private OnClickListener mPositiveListener;
        private CharSequence mNegativeText;
        private OnClickListener mNegativeListener;
        private CharSequence[] mItems;
        /**
         * -1 means no item starts checked.
         */
        private int mCheckedItem = -1;
        private OnClickListener mItemListener;
        private boolean[] mCheckedItems;
        private OnMultiChoiceClickListener mMultiChoiceListener;
        private View mCustomTitle;
        private View mView;
        /**
         * 0 means no layout resource; a View given to setView(View) takes its place.
         */
        private int mViewLayoutResId;
        private boolean mCancelable = true;
        private int mWindowWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        private int mWindowHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int mWindowGravity = Gravity.BOTTOM;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            mContext = context;
            mThemeResId = themeResId;
        }

        public Context getContext() {
            return mContext;
        }

        public Builder setTitle(int titleId) {
            return setTitle(mContext.getText(titleId));
        }

        public Builder setTitle(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder setCustomTitle(View customTitleView) {
            mCustomTitle = customTitleView;
            return this;
        }

        public Builder setMessage(int messageId) {
            return setMessage(mContext.getText(messageId));
        }

        public Builder setMessage(CharSequence message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveButton(int textId, OnClickListener listener) {
            return setPositiveButton(mContext.getText(textId), listener);
        }

        public Builder setPositiveButton(CharSequence text, OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, OnClickListener listener) {
            return setNegativeButton(mContext.getText(textId), listener);
        }

        public Builder setNegativeButton(CharSequence text, OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        /**
         * A list with one item checked; choosing an item does not close the dialog by itself.
         */
        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, OnClickListener listener) {
            // Shares mItems with setMultiChoiceItems; create() shows the multi-choice list
            // whenever mCheckedItems is non-null, even after a later call here.
            mItems = items;
            mCheckedItem = checkedItem;
            mItemListener = listener;
            return this;
        }

        /**
         * A list of check boxes; each tap flips its item and reports the new state.
         */
        public Builder setMultiChoiceItems(CharSequence[] items, boolean[] checkedItems, OnMultiChoiceClickListener listener) {
            mItems = items;
            // The array only sets the starting checks and is not written as items are tapped; the
            // listener receives each new state.
            mCheckedItems = checkedItems;
            mMultiChoiceListener = listener;
            return this;
        }

        public Builder setView(int layoutResId) {
            mViewLayoutResId = layoutResId;
            return this;
        }

        public Builder setView(View view) {
            mView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setWindowLayout(int width, int height) {
            mWindowWidth = width;
            mWindowHeight = height;
            return this;
        }

        public Builder setWindowGravity(int gravity) {
            mWindowGravity = gravity;
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(mContext, mThemeResId);
            // The dialog's context carries its theme, so every view made from it takes the
            // dialog's look.
            Context context = dialog.getContext();
            // E.g. density 2.75: 20 * 2.75 + 0.5 = 55.5, giving 55px.
            int padding = dp(context, 20);

            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);
            // Half padding below, e.g. 55px on top and 27px at the bottom.
            layout.setPadding(0, padding, 0, padding / 2);
            // A custom title replaces the text title; with neither, or an empty text, no title row
            // is added.
            if (mCustomTitle != null) {
                layout.addView(mCustomTitle);
            } else if (!TextUtils.isEmpty(mTitle)) {
                TextView titleView = new TextView(context);
                titleView.setText(mTitle);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                titleView.setPadding(padding, 0, padding, padding / 2);
                layout.addView(titleView);
            }
            if (!TextUtils.isEmpty(mMessage)) {
                TextView messageView = new TextView(context);
                messageView.setText(mMessage);
                messageView.setPadding(padding, 0, padding, padding / 2);
                layout.addView(messageView);
            }
            // Multi-choice when a checked array was given, else single-choice when only items were
            // given.
            if (mItems != null && mCheckedItems != null) {
                ListView listView = new ListView(context);
                listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
                listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, mItems));
                for (int i = 0; i < mCheckedItems.length; i++) {
                    listView.setItemChecked(i, mCheckedItems[i]);
                }
                final OnMultiChoiceClickListener multiChoiceListener = mMultiChoiceListener;
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    if (multiChoiceListener != null) {
                        // In CHOICE_MODE_MULTIPLE the ListView updates the item's check before
                        // calling this listener, so isItemChecked gives the new state.
                        multiChoiceListener.onClick(dialog, position, listView.isItemChecked(position));
                    }
                });
                // Weight 1 gives the list any spare height and takes height from it when the rows
                // do not fit, keeping the rows below it in view.
                layout.addView(listView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            } else if (mItems != null) {
                ListView listView = new ListView(context);
                listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                listView.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, mItems));
                // A negative checkedItem, such as the -1 default, leaves every item unchecked.
                if (mCheckedItem >= 0) {
                    listView.setItemChecked(mCheckedItem, true);
                }
                final OnClickListener itemListener = mItemListener;
                listView.setOnItemClickListener((parent, view, position, id) -> {
                    if (itemListener != null) {
                        itemListener.onClick(dialog, position);
                    }
                });
                layout.addView(listView, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            }
            // Inflated only when no View was set; layout as root with attachToRoot false gives it
            // LinearLayout params from its XML without attaching it twice.
            if (mView == null && mViewLayoutResId != 0) {
                layout.addView(LayoutInflater.from(context).inflate(mViewLayoutResId, layout, false));
            }
            if (mView != null) {
                // A view still in another parent is taken out first, since addView throws for a
                // view that already has one.
                if (mView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) mView.getParent()).removeView(mView);
                }
                layout.addView(mView);
            }
            // The bar appears when either text is set; a null text skips only that button.
            if (mPositiveText != null || mNegativeText != null) {
                LinearLayout buttonBar = new LinearLayout(context);
                buttonBar.setGravity(Gravity.END);
                buttonBar.setPadding(padding / 2, 0, padding / 2, 0);
                // Negative is added first so that, with end gravity, the positive button sits at
                // the far end.
                dialog.mNegativeButton = addButton(buttonBar, dialog, mNegativeText, mNegativeListener, BUTTON_NEGATIVE);
                dialog.mPositiveButton = addButton(buttonBar, dialog, mPositiveText, mPositiveListener, BUTTON_POSITIVE);
                layout.addView(buttonBar);
            }
            dialog.mContentView = layout;
            // Applies to the back key, and to touches outside the window as long as the dialog's
            // default for that is kept.
            dialog.setCancelable(mCancelable);
            dialog.mWindowWidth = mWindowWidth;
            dialog.mWindowHeight = mWindowHeight;
            dialog.mWindowGravity = mWindowGravity;
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * A button reports its click and then closes the dialog.
         */
        private static Button addButton(LinearLayout buttonBar, final AlertDialog dialog, CharSequence text,
                                        final OnClickListener listener, final int which) {
            // A null text gives no button, so getButton returns null for that side.
            if (text == null) {
                return null;
            }
            Button button = new Button(dialog.getContext(), null, android.R.attr.borderlessButtonStyle);
            button.setText(text);
            button.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClick(dialog, which);
                }
                // Dismissed even when no listener was given.
                dialog.dismiss();
            });
            buttonBar.addView(button);
            return button;
        }

        private static int dp(Context context, float value) {
            // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 20dp at density 1.5
            // is 30.5, giving 30.
            return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
        }
    }
}
