package com.selravik.system2.legacy_app.screens.dashboard.home

import androidx.lifecycle.MutableLiveData
import app.home4.AudioGroupsViewModel

/** The speakers the audio groups sync publishes (speakerList), under the name SelectAudioGroupFragment observes. */
val AudioGroupsViewModel.knownDevices: MutableLiveData<Any?>
    get() = speakerList
