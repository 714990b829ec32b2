package app.energy.chart

import app.purifier.ui.PurifierState

data class DetailedEnergyPricePoint(
    @get:JvmName("priceValue") val value: Float?,
    val normalizedValue: Float? = null,
    val isPreliminary: Boolean,
    @get:JvmName("virtualFlag") val isVirtual: Boolean = false,
    val priceLabel: String?,
    val timeLabel: String,
) : PurifierState {

    /**
     * isOn carries isPreliminary for code that only sees PurifierState.
     */
    val isOn: Boolean
        get() = isPreliminary

    // PurifierState is a Java interface: its getters are implemented as the functions they are.
    override fun getValue(): Float? = value

    override fun getPower(): Boolean = isOn

    override fun isVirtual(): Boolean = isVirtual
}
