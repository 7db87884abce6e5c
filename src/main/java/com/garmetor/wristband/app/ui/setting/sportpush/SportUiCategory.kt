/*
 * Maps the sport UI type ids carried in SportBinItem.sportUiType to five display categories and to
 * localized names through string resource ids. sportUiCategories gives the display order,
 * getSportUiCategorySports gives the type ids to filter by, and the name lookups use
 * SparseIntArray, where 0 means no entry. The constructor's context is not used, which is why the
 * unused-parameter warning is suppressed; each naming method takes its own context.
 */
package com.garmetor.wristband.app.ui.setting.sportpush

import android.content.Context
import android.util.SparseArray
import android.util.SparseIntArray
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.data.entity.SportBinItem

/**
 * Groups the sport-mode UIs the band can take (SportBinItem.sportUiType) into categories and
 * names categories and UI types in the app's language; the server's names are not localized and
 * serve only for UI types the app does not know.
 */
@Suppress("UNUSED_PARAMETER")
class SportUiCategory(context: Context) {

    /**
     * The category that shows every UI type, unfiltered.
     */
    val sport_category_all = 0
    /**
     * These ids are the keys of categoryNames and categorySports and must stay distinct from
     * sport_category_all's 0.
     */
    private val sport_category_run = 1
    private val sport_category_ride = 2
    private val sport_category_ball = 3
    private val sport_category_fitness = 4

    /**
     * Categories in display order, "all" first.
     */
    val sportUiCategories: IntArray = intArrayOf(
        sport_category_all,
        sport_category_run,
        sport_category_ride,
        sport_category_ball,
        sport_category_fitness
    )

    /**
     * Every id in sportUiCategories has a name here, so the default in getSportUiCategoryName only
     * matters for ids from outside that array.
     */
    private val categoryNames = SparseIntArray().apply {
        put(sport_category_all, R.string.sport_category_all)
        put(sport_category_run, R.string.sport_category_run)
        put(sport_category_ride, R.string.sport_category_ride)
        put(sport_category_ball, R.string.sport_category_ball)
        put(sport_category_fitness, R.string.sport_category_fitness)
    }

    /**
     * Each of the 13 UI types appears in exactly one category here (4 + 2 + 4 + 3).
     * sport_category_all has no entry, so it yields null and getSportUiCategorySports returns an
     * empty array for it.
     */
    private val categorySports = SparseArray<IntArray>().apply {
        put(sport_category_run, intArrayOf(UI_RUNNING, UI_WALKING, UI_CLIMBING, UI_INDOOR_RUNNING))
        put(sport_category_ride, intArrayOf(UI_CYCLING, UI_INDOOR_CYCLING))
        put(sport_category_ball, intArrayOf(UI_BASKETBALL, UI_FOOTBALL, UI_BADMINTON, UI_TABLE_TENNIS))
        put(sport_category_fitness, intArrayOf(UI_YOGA, UI_ROPE_SKIPPING, UI_SWIMMING))
    }

    /**
     * A UI type missing from this table reads back as 0, which getSportUiTypeName takes as unknown
     * and uses the item's own name instead.
     */
    private val uiTypeNames = SparseIntArray().apply {
        put(UI_RUNNING, R.string.sport_ui_running)
        put(UI_CYCLING, R.string.sport_ui_cycling)
        put(UI_WALKING, R.string.sport_ui_walking)
        put(UI_CLIMBING, R.string.sport_ui_climbing)
        put(UI_INDOOR_RUNNING, R.string.sport_ui_indoor_running)
        put(UI_INDOOR_CYCLING, R.string.sport_ui_indoor_cycling)
        put(UI_BASKETBALL, R.string.sport_ui_basketball)
        put(UI_FOOTBALL, R.string.sport_ui_football)
        put(UI_BADMINTON, R.string.sport_ui_badminton)
        put(UI_TABLE_TENNIS, R.string.sport_ui_table_tennis)
        put(UI_YOGA, R.string.sport_ui_yoga)
        put(UI_ROPE_SKIPPING, R.string.sport_ui_rope_skipping)
        put(UI_SWIMMING, R.string.sport_ui_swimming)
    }

    fun getSportUiCategoryName(context: Context, category: Int): String {
        // An unknown category falls back to the "all" name; for example, category 9 returns the
        // sport_category_all string.
        return context.getString(categoryNames.get(category, R.string.sport_category_all))
    }

    /**
     * UI types of a category; "all" and unknown categories have none, since "all" is not filtered.
     */
    fun getSportUiCategorySports(category: Int): IntArray {
        return categorySports.get(category) ?: IntArray(0)
    }

    fun getSportUiTypeName(context: Context, item: SportBinItem): String? {
        // For example, sportUiType 7 maps to sport_ui_basketball. A type such as 20 reads 0, so
        // item.name is returned and may be null.
        val res = uiTypeNames.get(item.sportUiType)
        return if (res != 0) context.getString(res) else item.name
    }

    /**
     * The sportUiType values these tables recognise; each is listed once in uiTypeNames and once
     * in categorySports.
     */
    private companion object {
        const val UI_RUNNING = 1
        const val UI_CYCLING = 2
        const val UI_WALKING = 3
        const val UI_CLIMBING = 4
        const val UI_INDOOR_RUNNING = 5
        const val UI_INDOOR_CYCLING = 6
        const val UI_BASKETBALL = 7
        const val UI_FOOTBALL = 8
        const val UI_BADMINTON = 9
        const val UI_TABLE_TENNIS = 10
        const val UI_YOGA = 11
        const val UI_ROPE_SKIPPING = 12
        const val UI_SWIMMING = 13
    }
}
