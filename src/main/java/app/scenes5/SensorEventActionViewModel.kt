/*
 * Backs the sensor event action screen by exposing a ScenesGroupsState flow and turning
 * SensorActionListener callbacks into one-shot events, state updates or actions dispatched through
 * actionDispatcher.repository. Group taps toggle ids in _selectedGroups, device and group taps
 * become ScenesGroupsAction or ScenesDeviceControlEvent events, and removals are handed to the
 * repository together with this ViewModel. toControlDeviceItem maps a SceneItem to a
 * ControlDeviceItem and is also reachable statically through the companion. A group with exactly
 * one device becomes a flat item, and any other size becomes a named, expandable group whose rows
 * come from buildRow. Saving cannot start while the current state's saving flag is set.
 */
package app.scenes5

import com.selravik.system2.R
import analytics.Analytics
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.viewModelScope
import androidx.core.content.ContextCompat
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import app.control2.ControlDeviceItem
import app.control2.ControlDeviceRow
import app.dashboard.sensor.SceneActionDispatcher
import app.device.flow.HomeStateSource
import app.device.model.Adaptive
import app.device.model.AirPurifier
import app.device.model.Blind
import app.device.model.ColorUnknown
import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.Outlet
import app.device.model.ProductSummary
import app.device.model.Speaker
import app.device.model.TemperatureReading
import app.mapper.SceneDeviceToControlDeviceMapper
import app.navigation.args.TemperatureColors
import app.rooms.ui.ActionHandler
import app.scenes.AdaptiveScene
import app.scenes.BlindScene
import app.scenes.DeviceStatus3
import app.scenes.GoTo
import app.scenes.PauseAction
import app.scenes.ResumeAction
import app.scenes.StopAction
import app.scenes.LightGroupState
import app.scenes.PlugScene
import app.scenes.SceneItem
import app.scenes.SensorScene
import app.ui.compose5.GroupSelection
import app.ui2.IconUtils
import app.base.BaseViewModel
import app.work.WorkUtils
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels
import energy.settings.remove.RemoveProfileActionLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each listener override below handles one UI callback, and state is exposed only as the read-only
 * view of _uiState.
 */
