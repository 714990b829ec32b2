/*
 * Holds one interval's spot price with its labels and a preliminary flag.
 */
package app.energy6

import kotlinx.datetime.LocalDateTime as DateTime
import com.selravik.system2.domain.model.home.energy.EnergyUnit

/**
 * Spot electricity price info for a time interval
 */
data class SpotPrice(
    val fractionalPrice: Float?,
    val priceLabel: String?,
    val unit: EnergyUnit,
    val currencyLabel: String,
    val start: DateTime,
    val end: DateTime,
    val isPreliminary: Boolean,
) {
    /**
     * A missing price reads as 0, so it looks the same as a real zero price.
     */
    val price: Float
        get() = fractionalPrice ?: 0F
}
