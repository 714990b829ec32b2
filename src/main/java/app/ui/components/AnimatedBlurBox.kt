package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [app.ui2.AnimatedBlurBox] in the form the hub onboarding's image passes it ([bodyContent]: the glow runs). */
@Composable
fun AnimatedBlurBox(modifier: Modifier = Modifier, drawableResId: Int, bodyContent: Boolean) =
    app.ui2.AnimatedBlurBox(modifier = modifier, iconId = drawableResId, animate = bodyContent)
