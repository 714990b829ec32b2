/*
 * Draws the sunset and sunrise schedule content as a composable function object chosen by kind.
 * Any kind other than 0 or 1 lays out the full column: two labels, an on section, an off section
 * and an action button. Each section crossfades a time label and then crossfades a nested
 * SunContentLambda of kind 0 or 1. Crossfade hands that nested instance the target SunPosition,
 * and it shows a SunPositionPicker wired to an OffsetLambda of the same kind. The suppression lets
 * the file call Compose runtime members that are otherwise not visible to it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sunset.ui

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.ColorCategory
import app.tokens.Dimens
import app.ui.components.SizeVariant
import app.ui.lambdas2.ComposeVariants
import app.ui2.ActionButtons
import app.ui2.SunPositionPickerKt
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition

class SunContentLambda(
    val state: SunsetSunriseState,
    val viewModel: SunsetSunriseViewModel,
    val kind: Int,
) : (Any, Composer, Int) -> Unit {

    /**
     * Only kinds 0 and 1 use the first argument, casting it to SunPosition; the full layout
     * ignores it.
     */
    override fun invoke(sunPosition: Any, composer: Composer, flags: Int) = invokeComposable(composer) {
        when (kind) {
            0 -> run {
                val sunPosition = sunPosition as SunPosition
                // remember(viewModel) keeps one OffsetLambda per view model across recompositions,
                // so the picker gets a stable callback; this picker shows the state's selected on
                // offset.
                SunPositionPickerKt.SunPositionPicker(
                    sunPosition,
                    state.selectedSunPositionOffsetOn,
                    null,
                    remember(viewModel) { OffsetLambda(viewModel, 0) }
                )
            }

            1 -> run {
                val sunPosition = sunPosition as SunPosition
                // Works like kind 0, but for the off position and its selected offset.
                SunPositionPickerKt.SunPositionPicker(
                    sunPosition,
                    state.selectedSunPositionOffsetOff,
                    null,
                    remember(viewModel) { OffsetLambda(viewModel, 1) }
                )
            }

            else -> {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = Dimens.spacingSmall)
                ) {
                    ComposeVariants.secondary.labelText(
                        stringResource(2132020410),
                        Modifier.padding(top = Dimens.spacingMedium)
                    )
                    // The color parameter takes TextRowLambda kind 2, which yields the theme's
                    // secondary text color.
                    ComposeVariants.tertiary.labelText(
                        stringResource(2132020409),
                        Modifier.padding(top = Dimens.spacingMedium),
                        color = TextRowLambda.textSpacedSmall
                    )

                    Column(modifier = Modifier.padding(top = Dimens.spacingLarge)) {
                        // An empty next on time shows the bare label; otherwise a format string
                        // resource combines the label and the time.
                        val onTimeText = if (state.nextOnTime.length == 0) {
                            stringResource(2132020395)
                        } else {
                            stringResource(2132021481, stringResource(2132020395), state.nextOnTime)
                        }
                        // Each Crossfade animates over 500 ms when its target changes, here the
                        // label text or the chosen sun position.
                        Crossfade(
                            targetState = onTimeText,
                            animationSpec = tween(500),
                            content = SunsetSunriseTimeLabels.onTimeLabel
                        )
                        // Crossfade calls the nested kind 0 instance with the on position as its
                        // first argument.
                        Crossfade(
                            targetState = state.sunPositionOn,
                            animationSpec = tween(500),
                            content = SunContentLambda(state, viewModel, 0)
                        )

                        val sunsetTime = state.nextOffTime
                        // Mirrors the on label: an empty next off time falls back to the bare
                        // label.
                        val offTimeText = if (sunsetTime.length == 0) {
                            stringResource(2132020394)
                        } else {
                            stringResource(2132021481, stringResource(2132020394), sunsetTime)
                        }
                        Crossfade(
                            targetState = offTimeText,
                            animationSpec = tween(500),
                            content = SunsetSunriseTimeLabels.offTimeLabel
                        )
                        Crossfade(
                            targetState = state.sunPositionOff,
                            animationSpec = tween(500),
                            content = SunContentLambda(state, viewModel, 1)
                        )
                    }

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = Dimens.spacingSmall)
                    ) {
                        val buttonText = stringResource(2132020742)
                        val colorCategory = ColorCategory.Accessibility
                        // The button's click handler is a ViewModelActionLambda of kind 0,
                        // remembered per view model.
                        ActionButtons.ActionButton(
                            buttonText,
                            2131231533,
                            size = SizeVariant.Small,
                            onClick = remember(viewModel) { ViewModelActionLambda(viewModel, 0) }
                        )
                    }

                    Spacer(modifier = Modifier.height(Dimens.spacingLarge))
                }
            }
        }
    }
}
