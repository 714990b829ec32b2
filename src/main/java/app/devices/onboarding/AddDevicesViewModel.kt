package app.devices.onboarding

import android.content.res.Resources
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import app.container.RepositoryContainer
import app.core2.SceneHub
import app.consent.RegionRepository
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateController
import app.device.flow.RepositoryAccessor
import app.device.flow.RepositoryHolder
import app.device.flow.RoomItemsSource
import app.devices5.DevicesRepository
import app.devices5.RoomOrderManager
import app.observer.ResourceStatusObserver
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.region.Region
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDevicesFlagUiState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarning
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.OnboardWarningCard
import com.selravik.system2.legacy_core.model.CommissioningState
import com.selravik.system2.legacy_core.model.Device
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import app.ui.icons.SkapaIcon

class AddDevicesViewModel(
    val resources: Resources,
    val devicesRepository: DevicesRepository,
    private val roomsRepository: RoomOrderManager,
    val deviceFilter: RoomItemsSource,
    private val roomFilter: RepositoryHolder,
    private val deviceCache: SceneHub,
    val selectionTracker: RepositoryAccessor,
    private val deviceSelector: DeviceSettingsUseCase,
    val roomSelector: DeviceStateController,
    private val speakerSelector: RepositoryAccessor
) : ViewModel() {

    val devicesState = MutableLiveData<List<Device>>(emptyList())

    /** [devicesRepository], under the name StartCommissioningCoroutine uses to switch pairing on. */
    val deviceRepository: DevicesRepository
        get() = devicesRepository


    val roomsState = MediatorLiveData<List<RoomDTO>>()

    val devicesTrigger = MediatorLiveData<List<Device>>()

    val warningState = MediatorLiveData<List<Device>>()

    val progressState = MediatorLiveData<CommissioningState>()

    /**
     * Fires when the hub's pairing window, once open, closes with no device found (it ran out):
     * the add flow can't go on, so its screens end the activity (DevicesAddActivity, FoundProductsListFragment).
     */
    val onboardError = MediatorLiveData<Unit>().apply {
        var previous: CommissioningState? = null
        addSource(progressState) { state ->
            if (previous == CommissioningState.ACTIVE && state == CommissioningState.NOT_ACTIVE &&
                devicesState.value.isNullOrEmpty()
            ) value = Unit
            previous = state
        }
    }

    /**
     * LinkedHashSet keeps types in the order they were selected.
     */
    var selectedTypes: Set<DeviceTypeFamilyDTO> = LinkedHashSet()
    
    val deviceListState = MutableLiveData<List<Device>>(emptyList())
    var pendingRequest = 0

    /**
     * Device equality decides duplicates, so adding the same device twice leaves one entry.
     */
    val selectedDevices = mutableSetOf<Device>()

    val addedDevices = mutableSetOf<String>()
    /** A plain field for the Java callers (type selectors, outlet handler), which read it as addDeviceContext. */
    @JvmField
    val addDeviceContext: AddDeviceContext = AddDeviceContext()

    /** The hub's device settings requests (identify, rename ...), as the flow's steps read them. */
    val deviceSettingsUseCase: DeviceSettingsUseCase get() = deviceSelector

    /** The device being added ([addDeviceContext]), under the name the product-type click handler reads. */
    val newDevice: AddDeviceContext
        get() = addDeviceContext

    /**
     * Initializers and init blocks run in source order. Both sources are added to devicesTrigger
     * before speakerState is built from it below.
     */
    init {
        devicesTrigger.map(ConfigMapperFunction(1))
        devicesTrigger.map(ConfigMapperFunction(2))
    }

    private val speakerState =
        devicesTrigger.map(ConfigMapperFunction(3))

    val flagState = MutableStateFlow(AddDevicesFlagUiState())
    val uiState = flagState.asStateFlow()

    /**
     * This block comes after _uiState is declared, so anything the coroutine reads from it is
     * already initialized. The job is cancelled when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch(block = AddDevicesInitCoroutine(this, null))
    }

    fun getOnboardWarning(deviceType: DeviceTypeFamilyDTO): OnboardWarning? {
        val region: Region? =
            ((deviceCache.payload as RepositoryContainer).repository as RegionRepository).getCurrentRegion()
        // A warning is returned only for an OUTLET when the current region's country code equals
        // Locale.JAPAN.country ("JP"). An unknown region or any other type gives null.
        return if(region != null && region.countryCode == Locale.JAPAN.country && deviceType == DeviceTypeFamilyDTO.OUTLET) {
            val accessibility = SkapaIcon.Accessibility
            OnboardWarning(
                titleResId = 2132020175,
                consentTextButtonResId = 2132018929,
                noConsentTextButtonResId = 2132019059,
                warningCards = listOf(
                    OnboardWarningCard(
                        2132019803,
                        2132019802,
                        2131232222
                    ),
                    OnboardWarningCard(
                        2132019805,
                        2132019804,
                        2131232222
                    ),
                    OnboardWarningCard(
                        2132019801,
                        2132019800,
                        2131231704
                    )
                ),
            )
        } else {
            null
        }
    }

    
    /**
     * Determine whether a light group can be created from the listed devices.
     *
     * The group creation is allowed when there are multiple devices available and all devices
     * belong to the light family.
     */
    fun canCreateLightGroup(): Boolean {
        // Example: [light, light] gives true. [light] fails the size check, and [light, outlet]
        // yields a set of two types and so fails the type check. An empty or null list is false.
        val hasMultipleDevices = devicesState.value.orEmpty().size > 1
        val isLightOnlySelection = devicesState.value?.map { it.type }
            ?.toSet()
            ?.size == 1

        // Because the set above holds one type, checking the first device also checks all the
        // others.
        val supportsGroupTypes = listOf(
            DeviceTypeFamilyDTO.LIGHT
        ).contains(devicesState.value?.firstOrNull()?.type)

        return hasMultipleDevices && isLightOnlySelection && supportsGroupTypes
    }

    /**
     * Whether what was added has a follow-up step (DeviceSetupActions.dispatchDeviceAction): a
     * single visible found device of a kind that step goes on from (the remotes' suggestions, the
     * door and window sensor's placement, a shortcut button's scenes in the room step's [shortcutMode], as the
     * home has scenes); other sensors and remotes get the closing screen.
     */
    fun shouldDispatchDeviceAction(shortcutMode: Boolean): Boolean {
        val visible = addDeviceContext.foundDevices.orEmpty().filter { !it.isHidden }
        return visible.size == 1 && visible[0].deviceType in setOfNotNull(
            DeviceTypeDTO.LIGHT_CONTROLLER, DeviceTypeDTO.SHORTCUT_CONTROLLER.takeIf { shortcutMode }, DeviceTypeDTO.BLINDS_CONTROLLER,
            DeviceTypeDTO.SOUND_CONTROLLER, DeviceTypeDTO.OPEN_CLOSE_SENSOR, DeviceTypeDTO.MOTION_SENSOR,
        )
    }

    fun loadDevices() {
        // Runs on Dispatchers.IO rather than the scope's default dispatcher.
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO, block = StartCommissioningCoroutine(this))
    }

    /** Gives a newly found device the next free "<type name> <number>" name (DeviceNameAllocator). */
    fun assignDeviceName(device: Device) {
        viewModelScope.launch { DeviceNameAllocator(this@AddDevicesViewModel, device)() }
    }

    /**
     * The devices that just joined (the last [devicesTrigger] list) that have no name of their own each get
     * the next free one (assignDeviceName), as the scan dialog does for its found devices; the instructions
     * screen calls it on every new list.
     */
    fun connect() {
        devicesTrigger.value.orEmpty()
            .filter { it.attributes.customName.isNullOrEmpty() }
            .forEach { assignDeviceName(it) }
    }

    /** Renames the device on the hub to [name]. */
    suspend fun updateDeviceLogic(device: Device, name: String): Result<Unit> =
        devicesRepository.updateDeviceState(device.id, StateAttributesHelper.customName(name))

    fun loadRooms() {
        viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO, block = CommissioningStopper(this))
    }

    fun assignSpeakerToRoom(
        room: RoomDTO,
        speaker: Device,
        observer: ResourceStatusObserver
    ) {
        // The observer is handed to the coroutine, and it is not notified if the ViewModel is
        // cleared first.
        viewModelScope.launch(block = RoomDeviceAssignCollector(this, speaker, room, observer))
    }

    /** Hands each status of a hub request to [observer] (the speaker's room assignment: its result handlers). */
    class ResourceObserver(private val observer: ResourceStatusObserver) : kotlinx.coroutines.flow.FlowCollector<Any?> {
        override suspend fun emit(value: Any?) = observer.onChanged(value)
    }

}
