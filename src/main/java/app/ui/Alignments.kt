package app.ui

import androidx.compose.ui.Alignment

/** Alignments shared by the compiled settings rows and screen headers. */
object Alignments {

    /** A row's trailing control (switch or loading indicator) sits centred in its touch-target box. */
    @JvmField
    val boxContentAlignment: Alignment = Alignment.Center

    /** A screen column's children start at its start edge (the column default). */
    @JvmField
    val columnContent: Alignment.Horizontal = Alignment.Start

    /** A column's children at its start edge, under the name the settings screens' columns pass. */
    @JvmField
    val START: Alignment.Horizontal = Alignment.Start

    /** A header box centres its picture and the circled icon on it. */
    @JvmField
    val headerContent: Alignment = Alignment.Center

    /** The header picture's box centres its content. */
    @JvmField
    val imageContent: Alignment = Alignment.Center

    /** An icon sits centred in its circle. */
    @JvmField
    val iconContent: Alignment = Alignment.Center

    /** An info row's icon and text are centred on each other vertically. */
    @JvmField
    val rowContent: Alignment.Vertical = Alignment.CenterVertically

    /** [boxContentAlignment] under the name the lowered device rows and the stepper button read. */
    @JvmField
    val boxAlignment: Alignment = boxContentAlignment

    /** [columnContent] under the name the lowered device rows pass to their column policy. */
    @JvmField
    val columnAlignment: Alignment.Horizontal = columnContent

    /** [rowContent] under the name the lowered device rows read. */
    @JvmField
    val rowAlignment: Alignment.Vertical = rowContent
}
