/*
 * Turns a posted Android Notification into a single line of text, using either the fixed per-app
 * rules in the three parser functions or the configurable parserNotification. The configurable
 * parser first applies the skip-flag bits; if any checked field is empty, it returns null. It then
 * tries an ordered list of priority codes until one gives non-empty text. Each decade of a
 * priority code picks the source field, and the units digit decides whether the title is put in
 * front. Nothing is stored between calls, so every function works only from the Notification it is
 * given.
 */
package com.garmetor.wristband.app.ancs

import android.app.Notification
import android.os.Build
import com.garmetor.wristband2.utils.Utils

object StatusBarNotificationUtil {

    /**
     * Skip flags are distinct bits, so callers can OR them together. For example, 0x01 or 0x02
     * gives 0x03, which checks both title and text.
     */
    const val SKIP_FLAG_EXTRA_TITLE = 0x01

    const val SKIP_FLAG_EXTRA_TEXT = 0x02

    const val SKIP_FLAG_EXTRA_TEXT_LINES = 0x04

    const val SKIP_FLAG_TICKER_TEXT = 0x08

    const val SKIP_FLAG_NONE = 0

    /**
     * Priority codes work in blocks of ten: 0–9 ticker, 10–19 text, 20–29 text lines, and 30 or
     * more big text. Inside a block, any offset above the base adds the title.
     */
    const val PRIORITY_TICKER_TEXT = 0

    const val PRIORITY_TICKER_TEXT_ADD_TITLE = 1

    const val PRIORITY_EXTRA_TEXT = 10

    const val PRIORITY_EXTRA_TEXT_ADD_TITLE = 11

    const val PRIORITY_EXTRA_TEXT_LINES = 20

    const val PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE = 21

    /**
     * The value 22 adds the title only when there is exactly one text line. The value 23 adds it
     * only when there is more than one.
     */
    const val PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_SINGLE_LINE = 22

    const val PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_MULTIPLE_LINE = 23

    const val PRIORITY_EXTRA_BIG_TEXT = 30

    const val PRIORITY_EXTRA_BIG_TEXT_ADD_TITLE = 31

