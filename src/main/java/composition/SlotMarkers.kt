package composition

import androidx.compose.runtime.Composer

/** The composer's slot markers under the names the lowered composables read them by (app.devices.onboarding.ComposeLambdaWrapper). */
object SlotMarkers {
    /** What rememberedValue() holds before anything was remembered at that slot (Composer.Empty). */
    @JvmField
    val empty: Any = Composer.Empty
}
