package app.injection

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
