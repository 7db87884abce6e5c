package com.github.rennelio.tool.widget.ktx

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Shows [fullText] with the first occurrence of [linkText] clickable.
 */
fun TextView.setLinkTextClick(fullText: String, linkText: String, block: () -> Unit) {
    setLinkTextClick(fullText, arrayOf(linkText), arrayOf(block))
}

/**
 * Shows [fullText] with the first occurrence of each of [linkTexts] clickable, running the block
 * of the same index. A link text not in the full text stays plain.
 */
fun TextView.setLinkTextClick(fullText: String, linkTexts: Array<String>, blocks: Array<() -> Unit>) {
    val builder = SpannableStringBuilder(fullText)
    linkTexts.forEachIndexed { index, link ->
        val start = fullText.indexOf(link)
        if (start >= 0) {
            builder.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    blocks[index]()
                }
            }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
    text = builder
    movementMethod = LinkMovementMethod.getInstance()
}
