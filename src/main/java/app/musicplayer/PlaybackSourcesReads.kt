package app.musicplayer

import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import com.selravik.system2.legacy_core.model.Device

// MusicPlayerViewModel's reads of the combined (sources, devices) pairs its untyped combined flow hands on
// (app.dashboard.DashboardRefresher pairs them).

/** The audio sources of a combined (sources, devices) pair. */
@Suppress("UNCHECKED_CAST")
internal val Any?.first: List<AudioSource> get() = (this as Pair<*, *>).first as List<AudioSource>

/** The hub's devices of a combined (sources, devices) pair. */
@Suppress("UNCHECKED_CAST")
internal val Any?.second: List<Device> get() = (this as Pair<*, *>).second as List<Device>
