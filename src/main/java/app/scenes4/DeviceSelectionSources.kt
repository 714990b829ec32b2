package app.scenes4

import app.continuations.EditScenesLoader
import kotlinx.coroutines.flow.update as updateValue

/** The sensor scene's setup saved (the edited scene's loader saves the scene the selection set up). */
internal suspend fun EditScenesLoader.loadSetup() = load()

/** The edited scene the selection's loader follows (the view model's scenes cache). */
internal val DeviceSelectionViewModel.groupStore: app.scenes.cache.ScenesCache get() = scenesCache

/** The edited scene as it changes (the selection loader's first source). */
internal fun app.continuations.EditScenesFlowProvider.observeScene() = observeScenes()

/** Sets the store's value from its current one (the selection's sensor device store, as MutableStateFlow.update). */
internal fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.update(function: (T) -> T) = updateValue(function)

/**
 * The home's rooms, each with its devices, as the hub's home last came (the selection's rooms source; empty until a
 * home has been read). A device whose room is none of the home's rooms is left out.
 */
internal operator fun app.device.flow.RoomItemsSource.invoke(): kotlinx.coroutines.flow.Flow<List<app.roomdevices.RoomWithDevices>> =
    kotlinx.coroutines.flow.flow {
        homeRepository.legacyHomeState.collect { home ->
            if (home == null) return@collect emit(emptyList())
            val devices = home.devices.map { com.selravik.system2.legacy_core.model.Device(it) }
            emit(home.rooms.map { room -> app.roomdevices.RoomWithDevices(room, devices.filter { it.room?.id == room.id }) })
        }
    }

/** The selection's rooms with their devices replaced by [rooms] (the view model's rooms source). */
internal fun app.devices.selection2.DeviceSelectionViewModel.updateFlow(rooms: List<app.roomdevices.RoomWithDevices>) =
    state.update { it.copy(rooms = rooms) }

/**
 * An empty set where the parameter takes a set of any kind (AirPurifier's items: Set<*>, which gives the generic
 * emptySet nothing to infer its element type from).
 */
internal fun emptySet(): Set<Nothing> = kotlin.collections.emptySet()
