/*
 * Holds the single required integer argument "type" for GameDetailFragment. It converts that value
 * to and from a Bundle or a SavedStateHandle, using the key "type" in both. Both factory methods
 * throw IllegalArgumentException when the key is absent, so no default value exists.
 */
package com.garmetor.wristband.app.ui.setting.game.push

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GameDetailFragmentArgs(
  val type: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("type", this.type)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GameDetailFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any values are read from it.
      bundle.setClassLoader(GameDetailFragmentArgs::class.java.classLoader)
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return GameDetailFragmentArgs(__type)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GameDetailFragmentArgs {
      // The value is nullable here because the handle can hold a null under the key. A stored null
      // is rejected rather than being converted to an Int.
      val __type : Int?
      if (savedStateHandle.contains("type")) {
        __type = savedStateHandle["type"]
        if (__type == null) {
          throw IllegalArgumentException("Argument \"type\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue")
      }
      return GameDetailFragmentArgs(__type)
    }
  }
}
