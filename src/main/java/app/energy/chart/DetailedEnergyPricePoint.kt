package app.energy.chart

import app.purifier.ui.PurifierState

data class DetailedEnergyPricePoint(
    override val value: Float?,
    val normalizedValue: Float? = null,
    val isPreliminary: Boolean,
    override val isVirtual: Boolean = false,
    val priceLabel: String?,
    val timeLabel: String,
) : PurifierState {

    /**
     * isOn carries isPreliminary for code that only sees PurifierState.
     */
    override val isOn: Boolean
        get() = isPreliminary
}
