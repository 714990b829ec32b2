package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui2.ButtonType

// ButtonDefaults2's per-style lookups in the form the Kotlin composables call them, `ButtonDefaults2.getStyle(type)` /
// `ButtonDefaults2.getVariant(type)` (app.ui2.IconTextButton): a Java class can't hold a composable static, so the
// two static fields hold these lookups and the call reads them with the caller's composer.

/** The colours of a button style in the current theme (ButtonDefaults2.resolveStyleParams). */
object ButtonStyleLookup {
    @Composable
    operator fun invoke(buttonType: ButtonType): ButtonColors = ButtonDefaults2.resolveStyleParams(buttonType, currentComposer)
}

/** The loading animation of a button style in the current theme (ButtonDefaults2.resolveVariant). */
object ButtonVariantLookup {
    @Composable
    operator fun invoke(buttonType: ButtonType): ButtonVariant = ButtonDefaults2.resolveVariant(buttonType, currentComposer)
}