class SensorEventActionViewModel(
    val eventType: SensorEventActionConfigModels.EventType,
    val navController: EditScenesFlowProvider,
    val scenesRepo: EditScenesLoader,
    val groupRepo: EditScenesLoader,
    val uiStateSynchronizer: EditScenesStateSynchronizer,
    val actionDispatcher: EditScenesActionDispatcher,
    val configSession: EditScenesFlowProvider,
    val deviceMapperConfig: HomeStateSource,
    val sceneDeviceToControlDeviceMapper: SceneDeviceToControlDeviceMapper,
    val analytics: Analytics
) : BaseViewModel<ScenesGroupsState, ScenesGroupsAction>(), SensorActionListener {

    /**
     * Holds the screen state behind state; it starts with an empty list and both flags false until
     * something updates it.
     */
    val _uiState = MutableStateFlow(ScenesGroupsState("", emptyList(), false, false))
    /**
     * Ids of the groups the user has toggled; it starts empty and changes only through
     * onNameChanged here.
     */
    val _selectedGroups = MutableStateFlow<Set<String>>(emptySet())

    override val state: StateFlow<ScenesGroupsState>
        get() = _uiState

    init {
        // The block runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch(block = AppConfigurator(this, null))
    }

    /**
     * MutableStateFlow.update retries on concurrent writes, so two quick toggles cannot lose one
     * another.
     */
    override fun onNameChanged(groupId: String) {
        _selectedGroups.update { current ->
            GroupSelection.toggle(groupId, current)
        }
    }

    /**
     * A null device means nothing is selected, so the screen is told to clear its selection
     * instead of opening a control for it.
     */
    override fun onDeviceSelected(device: ProductSummary?) {
        if (device == null) {
            sendEvent(ScenesGroupsAction.ClearSelection)
        } else {
            sendEvent(ScenesDeviceControlEvent(device))
        }
    }

    /**
     * A group with items sends a control event with no device, and an empty group clears the
     * selection.
     */
    override fun onActionAdded(group: SceneItem) {
        if (!group.items.isEmpty()) {
            sendEvent(ScenesDeviceControlEvent(null))
        } else {
            sendEvent(ScenesGroupsAction.ClearSelection)
        }
    }

    override fun onAddAction() {
        // The state change is passed as a prebuilt lambda object rather than an inline copy.
        updateState(RemoveProfileActionLambda(26))
    }

    override fun onDone() {
        // While a save is in progress, a second tap returns at once, so only one save coroutine
        // runs at a time.
        if (currentState().saving) return
        viewModelScope.launch { SaveSceneCoroutine(this@SensorEventActionViewModel).invoke(this) }
    }

    override fun onDeviceRemoved(device: ProductSummary) {
        // The removal runs through the repository's dispatch, with this ViewModel and the device
        // packed into the dispatched action.
        actionDispatcher.repository.dispatch(
            SceneActionDispatcher(5, this, device)
        )
    }

    override fun onActionRemoved(group: SceneItem) {
        // Every action id in the group is collected so that the whole group is removed in one
        // dispatched action.
        val actionIds = group.items.map { action -> action.id }
        actionDispatcher.repository.dispatch(
            ActionHandler(this, actionIds, group, 22)
        )
    }

    override fun onConfirm() {
        // The session is restored before ConfirmAction is sent.
        configSession.restoreState()
        sendEvent(ScenesGroupsAction.ConfirmAction)
    }

    override fun onCancel() {
        sendEvent(ScenesGroupsAction.ClearSelection)
    }

    /** Closes the failed-save dialog. */
    fun dismissError() = updateState { copy(showSaveError = false) }

    companion object {
        /** [toControlDeviceItem] in the static form the state mapper (EventActionMapper, Java) calls it by. */
        @JvmStatic
        fun toActionItem(viewModel: SensorEventActionViewModel, group: SceneItem, expandedGroups: Set<String>): ControlDeviceItem =
            viewModel.toControlDeviceItem(group, expandedGroups)
    }

    /**
     * Shared parts (id, icon, reachability, on flag, title colour and light colour) are computed
     * first, and then the item shape depends on the device count. For example, a light group with
     * one bulb yields a collapsed item named after that bulb. Two bulbs yield a "lights" item with
     * two rows. An empty group also takes the multi-device branch and gets no rows.
     */
    fun toControlDeviceItem(
        group: SceneItem,
        expandedGroups: Set<String>
    ): ControlDeviceItem {
        val context: Context = sceneDeviceToControlDeviceMapper.context
        val groupMapper = sceneDeviceToControlDeviceMapper.groupMapper
        val devices = group.items
        // The key comes from groupMapper and is the same id that is looked up in expandedGroups
        // below.
        val id = groupMapper.key(group)

        val titleColor: Int? = group.color()
        val iconResId: Int = group.icon
        // The reachability flag is taken from isRepeating and is not changed later in this method.
        var isReachable: Boolean = group.isRepeating()
        val isOn: Boolean = group.isOn

        // Only light groups carry a color of their own
        val lightColor: Int? = when (group) {
            is LightGroupState -> when (val color = group.toggleState) {
                is ColorUnknown -> null
                is HueSaturation -> Color.HSVToColor(
                    floatArrayOf(color.hue, color.saturation, 1.0f)
                )
                is TemperatureReading -> TemperatureColors.temperatureColor(context, color.value)
                is Adaptive -> null
                // What the compiled exhaustive when does for any other kind (these subject types are open here, not sealed): here and in the whens below.
                else -> throw NoWhenBranchMatchedException()
            }
            is PlugScene, is BlindScene, is SensorScene, is AdaptiveScene -> null
            else -> throw NoWhenBranchMatchedException()
        }
        // Exactly one device: its name becomes the title, it is passed as the item's single
        // device, and the item is never expanded and has no rows.
        if (devices.size == 1) {
            val groupName: String = devices.first().name
            val subtitle: String = sceneDeviceToControlDeviceMapper.subtitle(group)
            return ControlDeviceItem(
                id,
                false,
                groupName,
                subtitle,
                iconResId,
                isReachable,
                titleColor,
                isOn,
                lightColor,
                emptyList(),
                devices.first(),
                null,
                false,
                0
            )
        } else {
            // An item is expanded only if its key is in the caller's expandedGroups set.
            val expanded: Boolean = expandedGroups.contains(id)
            // The title names the kind of group from string resources and not any device.
            val name = when (group) {
                is LightGroupState -> context.getString(R.string.label_lights2)
                is PlugScene -> context.getString(R.string.label_plugs)
                is BlindScene -> context.getString(R.string.label_blinds)
                is AdaptiveScene -> context.getString(R.string.label_adaptive)
                is SensorScene -> context.getString(R.string.label_sensors)
                else -> throw NoWhenBranchMatchedException()
            }
            // The group subtitle is hidden while the group is expanded
            val controlVal = if (expanded) null else sceneDeviceToControlDeviceMapper.subtitle(group)
            // Every device in the group becomes a row, in the group's own order.
            val rows = devices.map { d -> buildRow(sceneDeviceToControlDeviceMapper, context, d) }
            return ControlDeviceItem(
                id,
                expanded,
                name,
                controlVal,
                iconResId,
                isReachable,
                titleColor,
                isOn,
                lightColor,
                rows,
                null,
                group,
                false,
                0
            )
        }
    }

    /**
     * Builds one row from the device's name and room, status text, icon, toggle icon, on flag and
     * toggle colour. Only Light, Outlet, AirPurifier, Blind and Speaker are handled, and any other
     * device type throws NoWhenBranchMatchedException.
     */
    private fun buildRow(
        deviceMapper: SceneDeviceToControlDeviceMapper,
        context: Context,
        device: ProductSummary
    ): ControlDeviceRow {
        val availability = device.availability
        // With no availability the room part is empty. Otherwise it is a middle dot followed by
        // the room name, or only the dot if the name is null.
        val roomName = if (availability != null) "· ${availability.name ?: ""}" else ""
        val text = WorkUtils.concatThree(device.name, " ", roomName)
        val spannable = SpannableString(text)
        // The tertiary colour covers everything from the end of the name to the end of the text.
        // With a device named "Lamp" in room "Kitchen", that is the part after index 4.
        spannable.setSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(context,
                    R.color.textColorTertiary)
            ),
            device.name.length,
            spannable.length,
            0
        )
        // The status text comes from the mapper method for each device type, and each receives its
        // own status.
        val controlValue: String = when (device) {
            is Light -> deviceMapper.lightStatusText(device.status)
            is app.device.model.Outlet -> deviceMapper.outletStatusText(device.status)
            is app.device.model.AirPurifier -> deviceMapper.airPurifierStatusText(device.status)
            is app.device.model.Blind -> deviceMapper.blindStatusText(device.status)
            is app.device.model.Speaker -> deviceMapper.speakerStatusText(device.status)
            else -> throw NoWhenBranchMatchedException()
        }

        val iconResId: Int = when (device) {
            is Light -> {
                val settings = device.settings
                // A light's settings take precedence over its plain icon when choosing the icon.
                if (settings != null) IconUtils.getIconResId(settings)
                else IconUtils.getIconResId(device.icon)
            }
            is app.device.model.Outlet -> IconUtils.getIconResId(device.productIcon)
            is app.device.model.AirPurifier -> IconUtils.getIconResId(device.productIcon)
            is app.device.model.Speaker -> IconUtils.getIconResId(device.productIcon)
            is app.device.model.Blind -> IconUtils.getIconResId(device.productIcon)
            else -> throw NoWhenBranchMatchedException()
        }

        // A blind's icon depends on its status: PauseAction gets one drawable, while ResumeAction,
        // StopAction and GoTo share the other. Speakers get no toggle icon.
        val secondaryIcon: Int? = when (device) {
            is Light -> R.drawable.v3_sonos_s2_line
            is app.device.model.Outlet -> R.drawable.v3_sonos_s1_plus_line
            is app.device.model.AirPurifier -> R.drawable.v3_sonos_s1_plus_line
            is app.device.model.Blind -> when (device.status) {
                is PauseAction -> R.drawable.v3_roller_blind_line
                is ResumeAction, is StopAction, is GoTo -> R.drawable.v3_roller_blind_cell_line
            }
            is app.device.model.Speaker -> null
            else -> throw NoWhenBranchMatchedException()
        }

        // An air purifier counts as on for any motor state except Off. Blinds always count as on
        // and speakers never do.
        val isOn: Boolean = when (device) {
            is Light -> device.isOn
            is app.device.model.Outlet -> device.isOn
            is app.device.model.AirPurifier -> device.motorState != AirPurifierMotorState.Off
            is app.device.model.Blind -> true
            is app.device.model.Speaker -> false
            else -> throw NoWhenBranchMatchedException()
        }

        // Only lights that are on get a toggle colour, and every other device type and every light
        // that is off gets null.
        val secondaryColor: Int? = when (device) {
            is Light -> {
                if (device.isOn) {
                    // Temperature colours apply only to reachable lights and hue colours only to
                    // dimmable ones. Adaptive gets no colour. An unknown colour is drawn as 3000
                    // K.
                    when (val color = device.color) {
                        // Lights without a known color fall back to a 3000 K tint
                        is ColorUnknown -> TemperatureColors.temperatureColor(context, 3000)
                        is TemperatureReading -> if (device.isReachable) TemperatureColors.temperatureColor(context, color.value) else null
                        is HueSaturation -> if (device.isDimmable) {
                            // The brightness value is fixed at 1.0, so only hue and saturation
                            // vary. For example, hue 120 with saturation 1 gives opaque pure
                            // green.
                            Color.HSVToColor(
                                floatArrayOf(color.hue, color.saturation, 1.0f)
                            )
                        } else null
                        is Adaptive -> null
                        else -> throw NoWhenBranchMatchedException()
                    }
                } else null
            }
            is app.device.model.Outlet -> null
            is app.device.model.AirPurifier -> null
            is app.device.model.Blind -> null
            is app.device.model.Speaker -> null
            else -> throw NoWhenBranchMatchedException()
        }
        // Every row is marked reachable, whatever the device reports.
        return ControlDeviceRow(
            rowValue = spannable,
            controlDeviceValue = controlValue,
            iconResId = iconResId,
            isReachable = true,
            secondaryIcon = secondaryIcon,
            isOn = isOn,
            secondaryIconColor = secondaryColor,
            rowDevice = device
        )
    }
}

/**
 * The control row under the names the sensor action screen fills it with: the device line
 * ([rowValue], name and room) as title, its control value as subtitle, the device icon, whether it
 * is reachable, and the secondary (toggle) icon with its on flag and colour.
 */
private fun ControlDeviceRow(rowValue: SpannableString, controlDeviceValue: String?, iconResId: Int, isReachable: Boolean, secondaryIcon: Int?, isOn: Boolean, secondaryIconColor: Int?, rowDevice: ProductSummary?): ControlDeviceRow =
    ControlDeviceRow(title = rowValue, subtitle = controlDeviceValue, icon = iconResId, isAllReachable = isReachable, toggleIcon = secondaryIcon, toggleSelected = isOn, toggleState = secondaryIconColor, scenesDevice = rowDevice)
