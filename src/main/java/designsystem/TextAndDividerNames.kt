package designsystem

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.tokens.Dimens
import app.ui2.DividerOrientation

// The app's text line and divider ([app.ui2.AppText], [app.ui2.AppDivider]) under the package the settings
// rows (SettingsComposablesKt) import them from.

/** A line of [text] ([app.ui2.AppText]'s String form). */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    backgroundColor: Color? = null,
    spacing: Dp = Dimens.fadingEdgeWidth,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) = app.ui2.AppText(modifier, text, color, backgroundColor, spacing, textAlign, style)

/** A divider line between rows. */
@Composable
fun RowDivider(modifier: Modifier = Modifier, orientation: DividerOrientation = DividerOrientation.Horizontal) =
    app.ui2.AppDivider(modifier, orientation)
