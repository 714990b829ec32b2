package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** The arrangements the lowered layouts use (a device row's column and row; the onboarding blocks' columns and rows). */
object Arrangements {
    /** The texts' column: stacked from the top. */
    @JvmField
    val columnArrangement: Arrangement.Vertical = Arrangement.Top

    /** The actions' row: laid out from the start. */
    @JvmField
    val rowArrangement: Arrangement.Horizontal = Arrangement.Start

    /** A column's children from the top. */
    @JvmField
    val top: Arrangement.Vertical = Arrangement.Top

    /** A row's children from the start. */
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start

    /** Children [space] apart (a row's or a column's). */
    @JvmStatic
    fun spacing(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)

    /** A column's children [space] apart. */
    @JvmStatic
    fun verticalSpacing(space: Dp): Arrangement.Vertical = Arrangement.spacedBy(space)
}
