package iconmodel

import androidx.compose.ui.graphics.Color

/**
 * What a light's round icon shows (OnboardingComposableLambda kind 25): the light's [color], lit while [isOn],
 * greyed while [isOff]; [iconRes] a product drawable on it (none: the plain dot); [selected] rings it, [large] draws
 * it at the big size. The [defaults] mask (compiled form) is kept for the callers' argument order.
 */
class LightIconModel(
    val color: Color,
    val isOn: Boolean,
    val isOff: Boolean,
    val iconRes: Int?,
    val selected: Boolean,
    val large: Boolean,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
)
