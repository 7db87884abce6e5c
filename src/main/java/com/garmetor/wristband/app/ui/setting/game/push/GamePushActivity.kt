/*
 * Screen whose whole content is the game push layout set in onCreate; the companion start helper
 * launches it through an explicit Intent built from the caller's Context.
 */
package com.garmetor.wristband.app.ui.setting.game.push

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garmetor.wristband.app.R
import com.garmetor.wristband.app.ui.base.BaseActivity

class GamePushActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_push)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GamePushActivity::class.java))
        }
    }
}
