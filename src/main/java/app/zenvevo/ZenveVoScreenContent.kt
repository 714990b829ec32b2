/*
 * Lays out a title and an optional subtitle button inside a ConstraintLayout scope. The title sits
 * at the parent start and is vertically centred on the subtitle row, which spans from a half-width
 * guideline to the parent end. Each run writes to the shared trigger state, resets the scope, and
 * then rebuilds the references.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.zenvevo

import app.compose.lambdas.ToggleStateAction
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.tokens.LocalTypesets
import app.ui.compose5.TitleText
import app.ui2.AppTheme
import app.ui2.TextButton

internal class ZenveVoScreenContent(
    val recomposeTrigger: MutableState<Any>,
    val constraints: ConstraintLayoutScope,
    val onLayoutChanged: ToggleStateAction,
    val title: String,
    val subtitle: String?,
    val modifier: Modifier,
    val onClick: () -> Unit,
) {
    // Title on the left, optional subtitle button from the middle guideline on.
    @Composable
    operator fun invoke() {
        recomposeTrigger.value = Unit
        // Capture the hash before the reset, so that a changed constraint set can be detected
        // after the references are rebuilt.
        val previousGroup = constraints.helpersHashCode
        constraints.reset()
        with(constraints) {
            val (titleReference, subtitleReference) = createRefs()
            val guideline = createGuidelineFromStart(0.5f)
            TitleText(
                title,
                modifier = Modifier.constrainAs(titleReference) {
                    start.linkTo(parent.start)
                    centerVerticallyTo(subtitleReference)
                },
                color = AppTheme.colors.textPrimary,
                style = LocalTypesets.current.body.style,
            )
            Row(
                modifier = Modifier.constrainAs(subtitleReference) {
                    start.linkTo(guideline)
                    end.linkTo(parent.end)
                },
            ) {
                // A null or empty subtitle hides the button with an animation, but the Row keeps
                // its constrained slot.
                AnimatedVisibility(visible = !subtitle.isNullOrEmpty()) {
                    TextButton(text = subtitle.orEmpty(), onClick = onClick, modifier = modifier)
                }
            }
        }
        // onLayoutChanged runs after the composition applies, and only when the hash differs from
        // the captured one.
        if (constraints.helpersHashCode != previousGroup)
            SideEffect(onLayoutChanged)
    }
}
