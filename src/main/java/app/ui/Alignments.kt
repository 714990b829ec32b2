package app.ui

import androidx.compose.ui.Alignment

/** Alignments shared by the compiled settings rows. */
object Alignments {

    /** A row's trailing control (switch or loading indicator) sits centred in its touch-target box. */
    @JvmField
    val boxContentAlignment: Alignment = Alignment.Center
}
