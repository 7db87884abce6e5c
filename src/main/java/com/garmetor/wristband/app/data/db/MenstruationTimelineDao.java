/*
 * Stores, for each user, a timeline of menstruation configs keyed by their start day, plus
 * recorded period end dates. The read methods find the config in force on a day and the start of
 * the next config, which together bound one segment. The write methods run as transactions that
 * clear the affected range before inserting.
 */
package com.garmetor.wristband.app.data.db;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.TypeConverters;

import com.garmetor.wristband.app.data.entity.converter.DateConverter;
import com.garmetor.wristband.app.data.entity.wh.MenstruationConfig;

import java.util.Date;

/**
 * Each user's menstruation timeline. A config holds from its "latest" day until the next config's;
 * an end date marks the day a period ended within a cycle [cycleStart, cycleEnd).
 */
@TypeConverters({DateConverter.class})
@Dao
public abstract class MenstruationTimelineDao {

    @Query("SELECT * FROM menstruation_config WHERE userId = :userId ORDER BY latest DESC LIMIT 1")
    public abstract MenstruationConfig getLatestMenstruationConfig(long userId);

    // This returns the config in force on testDate, which is the newest one starting on or before
    // it. For configs starting on days 1 and 10, day 12 yields the day-10 config, and day 0 yields
    // null.
    @Query("SELECT * FROM menstruation_config WHERE userId = :userId AND latest <= :testDate ORDER BY latest DESC LIMIT 1")
    public abstract MenstruationConfig getSegmentBeginConfig(long userId, Date testDate);

    /**
     * The start of the next config after segmentLatest, or null while that config is the last.
     */
    @Query("SELECT latest FROM menstruation_config WHERE userId = :userId AND latest > :segmentLatest ORDER BY latest ASC LIMIT 1")
    public abstract Date getSegmentEndDate(long userId, Date segmentLatest);

    // This removes the config starting exactly on latest and every later one.
    @Query("DELETE FROM menstruation_config WHERE userId = :userId AND latest >= :latest")
    protected abstract void __deleteConfigsFrom(long userId, Date latest);

    @Query("INSERT INTO menstruation_config (userId, latest, advance, duration, cycle) VALUES (:userId, :latest, :advance, :duration, :cycle)")
    protected abstract void __insertConfig(long userId, Date latest, int advance, int duration, int cycle);

    /**
     * The new config replaces the timeline from its latest day on.
     */
    @Transaction
    public void saveMenstruationConfig(long userId, MenstruationConfig config) {
        // The delete has to run first, because the new row's latest also satisfies latest >=
        // latest. For configs on days 1, 10 and 20, saving a day-10 config leaves day 1 and the
        // new day 10.
        __deleteConfigsFrom(userId, config.getLatest());
        __insertConfig(userId, config.getLatest(), config.getAdvance(), config.getDuration(), config.getCycle());
    }

    // The range includes cycleStart and excludes cycleEnd. If several end dates fall inside it,
    // the latest one wins.
    @Query("SELECT date FROM menstruation_end_date WHERE userId = :userId AND date >= :cycleStart AND date < :cycleEnd ORDER BY date DESC LIMIT 1")
    public abstract Date getMenstruationEndDate(long userId, Date cycleStart, Date cycleEnd);

    @Query("DELETE FROM menstruation_end_date WHERE userId = :userId AND date >= :cycleStart AND date < :cycleEnd")
    public abstract void clearMenstruationEndDate(long userId, Date cycleStart, Date cycleEnd);

    @Query("INSERT OR REPLACE INTO menstruation_end_date (userId, date) VALUES (:userId, :endDate)")
    protected abstract void __insertEndDate(long userId, Date endDate);

    @Transaction
    public void saveMenstruationEndDate(long userId, Date endDate, Date cycleStart, Date cycleEnd) {
        // Clearing first means a later lookup over the same range finds only dates written after
        // this call.
        clearMenstruationEndDate(userId, cycleStart, cycleEnd);
        __insertEndDate(userId, endDate);
    }

    @Query("DELETE FROM menstruation_config WHERE userId = :userId")
    protected abstract void __deleteConfigs(long userId);

    @Query("DELETE FROM menstruation_end_date WHERE userId = :userId")
    protected abstract void __deleteEndDates(long userId);

    @Transaction
    public void deleteAccount(long userId) {
        // Both tables are emptied for the user inside one transaction.
        __deleteConfigs(userId);
        __deleteEndDates(userId);
    }
}
