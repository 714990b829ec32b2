/*
 * Defines a single view type, AUDIO_SESSION, for an audio group adapter.
 */
package com.selravik.system2.legacy_app.screens.dashboard.home

enum class AudioGroupAdapterViewType {
    AUDIO_SESSION
}
