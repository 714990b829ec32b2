package app.rooms.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import app.dashboard.drag.AnchoredDragState
import app.devices5.DeviceRepository
import app.preferences.TemperaturePreferenceHolder
import app.roomdevices.RoomDevicesTransferAvailability
import app.rooms.state.RoomUiState
import com.selravik.system2.R
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.domain.model.device.AirQualityModels
import com.selravik.system2.legacy_app.screens.dashboard.model.AirQualityData
import com.selravik.system2.legacy_app.screens.dashboard.model.AirQualityMetricLevel
import com.selravik.system2.legacy_core.model.Device
import kotlin.math.roundToInt

// The room screen's view model (DevicesViewModel2) under the names its room collector reads
// (DashboardLambda kind 0: the room's device items and air readings).

/** The room's device items by family (the view model's AnchoredDragState). */
val DevicesViewModel2.devicesRepository: AnchoredDragState get() = analytics

/** The room's air readings from its sensors. */
val DevicesViewModel2.airQualityMapper: RoomAirQualityMapper get() = RoomAirQualityMapper

/** The texts the readings are shown with (the hub's context). */
val DevicesViewModel2.strings: Context get() = devicesUseCase.homeRepository.context

val DevicesViewModel2.particleFormatter: AirReadingFormatter
    get() = AirReadingFormatter(strings, R.string.room_air_particles_unit)

val DevicesViewModel2.co2Formatter: AirReadingFormatter
    get() = AirReadingFormatter(strings, R.string.room_air_co2_unit)

/** The temperature in the unit the user chose (the hub's stored preferences). */
val DevicesViewModel2.temperatureFormatter: TemperaturePreferenceHolder
    get() = TemperaturePreferenceHolder(devicesUseCase.homeRepository.corePreferences, 0)

/** Whether devices can move into or out of a room, from the home's devices. */
val DevicesViewModel2.hubState: RoomTransferCheck
    get() = RoomTransferCheck((deviceRepository.devicesRepository as DeviceRepository).pendingDevices)

/**
 * A room's air from its devices' readings (the first device reporting each one): particles (PM2.5),
 * CO2, temperature and humidity with their levels; null when no device reports any.
 */
object RoomAirQualityMapper {

    fun fromDevices(devices: List<Device>): AirQualityData? {
        val readings = devices.map { it.attributes }
        val particles = readings.firstNotNullOfOrNull { it.currentParticles25 }
        val co2 = readings.firstNotNullOfOrNull { it.currentCO2 }
        val temperature = readings.firstNotNullOfOrNull { it.currentTemperature }?.roundToInt()
        val humidity = readings.firstNotNullOfOrNull { it.currentHumidity }
        if (particles == null && co2 == null && temperature == null && humidity == null) return null
        return AirQualityData(
            particles25Level = levelOf(AirQualityData.PARTICLE25_RANGES, particles),
            particles25 = particles,
            co2Level = co2?.let { co2Level(it) },
            co2 = co2,
            temperatureLevel = levelOf(AirQualityData.TEMPERATURE_RANGES, temperature),
            temperature = temperature,
            humidityLevel = levelOf(AirQualityData.HUMIDITY_RANGES, humidity),
            humidity = humidity,
        )
    }

    private fun levelOf(ranges: Map<AirQualityMetricLevel, IntRange>, value: Int?): AirQualityMetricLevel? =
        value?.let { reading -> ranges.entries.firstOrNull { reading in it.value }?.key }

    /** The CO2 level by the domain's thresholds (the highest one the reading reaches). */
    private fun co2Level(value: Int): AirQualityMetricLevel =
        when (AirQualityModels.AirQualityMetricLevel.entries.first { value >= it.co2Threshold }) {
            AirQualityModels.AirQualityMetricLevel.High -> AirQualityMetricLevel.HIGH
            AirQualityModels.AirQualityMetricLevel.Mid -> AirQualityMetricLevel.MID
            AirQualityModels.AirQualityMetricLevel.Low -> AirQualityMetricLevel.LOW
        }
}

/** A reading with its unit ([unitRes]); the unit is drawn smaller, and left out when [compact]. */
class AirReadingFormatter(private val context: Context, private val unitRes: Int) {

    fun format(value: Int, compact: Boolean): SpannableString {
        if (compact) return SpannableString(value.toString())
        val number = value.toString()
        val text = SpannableString(number + " " + context.getString(unitRes))
        text.setSpan(RelativeSizeSpan(0.6f), number.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return text
    }
}

/** Device moves for a room: out while it has devices, in while another room has some. */
class RoomTransferCheck(private val devices: List<Device>) {

    fun getRoomReachable(roomId: String): RoomDevicesTransferAvailability =
        RoomDevicesTransferAvailability(
            devices.any { it.room?.id == roomId },
            devices.any { it.room != null && it.room?.id != roomId },
        )
}

/** Whether devices can move into the room (RoomUiState.canTransferInDevices). */
val RoomDevicesTransferAvailability.room: Boolean get() = canTransferInDevices

/**
 * The room state under the names the room collector fills it by: a loaded room (no longer
 * waiting to connect), its device items and its air readings with their level icons.
 */
fun RoomUiState.copy(
    couldNotConnectToDevice: Boolean,
    currentRoom: RoomDTO,
    device: List<Any>,
    particles: SpannableString?,
    co2Level: SpannableString?,
    temperature: String?,
    humidity: String?,
    temperatureLevel: Int,
    humidityLevel: Int,
    wiresNeedReplacement: Boolean,
): RoomUiState = copy(
    isLoading = couldNotConnectToDevice,
    room = currentRoom,
    devices = device,
    particles25Text = particles,
    co2Text = co2Level,
    temperatureText = temperature,
    humidityText = humidity,
    temperatureIconResource = temperatureLevel,
    humidityIconResource = humidityLevel,
    canTransferInDevices = wiresNeedReplacement,
)
