package com.garmetor.wristband.app.ui.setting.contacts;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.garmetor.wristband.app.AppLifeCycleMonitor;
import com.garmetor.wristband.app.R;
import com.garmetor.wristband.app.domain.device.DeviceRepository;
import com.garmetor.wristband.app.ui.base.BasePromptActivity;
import com.garmetor.wristband.app.ui.widget.DataLceView;
import com.garmetor.wristband.app.util.permission.PermissionHelper;
import com.garmetor.wristband2.bean.WristbandContacts;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * The favourite contacts kept on the band. Contacts are added from the phone's contacts, removed
 * in a delete mode with check boxes, or sorted by name; every change writes the whole list back.
 */
public class ContactsListActivity extends BasePromptActivity {

    private static final int REQUEST_CODE_PICK_CONTACT = 1;
    /**
     * The band keeps at most this many contacts; adding is disabled once the list is full.
     */
    private static final int MAX_CONTACTS = 10;

    @Inject
    DeviceRepository mDeviceRepository;
    @Inject
    AppLifeCycleMonitor mAppLifeCycleMonitor;

    @BindView(R.id.lce_view)
    DataLceView mDataLceView;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.layout_normal_action)
    LinearLayout mLayoutNormalAction;
    @BindView(R.id.tv_add_enabled)
    TextView mTvAddEnabled;
    @BindView(R.id.tv_add_disabled)
    TextView mTvAddDisabled;
    @BindView(R.id.layout_delete_action)
    LinearLayout mLayoutDeleteAction;
    @BindView(R.id.tv_select_all)
    TextView mTvSelectAll;

    private final List<WristbandContacts> mContacts = new ArrayList<>();
    private final Set<WristbandContacts> mSelected = new HashSet<>();
    private boolean mDeleteMode;
    private ContactsAdapter mAdapter;
    private Disposable mDisposable;

    @Override
    protected int toolbarTitleRes() {
        return R.string.ds_contacts;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_list);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ContactsAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mDataLceView.setLoadingListener(new DataLceView.LoadingListener() {
            @Override
            public void lceLoad() {
                requestContacts();
            }
        });
        requestContacts();
    }

    private void requestContacts() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDataLceView.lceShowLoading();
        mDisposable = mDeviceRepository.requestContactsList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    mContacts.clear();
                    if (list != null) {
                        mContacts.addAll(list);
                    }
                    mDataLceView.lceShowContent();
                    updateUI();
                }, throwable -> mDataLceView.lceShowError(R.string.tip_load_error));
    }

    private void updateUI() {
        boolean full = mContacts.size() >= MAX_CONTACTS;
        mLayoutNormalAction.setVisibility(mDeleteMode ? View.GONE : View.VISIBLE);
        mLayoutDeleteAction.setVisibility(mDeleteMode ? View.VISIBLE : View.GONE);
        mTvAddEnabled.setVisibility(full ? View.GONE : View.VISIBLE);
        mTvAddDisabled.setVisibility(full ? View.VISIBLE : View.GONE);
        mTvSelectAll.setText(mSelected.size() == mContacts.size() && !mContacts.isEmpty()
                ? R.string.ds_contacts_select_none : R.string.ds_contacts_select_all);
        mAdapter.notifyDataSetChanged();
    }

    private void setDeleteMode(boolean deleteMode) {
        mDeleteMode = deleteMode;
        mSelected.clear();
        updateUI();
    }

    private void saveContacts() {
        mDeviceRepository.setContactsList(new ArrayList<>(mContacts));
        updateUI();
    }

    @OnClick({R.id.tv_add_enabled, R.id.tv_select_all, R.id.tv_delete1, R.id.tv_delete2, R.id.tv_sort})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_enabled:
                PermissionHelper.INSTANCE.requestContacts(this, granted -> {
                    if (granted) {
                        // The picker sends the app to the background; that return is not a new
                        // foreground.
                        mAppLifeCycleMonitor.ignoreNextForeground(2 * 60 * 1000L);
                        startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI),
                                REQUEST_CODE_PICK_CONTACT);
                    }
                });
                break;
            case R.id.tv_select_all:
                if (mSelected.size() == mContacts.size()) {
                    mSelected.clear();
                } else {
                    mSelected.addAll(mContacts);
                }
                updateUI();
                break;
            case R.id.tv_delete1:
                setDeleteMode(true);
                break;
            case R.id.tv_delete2:
                if (!mSelected.isEmpty()) {
                    mContacts.removeAll(mSelected);
                    saveContacts();
                }
                setDeleteMode(false);
                break;
            case R.id.tv_sort:
                Collections.sort(mContacts, new Comparator<WristbandContacts>() {
                    @Override
                    public int compare(WristbandContacts o1, WristbandContacts o2) {
                        return String.valueOf(o1.getName()).compareToIgnoreCase(String.valueOf(o2.getName()));
                    }
                });
                saveContacts();
                break;
        }
    }

    @Override
    public void onBackPressed(int index) {
        if (mDeleteMode) {
            setDeleteMode(false);
        } else {
            super.onBackPressed(index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_PICK_CONTACT || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        WristbandContacts contacts = queryContacts(data.getData());
        if (contacts == null) {
            return;
        }
        for (WristbandContacts item : mContacts) {
            if (TextUtils.equals(item.getNumber(), contacts.getNumber())) {
                toast(R.string.ds_contacts_exist);
                return;
            }
        }
        mContacts.add(contacts);
        saveContacts();
    }

    private WristbandContacts queryContacts(Uri uri) {
        String[] projection = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return null;
            }
            String number = cursor.getString(1);
            if (TextUtils.isEmpty(number)) {
                return null;
            }
            WristbandContacts contacts = new WristbandContacts();
            contacts.setName(cursor.getString(0));
            // Spaces and dashes are only formatting in the phone's contacts.
            contacts.setNumber(number.replace(" ", "").replace("-", ""));
            return contacts;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private class ContactsAdapter extends RecyclerView.Adapter<ContactsViewHolder> {

        @NonNull
        @Override
        public ContactsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ContactsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contacts_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ContactsViewHolder holder, int position) {
            final WristbandContacts contacts = mContacts.get(position);
            holder.tvName.setText(contacts.getName());
            holder.tvNumber.setText(contacts.getNumber());
            holder.checkBox.setVisibility(mDeleteMode ? View.VISIBLE : View.GONE);
            holder.checkBox.setChecked(mSelected.contains(contacts));
            holder.itemView.setOnClickListener(v -> {
                if (!mDeleteMode) return;
                if (!mSelected.remove(contacts)) {
                    mSelected.add(contacts);
                }
                updateUI();
            });
        }

        @Override
        public int getItemCount() {
            return mContacts.size();
        }
    }

    private static class ContactsViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvNumber;
        final CheckBox checkBox;

        ContactsViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            checkBox = itemView.findViewById(R.id.check_box);
        }
    }
}
