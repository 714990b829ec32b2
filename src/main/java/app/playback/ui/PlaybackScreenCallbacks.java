/*
 * Seven callbacks with no result; only showPlaybackState takes an argument, an AudioSource2.
 */
package app.playback.ui;

import app.device.model.AudioSource2;

public interface PlaybackScreenCallbacks {
    void dismiss();

    void hideDevices();

    void onBack();

    void openSettings();

    void refresh();

    void showDevices();

    void showPlaybackState(AudioSource2 audioSource);
}
