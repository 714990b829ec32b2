/*
 * Passes each value from an upstream flow to a downstream collector, after reshaping it in the way
 * the constructor's fixed caseIndex selects. Each call to emit casts the value to the type its
 * branch expects, then filters a device list, picks one element, unwraps or wraps a value, or
 * passes it through unchanged, and emits the result. Some branches wait after emitting, so emit
 * does not return, and the producer calling it cannot send again, until the wait ends. Any index
 * outside 0 to 28 falls through to the music branch. The file-level suppression lets the stage
 * name DataStore's internal state classes.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.device.flow

import androidx.datastore.core.Data
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.UnInitialized
import fenneto.ui.FenneToState
import app.airpurifier.edit.PurifierState
import app.device.model.AirPurifier
import app.device.model.Blind
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import state.BooleanState

/**
 * Forwards each value to [downstream], transformed by the branch that [caseIndex] selects (the
 * shared flow stage that the device, blind, purifier and settings flows collect into).
 */
class DeviceFlowStage(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {

    /**
     * Generic casts such as List<Device> are unchecked at runtime, so a list holding other element
     * types fails only when the filter reads an element.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // Each call runs exactly one branch, because caseIndex never changes after construction.
        when (caseIndex) {
                    // Matches on deviceType rather than family: for devices typed
                    // OPEN_CLOSE_SENSOR, MOTION_SENSOR and WATER_SENSOR, two are emitted.
                    0 -> {
                        downstream.emit(
                            (value as List<Device>).filter {
                                // The allowed-type list is rebuilt for each element and membership
                                // is tested by equality.
                                it.deviceType in listOf(
                                    DeviceTypeDTO.OPEN_CLOSE_SENSOR,
                                    DeviceTypeDTO.WATER_SENSOR
                                )
                            }
                        )
                    }
            
                    // An empty input list emits an empty list, not nothing.
                    1 -> {
                        downstream.emit((value as List<Device>).filter { it.type == DeviceTypeFamilyDTO.CONTROLLER })
                    }
            
                    2 -> {
                        downstream.emit((value as List<Device>).filter { it.type == DeviceTypeFamilyDTO.SENSOR })
                    }
            
                    // Speakers marked hidden are dropped even when their family matches.
                    3 -> {
                        downstream.emit(
                            (value as List<Device>).filter { it.type == DeviceTypeFamilyDTO.SPEAKER && !it.isHidden }
                        )
                    }
            
                    // Emits the first HUB in list order, or null when there is none, so downstream
                    // must accept null.
                    4 -> {
                        downstream.emit(
                            (value as List<Device>).firstOrNull { it.type == DeviceTypeFamilyDTO.HUB }
                        )
                    }
            
                    // Unwraps the BooleanState so downstream receives a plain Boolean.
                    5 -> {
                        downstream.emit((value as BooleanState).value)
            
                    }
            
                    // A pair under that key whose second value is not a Boolean, such as
                    // ("ca_spotlight", "yes"), emits nothing at all.
                    6 -> {
                        // Only a Boolean stored under the "ca_spotlight" key is forwarded
                        (value as Pair<*, *>).takeIf { it.first == "ca_spotlight" }
                            ?.let { it.second as? Boolean }
                            ?.let { enabled -> downstream.emit(enabled) }
                    }
            
                    // The Int passes through unchanged; a null or non-Int value throws
                    // ClassCastException.
                    7 -> {
                        downstream.emit((value as Int).let {
                            it
                        })
                    }
            
                    // Same as case 7, but waits 100 ms after emitting before returning.
                    8 -> {
                        downstream.emit((value as Int).let {
                            it
                        })
                        delay(100L)
                    }
            
                    // The FenneToState passes through unchanged.
                    9 -> {
                        downstream.emit((value as FenneToState).let {
                            it
                        })
                    }
            
                    // Same as case 9, but holds the caller for 300 ms after each emission.
                    10 -> {
                        downstream.emit((value as FenneToState).let {
                            it
                        })
                        delay(300L)
                    }
            
                    // Keeps only AirPurifier elements, dropping nulls and any other types.
                    11 -> {
                        downstream.emit((value as List<*>).filterIsInstance<AirPurifier>())
                    }
            
                    // A single purifier becomes a one-element list and null becomes an empty list,
                    // so downstream always gets a list.
                    12 -> {
                        downstream.emit(listOfNotNull(value as AirPurifier?))
                    }
            
                    // The PurifierState passes through unchanged.
                    13 -> {
                        downstream.emit((value as PurifierState).let {
                            it
                        })
                    }
            
                    // Same as case 13, with a 200 ms wait after emitting.
                    14 -> {
                        downstream.emit((value as PurifierState).let {
                            it
                        })
                        delay(200L)
                    }
            
                    // Same pass-through as case 7.
                    15 -> {
                        downstream.emit((value as Int).let {
                            it
                        })
                    }
            
                    // Same as case 15, with a 100 ms wait after emitting.
                    16 -> {
                        downstream.emit((value as Int).let {
                            it
                        })
                        delay(100L)
                    }
            
                    // Cases 17 and 18 behave identically: the status passes through whatever its
                    // type argument.
                    17 -> {
                        downstream.emit((value as ResourceStatus<*>).let {
                            it
                        })
                    }
            
                    18 -> {
                        downstream.emit((value as ResourceStatus<*>).let {
                            it
                        })
                    }
            
                    // Emits false for an empty list and true otherwise.
                    19 -> {
                        downstream.emit((value as List<*>).isNotEmpty().let { it })
                    }
            
                    // Keeps only Blind elements; cases 20, 24 and 27 do the same.
                    20 -> {
                        downstream.emit((value as List<*>).filterIsInstance<Blind>())
                    }
            
                    // Null becomes an empty list and a blind becomes a one-element list.
                    21 -> {
                        downstream.emit(listOfNotNull(value as Blind?))
                    }
            
                    // Same Int pass-through as case 7.
                    22 -> {
                        downstream.emit((value as Int).let {
                            it
                        })
                    }
            
                    // Same as case 22, with a 100 ms wait after emitting.
                    23 -> {
                        downstream.emit((value as Int).let {
                            it
                        })
                        delay(100L)
                    }
            
                    24 -> {
                        downstream.emit((value as List<*>).filterIsInstance<Blind>())
                    }
            
                    // Wraps any value, null included, in a successful Result without a cast, so
                    // this branch never emits a failure.
                    25 -> {
                        downstream.emit((value).let {
                            Result.success(it)
                        })
                    }
            
                    // Unlike case 0, this also keeps motion sensors.
                    26 -> {
                        downstream.emit(
                            (value as List<Device>).filter {
                                it.deviceType in listOf(
                                    DeviceTypeDTO.OPEN_CLOSE_SENSOR,
                                    DeviceTypeDTO.MOTION_SENSOR,
                                    DeviceTypeDTO.WATER_SENSOR
                                )
                            }
                        )
                    }
            
                    27 -> {
                        downstream.emit((value as List<*>).filterIsInstance<Blind>())
                    }
            
                    28 -> {
                        // A ReadException ends collection by rethrowing its exception, and only Data emits a value.
                        // A null or any other type throws NoWhenBranchMatchedException.
                        when (value) {
                            is ReadException<*> -> throw value.readException
                            is Data<*> -> downstream.emit(value.value)
                            is Final<*>, is UnInitialized -> throw IllegalStateException(
                                "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                            )
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
            
                    else -> {
                        // Reached for every other index, including negative ones. A null MusicDTO
                        // emits an empty list. Otherwise favorites keep their own image and
                        // shuffle flag, while each playlist takes the image of its first play item
                        // (null if it has none) and always allows shuffle; two favorites and three
                        // playlists give five sources.
                        downstream.emit(
                            (value as MusicDTO?)?.let { music ->
                                val playlistSources = music.playlists.orEmpty().map { playlist ->
                                    AudioSource(
                                        id = playlist.id,
                                        title = playlist.title,
                                        imageUrl = playlist.playItems?.firstOrNull()?.let { playItemDTO ->
                                            playItemDTO.imageUrl
                                        },
                                        canShuffle = true
                                    )
                                }
                                // Favorites are listed before playlists
                                music.favorites.orEmpty().map { musicFavoriteDTO ->
                                    AudioSource(
                                        id = musicFavoriteDTO.id,
                                        title = musicFavoriteDTO.title,
                                        imageUrl = musicFavoriteDTO.imageUrl,
                                        canShuffle = musicFavoriteDTO.canShuffle()
                                    )
                                } + playlistSources
                            } ?: emptyList<AudioSource>()
                        )
                    }
        }
    }
}
