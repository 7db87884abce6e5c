package com.github.rennelio.wheelview.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a WheelView; the wheel draws again when the adapter tells its data changed.
 */
public abstract class AbstractWheelAdapter {

    private final List<DataSetObserver> mObservers = new ArrayList<>();

    public abstract int getItemsCount();

    /**
     * @param convertView a view of an item that left the wheel, to be reused, or null
     */
    public abstract View getItem(int index, View convertView, ViewGroup parent);

    public void registerDataSetObserver(DataSetObserver observer) {
        mObservers.add(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        mObservers.remove(observer);
    }

    protected void notifyDataChangedEvent() {
        for (DataSetObserver observer : new ArrayList<>(mObservers)) {
            observer.onChanged();
        }
    }

    protected void notifyDataInvalidatedEvent() {
        for (DataSetObserver observer : new ArrayList<>(mObservers)) {
            observer.onInvalidated();
        }
    }
}
