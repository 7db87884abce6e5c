/*
 * Lets a remote command drive the phone's media playback, music volume and ringer. Playback
 * actions are sent as simulated media key presses, and volume steps adjust the music stream and
 * show the system volume UI. enterSilentMode saves the ringer mode and the stream mute states in
 * fields, and exitSilentMode restores from them, so the two must be called as a pair on the same
 * instance.
 */
package com.garmetor.wristband.app.util

import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.view.KeyEvent

class MediaController(context: Context) {

    private val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Ringer mode to restore. Null means there is nothing to undo, so exitSilentMode does nothing
     * until enterSilentMode has saved a mode.
     */
    private var exitSilentMode: Int? = null

    /**
     * Mute states captured before muting, so that exitSilentMode unmutes only the streams that
     * were audible beforehand.
     */
    private var ringIsMute = false
    private var musicIsMute = false

    fun mediaPlayPause() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE)
    }

    fun mediaNext() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_NEXT)
    }

    fun mediaPrevious() {
        sendKeyEvent(KeyEvent.KEYCODE_MEDIA_PREVIOUS)
    }

    fun volumeUp() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_RAISE, AudioManager.FLAG_SHOW_UI)
    }

    fun volumeDown() {
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_LOWER, AudioManager.FLAG_SHOW_UI)
    }

    fun enterSilentMode() {
        val currentMode = audioManager.ringerMode
        // The phone is already silent, so nothing is saved and a later exitSilentMode leaves it
        // silent.
        if (currentMode == AudioManager.RINGER_MODE_SILENT) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            ringIsMute = audioManager.isStreamMute(AudioManager.STREAM_RING)
            musicIsMute = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)

            // The work is skipped only when ring and music are both muted and the mode is already
            // vibrate. For example, ring muted, music audible and mode vibrate still saves the
            // mode and mutes both streams.
            if ((!musicIsMute || !ringIsMute) || currentMode != AudioManager.RINGER_MODE_VIBRATE) {
                exitSilentMode = currentMode

                audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
                audioManager.ringerMode = AudioManager.RINGER_MODE_VIBRATE
            }
        } else {
            // Below Android N the streams are not muted; the ringer is switched straight to
            // silent.
            exitSilentMode = currentMode

            @Suppress("DEPRECATION")
            audioManager.ringerMode = AudioManager.RINGER_MODE_SILENT
        }
    }

    fun exitSilentMode() {
        exitSilentMode?.also {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!ringIsMute) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0)
                }
                if (!musicIsMute) {
                    audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
                }
            }
            audioManager.ringerMode = it
            // Clearing the saved mode makes a second call do nothing.
            exitSilentMode = null
        }
    }

    private fun sendKeyEvent(keyCode: Int) {
        // A down event followed by an up event forms one complete key press.
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, keyCode))
        audioManager.dispatchMediaKeyEvent(KeyEvent(KeyEvent.ACTION_UP, keyCode))
    }
}
