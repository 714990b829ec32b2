package H0

// Shrunk Compose Material 3 names as the files give them (package H0).

/** androidx.compose.material3.SheetState (ActionLambda kind 5 hides it through DelayedLoadLambda). */
typealias O1_2 = androidx.compose.material3.SheetState

/** androidx.compose.material3.TabPosition (a tab row's indicator reads the selected tab's place: TabIndicatorLambda). */
typealias r2_2 = androidx.compose.material3.TabPosition

/** androidx.compose.material3.TimePickerState (the time picker's restart lambdas: DisplayLambda kind 3, TabLambda kind 1). */
typealias u3_2 = androidx.compose.material3.TimePickerState

/** androidx.compose.material3.TimePickerColors (with [u3_2]). */
typealias T2_2 = androidx.compose.material3.TimePickerColors

/**
 * Material3's Text under the shrunk name of its facade (TextKt), in the compiled form the first commit's hand-lowered
 * items call it (app.devices.doorstep.DoorstepItemContent): the colour packed or as a Color, then Text's slots, the
 * composer, the changed flags and the defaults mask (app.ui.compose5.composeText does the drawing).
 */
object S2_2 {
    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.compose5.composeText(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )

    @JvmStatic
    fun b(
        text: String, modifier: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color, fontSize: Long,
        fontStyle: androidx.compose.ui.text.font.FontStyle?, fontWeight: androidx.compose.ui.text.font.FontWeight?,
        fontFamily: androidx.compose.ui.text.font.FontFamily?, letterSpacing: Long,
        textDecoration: androidx.compose.ui.text.style.TextDecoration?, textAlign: androidx.compose.ui.text.style.TextAlign?,
        lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)?, style: androidx.compose.ui.text.TextStyle?,
        composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = app.ui.compose5.composeText(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults,
    )
}