    /**
     * Returns null on Lollipop and later when the notification has no category. The last text line
     * is preferred, then EXTRA_TEXT, and the ticker is the final fallback.
     */
    fun parserWhatsApp(notification: Notification): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && notification.category == null) {
            return null
        }
        var content: CharSequence? = null
        notification.extras?.let { extras ->
            val textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
            // The newest line is taken. For example, lines ["a","b"] with title "Ann" give "Ann:
            // b".
            content = textLines?.takeIf {
                it.isNotEmpty()
            }?.let {
                it[it.lastIndex]
            }
            if (content.isNullOrEmpty()) {
                content = extras.getCharSequence(Notification.EXTRA_TEXT)
            }
            if (!content.isNullOrEmpty()) {
                extras.getCharSequence(Notification.EXTRA_TITLE)?.let { title ->
                    if (!"WhatsApp".contentEquals(title)) {
                        content = "$title: $content"
                    }
                }
            }
        }
        if (content.isNullOrEmpty()) {
            content = notification.tickerText
        }
        return content?.toString()
    }

    /**
     * Returns the ticker text only when both title and text are non-empty. In every other case it
     * returns null, including when there is no ticker.
     */
    fun parserQQWeChat(notification: Notification): String? {
        notification.extras?.apply {
            val title = getCharSequence(Notification.EXTRA_TITLE)
            val text = getCharSequence(Notification.EXTRA_TEXT)
            if (!title.isNullOrEmpty() && !text.isNullOrEmpty()) {
                notification.tickerText?.let {
                    return it.toString()
                }
            }
        }
        return null
    }

    /**
     * Returns null when any text lines are present. Otherwise it joins title and text with a
     * single space, for example "Subject body".
     */
    fun parserGmail(notification: Notification): String? {
        val extras = notification.extras
        val textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
        if (textLines?.isNotEmpty() == true) {
            return null
        }
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)
        if (title.isNullOrEmpty() || text.isNullOrEmpty()) {
            return null
        }
        return "$title $text"
    }

    fun parserNotification(
        notification: Notification,
        skipFlags: Int,
        priorities: IntArray,
        textLinesFirst: Boolean,
        spacer: String?
    ): String? {
        val extras = notification.extras
        val title = extras.getCharSequence(Notification.EXTRA_TITLE)
        val text = extras.getCharSequence(Notification.EXTRA_TEXT)
        val textLines = extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)
        // Each set skip bit turns its field into a requirement: if that field is empty, the whole
        // parse returns null before any priority is tried.
        if (Utils.isFlagEnable(skipFlags, SKIP_FLAG_EXTRA_TITLE)) {
            if (title.isNullOrEmpty()) {
                return null
            }
        }
        if (Utils.isFlagEnable(skipFlags, SKIP_FLAG_EXTRA_TEXT)) {
            if (text.isNullOrEmpty()) {
                return null
            }
        }
        if (Utils.isFlagEnable(skipFlags, SKIP_FLAG_EXTRA_TEXT_LINES)) {
            if (textLines.isNullOrEmpty()) {
                return null
            }
        }
        if (Utils.isFlagEnable(skipFlags, SKIP_FLAG_TICKER_TEXT)) {
            if (notification.tickerText.isNullOrEmpty()) {
                return null
            }
        }
        var content: CharSequence? = null
        // Because return@forEach only skips to the next item, this loop keeps the first non-empty
        // result. Later priority codes are then ignored.
        priorities.forEach { priorityValue ->
            if (!content.isNullOrEmpty()) {
                return@forEach
            }
            var priority = priorityValue
            var addTitle: Boolean
            when (priority) {
                in PRIORITY_TICKER_TEXT until PRIORITY_TICKER_TEXT + 10 -> {
                    priority -= PRIORITY_TICKER_TEXT
                    // For example, priority 1 gives 1 − 0 = 1, so the title is added to the ticker
                    // text. Priority 0 uses the ticker text alone.
                    addTitle = priority > 0
                    content = notification.tickerText
                }
                in PRIORITY_EXTRA_TEXT until PRIORITY_EXTRA_TEXT + 10 -> {
                    priority -= PRIORITY_EXTRA_TEXT
                    addTitle = priority > 0
                    content = text
                }
                in PRIORITY_EXTRA_TEXT_LINES until PRIORITY_EXTRA_TEXT_LINES + 10 -> {
                    // If there are no lines, content keeps its earlier null or empty value, and
                    // the loop moves on to the next priority.
                    if (!textLines.isNullOrEmpty()) {
                        // textLinesFirst chooses the oldest line (index 0) or the newest line
                        // (lastIndex).
                        content = if (textLinesFirst) {
                            textLines[0]
                        } else {
                            textLines[textLines.lastIndex]
                        }
                    }
                    addTitle = when (priority) {
                        PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_SINGLE_LINE -> textLines?.size == 1
                        // The elvis operator binds tighter than the comparison, so a missing array
                        // counts as size 0, which gives false.
                        PRIORITY_EXTRA_TEXT_LINES_ADD_TITLE_MULTIPLE_LINE -> textLines?.size ?: 0 > 1
                        else -> {
                            priority -= PRIORITY_EXTRA_TEXT_LINES
                            priority > 0
                        }
                    }
                }
                in PRIORITY_EXTRA_BIG_TEXT..Int.MAX_VALUE -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        content = extras.getCharSequence(Notification.EXTRA_BIG_TEXT)
                        if (content.isNullOrEmpty()) {
                            // An empty big text ends the whole parse with null; the remaining
                            // priority codes are not tried.
                            return null
                        }
                        priority -= PRIORITY_EXTRA_BIG_TEXT
                        addTitle = priority > 0
                    } else {
                        // Before Lollipop this branch reads nothing, so content stays empty and
                        // the loop goes on.
                        addTitle = false
                    }
                }
                else -> addTitle = false
            }
            // add title
            if (addTitle && !content.isNullOrEmpty() && !title.isNullOrEmpty()) {
                // For example, title "Bob", text "Hi", priorities [11] and a null spacer give
                // "Bob:Hi".
                content = "$title${spacer ?: ":"}$content"
            }
        }
        return content?.toString()
    }

}
