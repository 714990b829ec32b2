package app.energy6

import kotlinx.datetime.LocalDateTime as DateTime
import com.selravik.system2.domain.model.home.energy.EnergyUnit

/**
 * Energy consumption measurement for a time interval
 */
data class EnergyConsumption(
    val start: DateTime,
    val end: DateTime,
    val isEstimate: Boolean,
    val isForecast: Boolean,
    val value: Float?,
    val unit: EnergyUnit,
)
