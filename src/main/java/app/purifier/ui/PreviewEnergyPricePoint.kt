package app.purifier.ui

/**
 * A price point used for previews.
 */
data class PreviewEnergyPricePoint(
    @get:JvmName("priceValue") val value: Float?,
    val normalizedValue: Float? = null,
    val isPreliminary: Boolean,
    @get:JvmName("virtualFlag") val isVirtual: Boolean = false,
    val priceLabel: String,
) : PurifierState {
    /**
     * Reports the preliminary flag as the on state, so preliminary points count as on.
     */
    val isOn: Boolean
        get() = isPreliminary

    // PurifierState is a Java interface: its getters are implemented as the functions they are.
    override fun getValue(): Float? = value

    override fun getPower(): Boolean = isOn

    override fun isVirtual(): Boolean = isVirtual
}
