/*
 * Declares, through Room annotations, the SQL that adds, removes and lists a user's package names
 * in the notification_other table.
 */
package com.garmetor.wristband.app.data.db;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

/**
 * The other apps, by package name, whose notifications each user has the band show.
 */
@Dao
public abstract class NotificationOtherDao {

    /**
     * Placeholders bind by name, so appName may come before packageName in the method; a row that
     * clashes with a unique key of the table is replaced.
     */
    @Query("INSERT OR REPLACE INTO notification_other (userId, packageName, appName) VALUES (:userId, :packageName, :appName)")
    public abstract void addPackage(long userId, String appName, String packageName);

    @Query("DELETE FROM notification_other WHERE userId = :userId AND packageName = :packageName")
    public abstract void deletePackage(long userId, String packageName);

    @Query("SELECT packageName FROM notification_other WHERE userId = :userId")
    public abstract List<String> queryAllPackage(long userId);
}
