/*
 * Stores dial entries and finds those matching a project number and LCD value whose toolVersion is
 * at or below the given one. Saving an entry whose key is already stored replaces the stored row.
 */
package com.garmetor.wristband.app.data.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.garmetor.wristband.app.data.entity.dial.DialInfo;

import io.reactivex.Flowable;

import java.util.List;

/**
 * The dial catalogue last fetched, kept for use without network.
 */
@Dao
public abstract class DialInfoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void save(DialInfo style);

    @Delete
    public abstract void delete(DialInfo style);

    /**
     * Room's Flowable for a query emits the current matches and then emits again whenever the
     * DialInfo table changes.
     */
    @Query("SELECT * FROM DialInfo WHERE projectNum=:projectNum AND lcd=:lcd AND toolVersion<=:toolVersion")
    public abstract Flowable<List<DialInfo>> query(String projectNum, int lcd, String toolVersion);
}
