/*
 * Holds usage events in a local table until they are sent, then removes them. Callers add one
 * event at a time with save, read the whole table through queryAll, and pass back the list they
 * read to delete. queryAll wraps the blocking __queryAll in a Flowable, so the read runs on
 * whichever thread subscribes.
 */
package com.garmetor.wristband.app.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.garmetor.wristband.app.data.entity.CustomEvent;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.util.List;

/**
 * Usage events waiting for upload.
 */
@Dao
public abstract class CustomEventDao {

    @Insert
    public abstract void save(CustomEvent customEvent);

    @Delete
    public abstract void delete(List<CustomEvent> customEvents);

    @Query("SELECT * FROM CustomEvent")
    protected abstract List<CustomEvent> __queryAll();

    /**
     * Emits the stored events once, then completes.
     */
    public Flowable<List<CustomEvent>> queryAll() {
        return Flowable.create(new FlowableOnSubscribe<List<CustomEvent>>() {
            @Override
            public void subscribe(FlowableEmitter<List<CustomEvent>> emitter) throws Exception {
                // The read runs at subscription time. If it throws, Flowable.create passes the
                // exception to onError instead of to the caller.
                emitter.onNext(__queryAll());
                emitter.onComplete();
            }
        }, BackpressureStrategy.LATEST);
    }
}
