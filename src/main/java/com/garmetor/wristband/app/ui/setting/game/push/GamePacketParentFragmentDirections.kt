/*
 * Builds the navigation action for the toDetail destination, putting the given type into a new
 * Bundle under the key "type" each time arguments is read.
 */
package com.garmetor.wristband.app.ui.setting.game.push

import android.os.Bundle
import androidx.navigation.NavDirections
import com.garmetor.wristband.app.R

class GamePacketParentFragmentDirections private constructor() {
  private data class ToDetail(
    val type: Int
  ) : NavDirections {
    override val actionId: Int = R.id.toDetail

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("type", this.type)
        return result
      }
  }

  companion object {
    fun toDetail(type: Int): NavDirections = ToDetail(type)
  }
}
