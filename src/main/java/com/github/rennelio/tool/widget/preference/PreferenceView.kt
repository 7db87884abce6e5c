package com.github.rennelio.tool.widget.preference

/**
 * A view drawn with a divider and an indicator by [PreferenceViewHelper]. The helper widens the
 * padding for them, so it needs the view's own setPadding, past any override that calls the
 * helper.
 */
interface PreferenceView {
    fun setPaddingSuper(left: Int, top: Int, right: Int, bottom: Int)

    fun setPaddingRelativeSuper(start: Int, top: Int, end: Int, bottom: Int)
}
