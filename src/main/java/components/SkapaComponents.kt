package components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import app.ui2.AppDivider
import app.ui2.AppText
import app.ui2.PrimaryButton
import com.selravik.system2.R
import designsystem.BackTopBar
import designsystem.BottomSheetDialogContent
import designsystem.SettingsListScaffold

// The design system's settings pieces under the names the power-on settings screen uses.

/** A settings list screen between [topBar] and [bottomBar] ([SettingsListScaffold]). */
@Composable
fun SkapaLazyScaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    content: LazyListScope.() -> Unit,
) = SettingsListScaffold(modifier = modifier, topBar = topBar, bottomBar = bottomBar, content = content)

/** A top bar with only the back arrow, which calls [onBack] ([BackTopBar]). */
@Composable
fun SkapaTopBar(onBack: () -> Unit) = BackTopBar(onBack = onBack)

/** A horizontal line in the theme's divider colour ([AppDivider]). */
@Composable
fun SkapaDivider(modifier: Modifier = Modifier) = AppDivider(modifier)

/** The app's text ([AppText]); on a [backgroundColor] it stays on one line with faded edges. */
@Composable
fun SkapaText(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null,
    style: TextStyle = LocalTextStyle.current,
) = AppText(modifier = modifier, text = text, backgroundColor = backgroundColor, style = style)

/** The content of an error sheet: [title], [description] and one button [buttonText] ([BottomSheetDialogContent]). */
@Composable
fun ErrorSheetContent(title: String, description: String, buttonText: String, onButtonClick: () -> Unit) =
    BottomSheetDialogContent(title = title, message = description, primaryButtonText = buttonText, onPrimaryClick = onButtonClick)

/** The screen's save button, usable only while [enabled] (there is a change to save). */
@Composable
fun SaveButton(enabled: Boolean, onClick: () -> Unit) =
    PrimaryButton(text = stringResource(R.string.save), enabled = enabled, onClick = onClick)
