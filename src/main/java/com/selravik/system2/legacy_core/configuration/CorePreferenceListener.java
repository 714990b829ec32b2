/*
 * Holds a producer and one key, and on each callback passes both, with the preferences and the
 * changed key, to a static handler. The listener does no filtering itself, so a change to any key
 * reaches the handler.
 */
package com.selravik.system2.legacy_core.configuration;

import android.content.SharedPreferences;

import channels.FlowProducer;

// Forwards shared preference changes to the producer of the preference key flow.
public final class CorePreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final FlowProducer callback;
    public final String key;

    public CorePreferenceListener(FlowProducer callback, String key) {
        this.callback = callback;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // changedKey may differ from key.
        CorePreferencesImpl$getStringPreferenceKeyFlow$1.onPreferenceChanged(callback, key, sharedPreferences, changedKey);
    }
}
