package com.selravik.system2.legacy_app.screens.dashboard.rooms

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * The colour list adapter's view type observed as EditRoomColorFragment.onViewCreated observes it: a live value
 * that [onChanged] receives while [owner] is started (the adapter's view type is fixed, so once).
 */
internal fun Int.observe(owner: LifecycleOwner, onChanged: (Int) -> Unit) {
    MutableLiveData(this).observe(owner) { onChanged(it) }
}
