/*
 * Holds one consumption category: its name, icon and description resources, its amount and share,
 * and its color with a fade factor.
 */
package app.consumption

import ui.text.ColorValue

data class ConsumptionCategoryModel(
    val nameResId: Int,
    val iconResId: Int,
    @JvmField
    val value: Int,
    val percentage: Int,
    val color: ColorValue,
    val colorFade: Float,
    val descriptionResId: Int
) {
    /**
     * This shorter form builds a category with no consumption: value and percentage are 0 and
     * colorFade is 0.4f.
     */
    constructor(
        nameResId: Int,
        iconResId: Int,
        color: ColorValue,
        descriptionResId: Int,
    ) : this(
        nameResId = nameResId,
        iconResId = iconResId,
        value = 0,
        percentage = 0,
        color = color,
        colorFade = 0.4f,
        descriptionResId = descriptionResId
    )
}
