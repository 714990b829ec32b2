package app.ui2

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.ResourceManagerInternal
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.components.ButtonStyle
import app.ui.components.ButtonVariant
import app.ui.components.IndicatorVariant
import app.ui.components.LoadingAnimationType
import loading.LoadingIndicatorSize

// ButtonStyle's fields under the names IconTextButton (ChipButtons.kt) reads them by, and the loading indicator
// its busy state shows.

/** The loading animation the button shows while busy (ButtonStyle.loadingAnimationType). */
val ButtonStyle.loading: LoadingAnimationType get() = loadingAnimationType

/** The padding on the label's far side (ButtonStyle.buttonSpacing). */
val ButtonStyle.horizontalPadding: Dp get() = buttonSpacing.dp

/**
 * The spinner a busy button shows for its loading [animation]: in the surface colour on the dark fills (Primary),
 * in the accent on the light ones (Secondary); small, to fit the button's label row.
 */
@Composable
fun LoadingIndicator(animation: LoadingAnimationType) = LoadingIndicator(
    modifier = Modifier,
    variant = if (animation == ButtonVariant.Primary) IndicatorVariant.Secondary else IndicatorVariant.Primary,
    size = LoadingIndicatorSize.Small,
)
