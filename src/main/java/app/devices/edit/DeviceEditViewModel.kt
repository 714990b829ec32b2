/*
 * Backs the screen that creates or edits a device, a device set or a room's name and icon, and
 * reports outcomes to the UI through LiveData and StateFlow fields. setCreateEditModel stores the
 * edit parameters and starts saveChanges, which watches the matching entity and posts each
 * distinct value to setupEvent. onNameChanged validates typed text into nameState. updateDevice
 * and updateDeviceSet send the chosen name and icon through use cases, and handleResourceStatus
 * turns each result into one navigation event. createEditModel is lateinit, so setCreateEditModel
 * must run before any method that reads it.
 */
package app.devices.edit

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.device.AdapterHolder
import app.devices5.EntityFlow
import app.flows.MappedFlow
import app.icon.CustomIcon
import app.icon.CustomIcon2
import app.insets.InsetsHelper
import app.mappers.ValueMapper
import app.multi.DelegatingAdapter
import app.network.cache.CacheAdapter
import app.devices5.DeviceRepository
import app.repository.RoomRepository
import app.ui2.IconUtils
import app.ui2.IconUtils2
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.CreateEditMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.ExitMode
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.ConfirmExitUiContent
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameAndIconUiContent
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.NameState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.PowerOnSetting
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.model.capabilities.ModifiableCustomName
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * At their use sites several injected holders are cast to DeviceRepository or RoomRepository, so a
 * holder backed by any other class makes those calls throw ClassCastException.
 */
