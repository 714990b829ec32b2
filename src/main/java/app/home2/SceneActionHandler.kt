package app.home2

import airquality.ui.state.State
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.device.model.AirQualityReading
import app.device.model.CarbonDioxide
import app.device.model.EnvironmentSensor
import app.device.model.HumidityReading
import app.device.model.ParticulateReading
import app.device.model.TemperatureCelsius
import app.devices.DeviceScreenComposables
import app.devices.ui.SceneScreenState
import app.devices.ui.ShortcutButtonViewModel
import app.devices.ui.LogoItemLambda
import app.devices.ui.ScreenSectionsLambda
import app.scene.trigger.ButtonIndex
import app.scene.trigger.SunsetSunriseTrigger
import app.scene.trigger.TimeTrigger
import app.scene.trigger2.ButtonAssignState
import app.scenes.trigger.SunsetTriggerState
import app.scenes.trigger.SunsetTriggerViewModel
import app.trigger.ui.SceneState
import app.trigger.ui.WakeupViewModel
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import java.time.DayOfWeek
import java.util.Locale
import scene.UserScene
import scene.WakeupScene
import ui.text.DynamicString
import ui.text.Empty

/**
 * The screens' state updates and content lambdas, chosen by [index]; [state] and [viewModel] are
 * the two values each call site hands in:
 * - 2: the shortcut button scene screen's list (screen state, its view model; the value is the LazyListScope):
 *   its title lines and its sections (the "None" choice, one card per scene of the home).
 * - 11: a loaded environment sensor ([viewModel]) into the sensor detail state.
 * - 16: the last reassign tap (click pattern [state], button [viewModel]) into the button assignment state.
 * - 22: a location step callback: hands the value on to the function in [viewModel].
 * - 24: the favourite devices list ([state]) as lazy list content; a tap calls [viewModel] with the item.
 * - 25, 29: toggles a weekday ([viewModel]) of the sunset/sunrise trigger and the wake-up trigger.
 * - 27, 28: writes the edited sunset/sunrise trigger (id [state]) and wake-up time (trigger id [state])
 *   into the scene being edited.
 */
