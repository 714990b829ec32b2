package app.injection

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import app.ui2.ButtonType

// ScreenContentLambda3's calls under the parameter names its first form gives them (the kit's pieces name them
// otherwise): the same pieces, forwarded.

/** Two stacked label buttons: [label1] runs [onLabel1Click], [label2] runs [onLabel2Click] (app.ui2.DualLabelRow). */
@Composable
internal fun DualLabelRow(label1: String, label2: String, onLabel1Click: () -> Unit, onLabel2Click: () -> Unit) =
    app.ui2.DualLabelRow(topLabel = label1, bottomLabel = label2, topOnClick = onLabel1Click, bottomOnClick = onLabel2Click)

/** A toolbar button: the drawable [resId], its [label] (a string resource) and its look [type]. */
internal fun ToolbarButton(resId: Int, label: Int, type: ButtonType, onClick: () -> Unit) =
    compose2.ToolbarButton(resId, label, type, onClick)

/** A panel button with [label] that runs [onclick]. */
internal fun PanelButton(label: String, onclick: () -> Unit) = compose2.PanelButton(label = label, onClick = onclick)

/**
 * A list heading: [label] with the heading's icon actions at its end ([toolbarButton1] first, then [toolbarButtons]),
 * each drawn as its icon (its label read as the content description) that calls its click.
 */
@Composable
internal fun LabeledItemList(label: String, toolbarButton1: compose2.ToolbarButton, toolbarButtons: List<compose2.ToolbarButton>) {
    androidx.compose.foundation.layout.Row(
        androidx.compose.ui.Modifier.fillMaxWidth(),
        verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
    ) {
        app.ui2.TextVariant.Primary.Heading.Text(label, androidx.compose.ui.Modifier.weight(1f))
        for (button in listOf(toolbarButton1) + toolbarButtons) {
            androidx.compose.material3.IconButton(onClick = button.onClick) {
                androidx.compose.material3.Icon(
                    androidx.compose.ui.res.painterResource(button.icon),
                    contentDescription = androidx.compose.ui.res.stringResource(button.label),
                )
            }
        }
    }
}

/**
 * The two text-only items of the delete-all content (its actions sit in the button row below them): the primary one
 * in the heading style, the secondary one as running text.
 */
internal object ButtonState {
    val primary = ButtonStateText(emphasised = true)
    val secondary = ButtonStateText(emphasised = false)
}

/** One text-only item of [ButtonState]. */
internal class ButtonStateText(private val emphasised: Boolean) {
    @Composable
    fun BasicButton(text: String) {
        if (emphasised) app.ui2.TextVariant.Primary.Heading.Text(text) else app.ui2.TextVariant.Secondary.Body.Text(text)
    }
}

// The two text styles of the "what is this" content under the shrunk member names its first form reads them by.
// Taken as (no map names these members of the typeset): d = the set's medium size (the heading over the content),
// X = its small size (the information line with its icon).

/** The medium size of this text-style set. */
internal val app.tokens.TextStyleSet.d: androidx.compose.ui.text.TextStyle get() = medium

/** The small size of this text-style set. */
internal val app.tokens.TextStyleSet.X: androidx.compose.ui.text.TextStyle get() = small
