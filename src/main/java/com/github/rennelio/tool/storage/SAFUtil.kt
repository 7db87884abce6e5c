package com.github.rennelio.tool.storage

import android.content.Intent

/**
 * Intents of the Storage Access Framework.
 */
object SAFUtil {

    /**
     * Lets the user pick one image document.
     */
    fun openDocumentImageIntent(): Intent {
        return Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "image/*"
        }
    }
}
