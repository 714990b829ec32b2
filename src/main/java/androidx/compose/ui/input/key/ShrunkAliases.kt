package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

/** The key-input modifier file facade under its shrunk name (`a_2.b(modifier, handler)` = [onPreviewKeyEvent]), as StepperKt calls it. */
object a_2 {
    fun b(modifier: Modifier, onKeyEvent: (KeyEvent) -> Boolean): Modifier = modifier.onPreviewKeyEvent(onKeyEvent)
}
