package shortcutinfo

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.components.CloseButton
import app.ui2.AppTopBar
import app.ui2.BackButton

/**
 * The shortcut button's info screen (LanroVik2ButtonInfoFragment): a top bar with the back arrow
 * ([onBack]) and the close button ([onClose]), then [title] as a heading and [body] as running
 * text below it, scrolling when the text is longer than the screen.
 */
@Composable
fun FadeConfig(
    onClose: () -> Unit,
    onBack: () -> Unit,
    title: String,
    body: String,
) {
    val typography = LocalAppTypography.current
    Column(modifier = Modifier.fillMaxSize()) {
        AppTopBar(
            leftContent = { BackButton(onBack) },
            rightContent = { CloseButton(onClose) },
        )
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Dimens.screenPadding),
        ) {
            Text(text = title, style = typography.heading.regular)
            Text(
                text = body,
                style = typography.body.regular,
                modifier = Modifier.padding(top = Dimens.itemSpacing),
            )
        }
    }
}
