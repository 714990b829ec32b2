package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui2.AppButton
import com.selravik.system2.R

/** The finished promotion's texts (PromotionCompletedButton). */
object VenueHeroImageUiState {
    /** The label of the button that leaves the finished promotion. */
    val promotionResultTerminalLabel: String
        @Composable get() = stringResource(R.string.done)
}

/** The app's primary button with [text]; a tap calls [onClick] (the finished promotion's button). */
@Composable
fun AppThemedButton(onClick: () -> Unit, modifier: Modifier = Modifier, text: String) =
    AppButton(text = text, modifier = modifier, onClick = onClick)