class DeviceEditViewModel constructor(
    val resources: Resources,
    val deviceSetRepository: DelegatingAdapter,
    val imageLoader: InsetsHelper,
    val stringProvider: AdapterHolder,
    val analytics: CacheAdapter,
    val deviceRepository: app.device.flow.RepositoryHolder,
    val roomUseCase: app.device.flow.RepositoryAccessor,
    val deviceSetUseCase: app.device.flow.DeviceSettingsUseCase,
    val deviceLinkUseCase: app.device.flow.RepositoryHolder,
    val deviceUseCase: app.device.flow.DeviceStateController,
    val roomRepository: app.core.ProductHolder,
    val deviceSetUseCaseAlt: app.device.flow.DeviceStateController,
    val powerOnUseCase: app.device.flow.DeviceStateController
) : ViewModel() {

    /**
     * Assigned only inside the coroutine that setCreateEditModel launches; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var createEditModel: app.devices.edit.DeviceEditParams
    @JvmField
    var devices: List<Device>? = null
    /**
     * The last text passed to onNameChanged; updateDevice and updateDeviceSet send an Error status
     * while it is still null.
     */
    var updateName: String? = null
    /**
     * The icon the user picked. onNameChanged compares it with getIcon() to detect an unchanged
     * edit. When it is null, updateDevice sends a null icon name and updateDeviceSet reports an
     * error.
     */
    var icon: CustomIcon2? = null

    /**
     * Receives every distinct value from the flow that saveChanges collects for the current mode.
     */
    val setupEvent = MutableLiveData<NameAndIconUiContent?>()
    val nameState = MutableStateFlow<NameState>(NameState.Unvalidated)
    @JvmField
    var hasNameError = false
    /**
     * Set only by onExitRequested during onboarding, and null there for modes other than the two
     * create modes.
     */
    val confirmExitContent = MutableLiveData<ConfirmExitUiContent?>()
    val exitActivityEvent = MutableLiveData<Boolean>()
    val popBackstackEvent = MutableLiveData<Boolean>()
    val destinationEvent = MutableLiveData<Any?>()
    /**
     * Holds -1 after loadInitialData, then a request or result code, or the fixed error
     * destination from handleResourceStatus.
     */
    val navigateToEvent = MutableLiveData<Int>()
    val resultEvent = MutableLiveData<Pair<String, Any?>>()

    /** The room picked for the found products in the add flow's room picker (its Done reads it); none at first. */
    val selectedRoom = MutableStateFlow<com.selravik.system2.data.model.dto.room.RoomDTO?>(null)

    init {
        // Runs at construction, before createEditModel exists; loadInitialData does not read it.
        this.loadInitialData()
    }

    fun onNameChanged(name: String?) {
        val currentName = this.getCurrentName()
        // In edit modes, a name and icon equal to the stored ones change nothing and return early.
        // The two create modes always revalidate, so an untouched default name still gets a state.
        if (name == currentName && this.icon == this.getIcon()) {
            val newModes = listOf(CreateEditMode.CREATE_NEW_DEVICE_SET, CreateEditMode.CREATE_NEW_DEVICE)
            if (!newModes.contains(createEditModel.mode)) {
                return
            }
        }

        this.updateName = name
        // A null name is checked as empty text.
        val checkedName = if (name == null) "" else name

        // Length check
        val tooLong = checkedName.length > 25

        // Separator check
        var hasSeparator = false
        // Each character is tested as a one-character string against SEPARATORS, and the scan
        // stops at the first match.
        for (index in 0 until checkedName.length) {
            if (app.units.SeparatorSymbols.SEPARATORS.contains(checkedName[index].toString())) {
                hasSeparator = true
                break
            }
        }

        // These are string resource ids for resources.getString. The length message wins when both
        // checks fail: a 30-character name containing a separator gets the same message as a plain
        // 26-character name.
        val errorRes = when {
            tooLong && hasSeparator -> 2132019045
            tooLong -> 2132019045
            hasSeparator -> 2132019044
            else -> null
        }

        val error = errorRes?.let { resources.getString(it) }
        val isValid = error == null
        this.hasNameError = this.hasNameError || !isValid

        // The order of checks matters. Empty text with no earlier error gives Unvalidated. Empty
        // text after an earlier error gives Empty. "Kitchen" gives Valid, and a 26-character name
        // gives Invalid with the looked-up message.
        val state = if (this.updateName.isNullOrEmpty() && !this.hasNameError) {
            NameState.Unvalidated
        } else if (this.updateName.isNullOrEmpty()) {
            NameState.Empty
        } else if (isValid) {
            NameState.Valid
        } else {
            NameState.Invalid(error ?: "")
        }

        // A StateFlow drops a value equal to the current one, so repeating the same state does not
        // notify collectors again.
        this.nameState.update { state }
    }

    /** The name field's edit (NameTextWatcher), under the name it calls: [onNameChanged]. */
    fun updateName(name: String?) = onNameChanged(name)

    fun onExitRequested() {
        val create = createEditModel
        // During onboarding the UI is asked to confirm instead of leaving. Modes other than the
        // two create modes get null content and no exit event at all.
        if (create.isFromOnboarding) {
            val mode = create.mode
            val content = if (mode == CreateEditMode.CREATE_NEW_DEVICE_SET || mode == CreateEditMode.CREATE_NEW_DEVICE) {
                ConfirmExitUiContent(
                    2132017989,
                    2132018966,
                    2132018771,
                    2132017552
                )
            } else null
            confirmExitContent.value = content
            return
        }
        // Outside onboarding the exit happens at once.
        performExit()
    }

    fun performExit() {
        when (createEditModel.exitMode) {
            ExitMode.EXIT_ACTIVITY -> exitActivityEvent.value = true
            ExitMode.POP_BACKSTACK -> popBackstackEvent.value = true
            ExitMode.NAVIGATE_TO -> {
                val code = createEditModel.requestCode
                // A request code of 0 only logs through Timber and sends no navigation event.
                if (code == 0) {
                    Timber.e("Destination not found")
                } else {
                    navigateToEvent.value = code
                }
            }
        }
    }

    /**
     * On success the route follows errorExitMode. A pending result or feedback state takes
     * priority over the plain back or navigate event, and a resultCode of 0 sends nothing. Any
     * error navigates to one fixed destination, and Loading changes nothing. Without an errorExitMode the edit's
     * exitIntoHomeOnCompletion is followed (a room's own edit: the editor closes).
     */
    fun handleResourceStatus(status: ResourceStatus<*>) {
        if (status is ResourceStatus.Success) {
            // The when covers every ExitMode value, and the else branch takes whatever else the
            // fallback expression yields.
            when (createEditModel.errorExitMode ?: createEditModel.exitIntoHomeOnCompletion) {
                ExitMode.EXIT_ACTIVITY -> exitActivityEvent.value = true
                ExitMode.POP_BACKSTACK -> {
                    val pending = createEditModel.pendingResult
                    if (pending != null) destinationEvent.value = pending
                    else popBackstackEvent.value = true
                }
                ExitMode.NAVIGATE_TO -> {
                    val feedback = createEditModel.feedbackState
                    if (feedback != null) destinationEvent.value = feedback
                    else {
                        val code = createEditModel.resultCode
                        if (code != 0) navigateToEvent.value = code
                    }
                }
                else -> {}
            }
        } else if (status is ResourceStatus.Error) {
            // Every error, including the parameter errors built by updateDevice and
            // updateDeviceSet, goes to this one destination.
            navigateToEvent.value = 2131428473
        } else if (status is ResourceStatus.Loading) {
            // No-op
        }
    }

    @JvmName("resolveIcon") // the icon property's getter has the JVM name getIcon
    fun getIcon(): CustomIcon2? {
        // The order of checks decides the icon: device set, then device, then room, then the
        // default device icon. Parameters holding both a device and a room therefore get the
        // device's icon.
        val create = createEditModel
        val set = create.deviceSet
        if (set != null) return app.ui2.IconKeyMapper.iconFromKey(set.icon)
        val device = create.device
        if (device != null) return CustomIcon(app.navigation.args.DeviceIconMapper.iconForDevice(device))
        val room = create.room
        if (room != null) return IconUtils2.parseRoomIcon(room.icon)
        return CustomIcon(app.navigation.args.DeviceIconMapper.iconForDevice(null))
    }

    /** [getCurrentName] read as a property, as the edit flow's callbacks read it. */
    @get:JvmName("currentNameValue")
    val currentName: String get() = getCurrentName() ?: ""

    /**
     * [getIcon] read as a property, as the edit flow's callbacks read it. getIcon ends at the
     * default device icon, so it always has one.
     */
    @get:JvmName("currentIconValue")
    val currentIcon: CustomIcon2 get() = getIcon()!!

    /**
     * Uses the same order as getIcon, and every branch falls back to "", so the shown code never
     * returns null.
     */
    fun getCurrentName(): String? {
        val create = createEditModel
        val set = create.deviceSet
        if (set != null) return set.name ?: ""
        
        val device = create.device
        if (device != null) {
            // Capabilities are built lazily, so they are initialised here before they are
            // searched.
            if (device.deviceCapabilities == null) device.initCapabilities()
            // A device that belongs to a set, and whose set capabilities are present, takes its
            // custom name from the set's capabilities. A missing ModifiableCustomName gives "".
            val caps = if (device.deviceSet != null && device.deviceSetCapabilities != null) device.deviceSetCapabilities else device.deviceCapabilities
            return (caps?.find { it is ModifiableCustomName } as? ModifiableCustomName)?.customName ?: ""
        }

        val room = create.room
        return room?.name ?: ""
    }

    fun loadInitialData() {
        // postValue can be called off the main thread, and the value is delivered later on the
        // main thread.
        navigateToEvent.postValue(-1)
        // The two launches run independently. The devices collection lasts until viewModelScope is
        // cancelled.
        viewModelScope.launch {
            (deviceRepository.repository as DeviceRepository).devicesFlow.collect { devices = it }
        }
        viewModelScope.launch {
            deviceSetRepository.invalidateAndRefresh()
        }
    }

    @JvmName("applyCreateEditModel") // the createEditModel property's setter has the JVM name setCreateEditModel
    fun setCreateEditModel(model: app.devices.edit.DeviceEditParams) {
        // saveChanges suspends for as long as its flow keeps collecting, so this coroutine stays
        // active. Each call launches its own collector.
        viewModelScope.launch {
            createEditModel = model
            saveChanges(this@DeviceEditViewModel)
        }
    }

    fun updateDevice() {
        val device = createEditModel.device
        val id = device?.id
        val name = updateName
        val icon = this.icon
        // A blank icon name is sent as null, unlike updateDeviceSet, which passes an empty name
        // through.
        val iconName = if (icon != null) IconUtils.getIconName(icon).takeIf { it.isNotEmpty() } else null

        // The use-case result comes back asynchronously through handleResourceStatus. Invalid
        // parameters are reported right away on the calling thread.
        if (device != null && id != null && name != null) {
            viewModelScope.launch {
                handleResourceStatus(deviceUseCase.updateDevice(device, iconName, name))
            }
        } else {
            handleResourceStatus(ResourceStatus.Error<Unit>("Invalid parameters: id: $id, updateName: $updateName, iconName: $iconName"))
        }
    }

    fun updateDeviceSet() {
        val device = createEditModel.device
        // The set id comes from the edited device's deviceSet, not from createEditModel.deviceSet.
        val set = device?.deviceSet
        val id = set?.id
        val create = createEditModel
        val name = updateName
        val icon = this.icon
        val iconName = if (icon != null) IconUtils.getIconName(icon) else null

        if (id != null && name != null && iconName != null) {
            val newSet = DeviceSetDTO(id, name, iconName)
            val setDevices = create.devicesForDeviceSet
            // Remote links of all member devices are merged without repeats: two devices that
            // share link L contribute one L.
            val links = setDevices
                .flatMap { it.remoteLinks }
                .distinct()
            
            viewModelScope.launch {
                handleResourceStatus(deviceSetUseCase.updateDeviceSet(newSet, setDevices, links))
            }
            return
        }
        handleResourceStatus(ResourceStatus.Error<Unit>("Invalid parameters: id: $id, updateName: $updateName, iconName: $iconName"))
    }

    /** [Companion.applyAlwaysOnSettings] for this view model, as the save-result collectors call it. */
    suspend fun applyAlwaysOnSettings(deviceIds: List<String>): Result<Unit> =
        applyAlwaysOnSettings(this, ArrayList(deviceIds))

    companion object {
        // Sets every listed device to always on and stops at the first failure
        @JvmStatic
        @JvmName("applyAlwaysOnSettings")
        suspend fun applyAlwaysOnSettings(p: DeviceEditViewModel, list: ArrayList<String>): Result<Unit> {
            // Devices are set in list order. After a failure the remaining ids are not touched,
            // and an empty list succeeds at once.
            for (id in list) {
                val result = p.powerOnUseCase.setPowerOnSetting(id, PowerOnSetting.ALWAYS_ON)
                if (result.isFailure) {
                    // map keeps the failure's exception and only changes the success type to Unit.
                    return result.map { }
                }
            }
            return Result.success(Unit)
        }

        @JvmStatic
        suspend fun saveChanges(p: DeviceEditViewModel) {
            // Modes without a branch return at once. Each collectLatest suspends until its flow
            // completes, and distinctUntilChangedBy skips an emission whose mapped key equals the
            // previous one.
            when (p.createEditModel.mode) {
                CreateEditMode.EDIT_ROOM_ICON_AND_NAME -> {
                    val room = p.createEditModel.room
                    if (room != null) {
                        // Throws ClassCastException if the holder's source is not a
                        // RoomRepository.
                        val rooms = (p.roomRepository.source as RoomRepository).rooms
                        val roomFlow = MappedFlow(EntityFlow(4, rooms, room.id), 8).distinctUntilChangedBy(ValueMapper(26))
                        roomFlow.collectLatest { p.setupEvent.value = it }
                    }
                }
                CreateEditMode.CREATE_NEW_DEVICE, CreateEditMode.EDIT_DEVICE -> {
                    val device = p.createEditModel.device
                    if (device != null) {
                        // A device's values come from its history flow in the device use case, not
                        // from a repository list as for rooms and sets.
                        val deviceFlow = MappedFlow(p.deviceUseCase.getDeviceHistory(device.id), 6).distinctUntilChangedBy(ValueMapper(24))
                        deviceFlow.collectLatest { p.setupEvent.value = it }
                    }
                }
                CreateEditMode.EDIT_DEVICE_SET -> {
                    val set = p.createEditModel.deviceSet
                    if (set != null) {
                        // Throws ClassCastException if the use case's repository is not a
                        // DeviceRepository.
                        val deviceSets = (p.deviceSetUseCaseAlt.repository as DeviceRepository).deviceSets
                        val setFlow = MappedFlow(EntityFlow(2, deviceSets, set.id), 7).distinctUntilChangedBy(ValueMapper(25))
                        setFlow.collectLatest { p.setupEvent.value = it }
                    }
                }
                else -> {}
            }
        }
    }
}
