package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

// The pieces the hub onboarding texts (OnboardingComponents.kt) draw with.

/** Text sizes outside the type scale: [small] for the section overline. */
object TextSizes {
    val small: TextUnit = 12.sp
}

/** Material's type scale (subtitle1 ...) of the enclosing Material theme, which the section overline reads its style from. */
object LocalMaterialTypography {
    val current: androidx.compose.material.Typography
        @Composable
        @ReadOnlyComposable
        get() = androidx.compose.material.MaterialTheme.typography
}

/** The light theme's colours, the fixed tint of the onboarding header icon. */
val DefaultColors: AppColors
    get() = LightAppColors

/** A header icon: [iconRes] scaled by [scale] and tinted [tint], kept [padding] from its neighbours. */
@Composable
fun HeaderIcon(iconRes: Int, contentDescription: String?, scale: Float, tint: Color, padding: PaddingValues) =
    Icon(
        painter = painterResource(iconRes),
        contentDescription = contentDescription,
        modifier = Modifier.padding(padding).scale(scale),
        tint = tint,
    )
