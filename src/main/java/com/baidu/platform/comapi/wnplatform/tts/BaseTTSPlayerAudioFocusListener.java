/*
 * Calls TTSFocusController.onAudioFocusLoss when audio focus is lost transiently or for good;
 * focus gains and duck-allowed losses (-3) do nothing.
 */
package com.baidu.platform.comapi.wnplatform.tts;

import android.media.AudioManager;

final class BaseTTSPlayerAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public void onAudioFocusChange(int i) {
        // AUDIOFOCUS_LOSS_TRANSIENT (-2) or AUDIOFOCUS_LOSS (-1)
        if (i == -2 || i == -1) {
            TTSFocusController.onAudioFocusLoss();
        }
    }

    public BaseTTSPlayerAudioFocusListener() {}
}
