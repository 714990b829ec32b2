package app.purifier.ui

/**
 * A price point used for previews.
 */
data class PreviewEnergyPricePoint(
    override val value: Float?,
    val normalizedValue: Float? = null,
    val isPreliminary: Boolean,
    override val isVirtual: Boolean = false,
    val priceLabel: String,
) : PurifierState {
    /**
     * Reports the preliminary flag as the on state, so preliminary points count as on.
     */
    override val isOn: Boolean
        get() = isPreliminary
}