class SceneActionHandler(
    private val index: Int,
    private val state: Any?,
    private val viewModel: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (index) {
        2 -> (value as LazyListScope).run {
            val screen = state as SceneScreenState
            item { LogoItemLambda(screen, 0)(this, currentComposer, 0) }
            item { LogoItemLambda(screen, 1)(this, currentComposer, 0) }
            item { ScreenSectionsLambda(screen, viewModel as ShortcutButtonViewModel, 2)(this, currentComposer, 0) }
        }
        11 -> sensorLoaded(value as State, viewModel as EnvironmentSensor)
        16 -> (value as ButtonAssignState).copy(
            lastReassignClick = (state as ClickPattern).name to (viewModel as ButtonIndex).toString(),
        )
        22 -> (viewModel as (Any?) -> Any?).invoke(value)
        24 -> {
            val favourites = state as List<*>
            val toggleDevice = viewModel as (DevicesItem) -> Unit
            (value as LazyListScope).items(favourites.size) { position ->
                // The favourites sync gives the favourite devices grouped by room (AppStateMapper kind 0).
                when (val favourite = favourites[position]) {
                    is app.roomdevices.RoomWithDevices -> FavouriteRoomItem(favourite, toggleDevice as (Any?) -> Unit)
                    else -> DeviceScreenComposables.renderDeviceItem(favourite as DevicesItem, toggleDevice, currentComposer, 0)
                }
            }
        }
        25 -> (value as SunsetTriggerState).let {
            val days = toggled(it.weekdays, viewModel as DayOfWeek)
            it.copy(weekdays = days, triggerValid = days.isNotEmpty())
        }
        27 -> {
            val edited = (viewModel as SunsetTriggerViewModel).currentState() as SunsetTriggerState
            when (val scene = value) {
                is UserScene -> scene.copy(
                    triggers = scene.triggers.map { trigger ->
                        if (trigger is SunsetSunriseTrigger && trigger.id == state) {
                            trigger.copy(
                                triggerType = edited.selectedSunriseSunset,
                                offset = edited.selectedSunriseSunsetOffset,
                                days = edited.weekdays,
                            )
                        } else {
                            trigger
                        }
                    },
                )
                else -> scene
            }
        }
        28 -> {
            val edited = (viewModel as WakeupViewModel).currentState()
            when (val scene = value) {
                is UserScene -> scene.copy(
                    triggers = scene.triggers.map { trigger ->
                        if (trigger is TimeTrigger && trigger.id == state) {
                            trigger.copy(days = edited.weekdays, time = edited.selectedTime)
                        } else {
                            trigger
                        }
                    },
                )
                is WakeupScene -> scene.copy(days = edited.weekdays, wakeupTime = edited.selectedTime)
                else -> scene
            }
        }
        else -> (value as SceneState).let {
            val days = toggled(it.weekdays, viewModel as DayOfWeek)
            it.copy(weekdays = days, triggerValid = days.isNotEmpty())
        }
    }

    /** [days] with [day] added or removed, in week order. */
    private fun toggled(days: List<DayOfWeek>, day: DayOfWeek): List<DayOfWeek> =
        (if (day in days) days - day else days + day).sorted()

    /** The sensor's name, room, reachability and readings, each reading with its level and its place on the scale. */
    private fun sensorLoaded(current: State, sensor: EnvironmentSensor): State {
        val particles = sensor.items.firstOrNull { it is ParticulateReading } as ParticulateReading?
        val co2 = sensor.items.firstOrNull { it is CarbonDioxide } as CarbonDioxide?
        val temperature = sensor.items.firstOrNull { it is TemperatureCelsius } as TemperatureCelsius?
        val humidity = sensor.items.firstOrNull { it is HumidityReading } as HumidityReading?
        return current.copy(
            loading = false,
            showEdit = true,
            groupTitle = DynamicString(sensor.name),
            roomName = sensor.room?.name.orEmpty(),
            isOffline = !sensor.reachable,
            productPicture = sensor.productPicture,
            particleLabel = particles?.let { "${it.pm25} µg/m³" },
            particleLevel = particles?.let { level(it.pm25.toFloat(), it) },
            particlePointerOffsetBias = particles?.let { bias(it.pm25.toFloat(), 250f) },
            co2Label = co2?.let { "${it.currentCo2} ppm" },
            co2Level = co2?.let { level(it.currentCo2.toFloat(), it) },
            co2PointerOffsetBias = co2?.let { bias(it.currentCo2.toFloat(), 2500f) },
            temperatureLabel = temperature?.let { DynamicString(String.format(Locale.ROOT, "%.1f °C", it.celsius)) },
            temperatureLevel = temperature?.let { level(it.celsius, it) },
            temperaturePointerOffsetBias = temperature?.let { bias(it.celsius, 40f) },
            humidityLabel = humidity?.let { DynamicString("${it.percentage} %") } ?: Empty,
            humidityLevel = humidity?.let { level(it.percentage.toFloat(), it) },
            humidityPointerOffsetBias = humidity?.let { bias(it.percentage.toFloat(), 100f) },
            sensor = sensor,
        )
    }

    /** The highest level whose threshold for this kind of reading [value] reaches. */
    private fun level(value: Float, reading: AirQualityReading): AirQualityMetricLevel =
        AirQualityMetricLevel.values().first { level ->
            val threshold = when (reading) {
                is ParticulateReading -> level.mp25Threshold
                is CarbonDioxide -> level.co2Threshold
                is TemperatureCelsius -> level.tempThreshold
                else -> level.humidityThreshold
            }
            value >= threshold
        }

    /** Where [value] sits on a scale from 0 to [max], as a bias from -1 (start) to 1 (end). */
    private fun bias(value: Float, max: Float): Float = (value / max * 2f - 1f).coerceIn(-1f, 1f)
}
