/*
 * Turns a scene plus its rooms into device selection state. It first rebuilds the rooms and the
 * device list, keeping every device for a UserScene and only LIGHT devices otherwise. For user and
 * water-leak scenes it then maps the scene's products to device ids. It also picks create or edit
 * filters by whether the scene is new, and sets title, selection and editing flags. Wakeup and
 * open/close sensor scenes stop after the first step.
 */
package app.scenes4

import app.device.dispatch.DeviceListBuilder
import app.scenes4.DeviceSelectionViewModel
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import app.device.model.LightDevice
import app.device.model.LightDeviceSet
import kotlinx.coroutines.flow.update
import scene.DataState
import scene.OpenAndCloseSensorScene
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

/**
 * Applies the initial scene and the rooms with their devices to the selection state.
 * @param dataAndRooms A [Pair] of an initial [DataState] and a list of [RoomWithDevices]
 */
internal suspend fun DeviceSelectionViewModel.DeviceSelectionUpdate(
  dataAndRooms: Pair<DataState, List<RoomWithDevices>>,
) {
  // initialState is the same object as initialData; the when below smart-casts it.
  val (initialData, rooms) = dataAndRooms
  val initialState = initialData
  // Built from every room, including the one dropped below, so its devices still reach the list
  // and the id matching.
  val availableDevices = rooms.flatMap { it.devices }

  selectionViewModel.state.update { currentState ->
    val newRooms = rooms.filter { it.room.id != "null_room_id" }
    // For non-user scenes, each room is copied with only its LIGHT devices.
    val allRoomsWithOnlyLightDevices = newRooms.map {
      if (initialData is UserScene)
        it
      else
        RoomWithDevices.withDevices(it, it.devices.filter { device -> device.type == DeviceTypeFamilyDTO.LIGHT })
    }

    val devices = if (initialData is UserScene) {
      availableDevices
    } else {
      availableDevices.filter { it.type == DeviceTypeFamilyDTO.LIGHT }
    }

    currentState.copy(
      allRooms = allRoomsWithOnlyLightDevices,
      list = DeviceListBuilder.build(
        eventBus = eventBus,
        devices = devices,
      ),
    )
  }
  when (initialState) {
    // New or existing User Scene
    is UserScene -> {
      // Example: a LightDevice with id "a" yields "a". A LightDeviceSet yields the id of the first
      // available device whose deviceSet id equals the set's id, or null if none, which
      // filterNotNull drops. toSet removes duplicates.
      val selected = initialState.devices.map { product ->
        when (product) {
          is LightDevice -> product.id
          is LightDeviceSet -> availableDevices.firstOrNull { device -> device.deviceSet?.id == product.id }?.id
          else -> product.id
        }
      }
        .filterNotNull()
        .toSet()

      // A null id marks an unsaved scene and selects the create filter and options; otherwise the
      // edit ones apply.
      val isNew = initialState.id == null
      if (isNew) {
        setSelectionFilter(DeviceSelectionFilter.DeviceSelectionList)
      } else {
        setSelectionFilter(DeviceSelectionFilter.EditDeviceSelectionList)
      }

      selectionViewModel.state.update {
        it.copy(
          title = initialState.name,
          selectedDevices = if (selectionViewModel.state.value.isLoading) selected else selectionViewModel.state.value.selectedDevices,
          filterOptions = if (isNew) DeviceSelectionUiState.createFilterOptions else DeviceSelectionUiState.editFilterOptions,
          editing = !isNew,
        )
      }
      selectionViewModel.setSelectedDevices(selected)
    }

    // New or existing waterleak
    is WaterLeakSensorScene -> {
      // Same mapping as for user scenes, taken from the light products. This when has no else
      // branch, so these two types cover every product here.
      val selected = initialState.light.products
        .map { product ->
          when (product) {
            is LightDevice -> product.id

            is LightDeviceSet -> availableDevices.firstOrNull { device -> device.deviceSet?.id == product.id }?.id
          }
        }.filterNotNull()
        .toSet()

      // A null sceneId marks a new sensor scene and chooses the create filter, create options and
      // editing = false.
      if (initialState.sceneId == null) {
        setSelectionFilter(DeviceSelectionFilter.SingleDeviceSensorList)
      } else {
        setSelectionFilter(DeviceSelectionFilter.EditSingleDeviceSensorList)
      }

      selectionViewModel.state.update {
        it.copy(
          title = "",
          selectedDevices = selected,
          filterOptions = if (initialState.sceneId == null) DeviceSelectionUiState.sensorCreateFilterOptions else DeviceSelectionUiState.sensorEditFilterOptions,
          editing = initialState.sceneId != null,
          isSensor = true,
        )
      }

      selectionViewModel.setSelectedDevices(selected)
    }
    is WakeupScene -> Unit
    is OpenAndCloseSensorScene -> Unit
  }
}
