/*
 * An immutable snapshot of a room's air quality screen. It holds the loading and edit flags, room
 * and product details, and for particles, CO2, temperature and humidity a label, level and pointer
 * offset bias, plus the dialog mode and selected sensor. Changes are made with copy, as
 * StateUpdate does for dialogState.
 */
package airquality.ui.state

/**
 * humidityLabel is the only metric label that can't be null, and particle and CO2 labels are plain
 * Strings while the others are GroupTitle.
 */
public data class State(
    val loading: kotlin.Boolean,
    val showEdit: kotlin.Boolean,
    val groupTitle: ui.text.GroupTitle,
    val roomName: kotlin.String,
    val isOffline: kotlin.Boolean,
    val productPicture: com.selravik.system2.domain.model.autogen.ProductPicture?,
    val particleLabel: kotlin.String?,
    val particleLevel: com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel?,
    val particlePointerOffsetBias: kotlin.Float?,
    val co2Label: kotlin.String?,
    val co2Level: com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel?,
    val co2PointerOffsetBias: kotlin.Float?,
    val temperatureLabel: ui.text.GroupTitle?,
    val temperatureLevel: com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel?,
    val temperaturePointerOffsetBias: kotlin.Float?,
    val humidityLabel: ui.text.GroupTitle,
    val humidityLevel: com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel?,
    val humidityPointerOffsetBias: kotlin.Float?,
    val dialogState: SensorDetailMode,
    val sensor: app.device.model.EnvironmentSensor?,
) {
}
