/*
 * Drives one point-of-interest input row: a type icon, a hinted text field and the PoiInfo last
 * chosen for it. The host picks start or destination styling and editability with
 * setPoiTypeAndEditMode, then fills the field with setPoi. Focus, edits, the search key and
 * clearing are reported to listener tagged with poiType, so one listener can serve several rows.
 * getSearchText separates typed text from text that only shows the chosen poi.
 */
package com.github.rennelio.navi.widget

import poiinput.PoiInputListener
import poiinput.PoiInputSavedState

import android.app.Activity
import android.content.Context
import android.os.Parcelable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout

import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.FragmentActivity

import com.github.rennelio.navi.R
import com.github.rennelio.navi.databinding.LibNaviPoiInputItemViewBinding

import poi.PoiInfo

class PoiInputItemView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs, 0) {

    private val binding: LibNaviPoiInputItemViewBinding =
        LibNaviPoiInputItemViewBinding.inflate(LayoutInflater.from(context),this,true)

    //默认为起点字样
    private var poiType = POI_TYPE_START
    //是否可编辑，默认为可编辑
    private var editMode = true

    //保存上次设置的poi信息，当编辑框有修改时清空此信息
    var poiInfo: PoiInfo? = null
        private set

    var listener: PoiInputListener? = null

    init {
        binding.editPoi.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) listener?.onItemEditPoiFocused(poiType)
        }

        // Any text change, including the setText calls in setPoi, drops poiInfo. So setPoi sets
        // poiInfo only after it writes the text.
        binding.editPoi.addTextChangedListener {
            poiInfo = null
            listener?.onItemEditPoiChanged(poiType)
        }

        // Returning true consumes only the search action; any other action returns false and gets
        // the editor's default handling.
        binding.editPoi.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener?.onItemEditPoiSearch(poiType)
                true
            } else {
                false
            }
        }

        edit.EditTextHelper.bind(binding.editPoi) {
            listener?.onItemEditPoiCleared(poiType)
        }
    }

    private fun setEditMode(enabled: Boolean) {
        editMode = enabled
        if (editMode) {
            binding.editPoi.inputType = InputType.TYPE_CLASS_TEXT
            binding.editPoi.isFocusable = true
            binding.editPoi.isFocusableInTouchMode = true
        } else {
            // TYPE_NULL plus no focusability means taps never raise the keyboard or fire the focus
            // listener, so the row only displays text.
            binding.editPoi.inputType = InputType.TYPE_NULL
            binding.editPoi.isFocusable = false
            binding.editPoi.isFocusableInTouchMode = false
        }
    }

    private fun setPoiType(type: Int) {
        poiType = type
        // A type other than the two constants is still stored and reported to the listener, but
        // the icon and hint keep their previous values.
        when (poiType) {
            POI_TYPE_START -> {
                binding.imgType.setImageResource(R.drawable.lib_navi_shape_poi_type_start)
                binding.editPoi.setHint(R.string.lib_navi_input_start_tips)
            }
            POI_TYPE_DEST -> {
                binding.imgType.setImageResource(R.drawable.lib_navi_shape_poi_type_dest)
                binding.editPoi.setHint(R.string.lib_navi_input_dest_tips)
            }
        }
    }

    fun setPoiTypeAndEditMode(type: Int, enabled: Boolean) {
        setPoiType(type)
        setEditMode(enabled)
    }

    fun showKeyboard(host: FragmentActivity? = null) {

        // A read-only row never takes focus here, so requestFocus cannot fire onItemEditPoiFocused
        // for it.
        if (!editMode) {
            return
        }

        // With no host, the view's context must be an Activity; otherwise the method returns
        // without doing anything.
        val activity = if (host != null) host else {
            context as? Activity ?: return
        }

        binding.editPoi.requestFocus()
        val imm =
            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.editPoi, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * Explicit text wins; with null or empty text the field shows the my-location label for
     * PoiInfo.MY_LOCATION, else the poi's name.
     */
    fun setPoi(poi: PoiInfo?, text: String?) {
        if (text.isNullOrEmpty()) {
            if (poi == PoiInfo.MY_LOCATION) {
                binding.editPoi.setText(R.string.lib_navi_my_location)
            } else {
                binding.editPoi.setText(poi?.name)
            }
        } else {
            binding.editPoi.setText(text)
        }
        poiInfo = poi
    }

    fun getSearchText(): String? {
        val text = binding.editPoi.text.toString()
        // Null means nothing new was typed. Example: after setPoi with a poi named Park and no
        // text, the field shows Park and this returns null; editing it to Parks clears poiInfo and
        // returns Parks.
        return if (text.isEmpty() || text == poiInfo?.name || (poiInfo == PoiInfo.MY_LOCATION && text == context.getString(R.string.lib_navi_my_location))
        ) {
            null
        } else {
            text
        }
    }

    fun getText(): String {
        return binding.editPoi.text.toString()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        super.onRestoreInstanceState(state)
        // Type and mode are applied first, so setPoi fills a field whose hint and input type are
        // already set.
        if (state?.javaClass == PoiInputSavedState::class.java) {
            val savedState = state as PoiInputSavedState
            setPoiTypeAndEditMode(savedState.poiType, savedState.editMode)
            setPoi(savedState.poiInfo, savedState.text)
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        return PoiInputSavedState(super.onSaveInstanceState()).apply {
            poiType = this@PoiInputItemView.poiType
            editMode = this@PoiInputItemView.editMode
            poiInfo = this@PoiInputItemView.poiInfo
            // Saving getSearchText instead of the raw text stores null when the field only mirrors
            // poiInfo, so restoring rebuilds the label from the poi through setPoi.
            text = getSearchText()
        }
    }

    companion object {
        const val POI_TYPE_START = 0
        const val POI_TYPE_DEST = 1
    }

}
