/*
 * Requests a temperature forecast for the repository's home over a time window.
 */
package app.home3

import kotlinx.datetime.LocalDateTime as DateTime
import app.ui2.TimeUtils
import com.selravik.system2.data.model.dto.energy.consumption.TemperatureForecastDTO
import com.selravik.system2.data.source.api.home.EnergyManagerAPI
import com.selravik.system2.domain.model.units.TimeResolution

class FetchWeather(
    private val owner: EnergyHomeRepository,
    private val startTime: DateTime,
    private val endTime: DateTime,
    private val resolution: TimeResolution,
) : suspend (EnergyManagerAPI) -> List<TemperatureForecastDTO> {
    override suspend fun invoke(api: EnergyManagerAPI): List<TemperatureForecastDTO> {
        // The home id is read from the repository at each call, not at construction; both bounds
        // go through TimeUtils.formatIsoDateTime, and the resolution is sent as its enum name in
        // lower case.
        return api.weather(
            owner.getHomeId(),
            TimeUtils.formatIsoDateTime(startTime),
            TimeUtils.formatIsoDateTime(endTime),
            resolution.name.lowercase()
        )
    }
}
