package components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R

/**
 * The sign-in screen's information sheet: why to sign in, with an OK button; OK and dismissing call
 * [onPrimaryButtonClick]. With [formatTextForAccessibility] the text is read as one paragraph (line
 * breaks become spaces), as screen readers read it more smoothly.
 */
@Composable
fun InfoDialog(onPrimaryButtonClick: () -> Unit, formatTextForAccessibility: Boolean = false) {
    val text = stringResource(R.string.signin_info_text)
    MessageDialog(
        visible = true,
        onDismissRequest = onPrimaryButtonClick,
        title = stringResource(R.string.signin_info_title),
        text = if (formatTextForAccessibility) text.replace('\n', ' ') else text,
        primaryButtonText = stringResource(R.string.ok),
        onPrimaryButtonClick = onPrimaryButtonClick,
    )
}
