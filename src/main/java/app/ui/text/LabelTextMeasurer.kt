package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.rememberTextMeasurer
import text.AirPurifierHelper

/** The text measurer of the slider thumb's percent label, kept across recompositions. */
@Composable
fun rememberLabelTextMeasurer(): AirPurifierHelper {
    val measurer = rememberTextMeasurer()
    return remember(measurer) { AirPurifierHelper(measurer) }
}
