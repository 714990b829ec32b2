/*
 * Turns one numeric index into either a piece of Compose UI or a click modifier, and stands in for
 * a composable lambda that takes a receiver, a Composer and change flags as untyped arguments. The
 * caller passes the receiver (a layout scope or a Modifier) together with the live Composer.
 * invoke casts both for the chosen branch and runs the UI through invokeComposable or
 * invokeComposableForResult, so it becomes part of the caller's composition. The changed argument
 * is never read. The file-level suppression allows calls into Compose runtime members that are not
 * otherwise visible from this module.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.injection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.BackNavigationBar
import app.text.TextVariant
import app.tokens.Dimens
import app.tokens.darkColors
import app.ui.components.ButtonSize
import app.ui.components.image_dependencies
import app.ui.components2.HeaderAndDescription
import app.ui.components2.IconPill
import app.ui2.EndTriggerAnimation
import app.ui2.ItemList
import app.ui2.LabeledField
import app.ui2.LabeledOptionRow
import app.ui2.toolbarActionButton
import app.ui2.topBarWithBackAndClose
import compose2.ToolbarButton
import com.selravik.system2.R

/**
 * Content lambdas selected by [index]; each one hands [callback] to the content it shows.
 * Modifier factories return the resulting modifier, all other variants return [Unit].
 */
class ComposeLambda(val callback: () -> Unit,
                    val index: Int) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each branch casts composer, and some also cast receiver, to the type they expect. A mismatch
     * throws ClassCastException, for example a Modifier passed with index 0.
     */
    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any? {

        // Any index not listed below, including negative values and values above 28, falls through
        // to the else branch.
        when (index) {
            // The receiver must be a LazyItemScope, so these indices are only valid inside a lazy
            // list item.
            0, 2 -> {
                val scope = receiver as LazyItemScope
                // stringResource is called inside the composable block because it reads from the
                // current composition.
                invokeComposable(composer as Composer) { LabeledOptionRow(
                    label = stringResource(R.string.slideshow_heading),
                    onClick = callback
                ) }
                return Unit
            }

            // Same row as indices 0 and 2, but with the options label.
            1 -> {
                val scope = receiver as LazyItemScope
                invokeComposable(composer as Composer) { LabeledOptionRow(
                    label = stringResource(R.string.slideshow_options),
                    onClick = callback
                ) }
                return Unit
            }

            // The receiver must be a ColumnScope, and callback becomes the top bar's back and
            // close action.
            3 -> {
                val colscope = receiver as ColumnScope
                invokeComposable(composer as Composer) { topBarWithBackAndClose(callback) }
                return Unit
            }

            // Modifier branch: the result is the incoming modifier with clickable appended. For
            // example, Modifier.padding(x) becomes padding followed by clickable, with callback
            // run on each click.
            4, 5, 6, 7, 8, 9, 10, 16, 17, 26 -> {
                val modifier = receiver as Modifier
                // remember keeps one MutableInteractionSource for this call site across
                // recompositions, so clicks do not start on a new source each frame.
                // invokeComposableForResult is needed because the value is used outside the
                // composable block.
                val interactionSource = invokeComposableForResult(composer as Composer) { remember { MutableInteractionSource() } }
                // With indication null, a press shows no ripple or other visual feedback.
                return modifier.clickable(
                    interactionSource = interactionSource,
                    indication = null,

                    onClick = callback
                )
            }

            // The receiver is never read here, so any value, including null, is accepted. callback
            // is the back action.
            11, 12, 14, 15 -> {
                invokeComposable(composer as Composer) { BackNavigationBar(
                    onBack = callback
                ) }
                return Unit
            }

            13 -> {
                // The receiver must be a RowScope, so this button only fits inside a row.
                val rowscope = receiver as RowScope
                invokeComposable(composer as Composer) { toolbarActionButton(callback) }
                return Unit
            }

            18 ->{
                // The header is composed first and its result is passed to LabeledField, because
                // LabeledField needs the finished header as an argument.
                val header = invokeComposableForResult(composer as Composer) { HeaderAndDescription(
                    header = stringResource(R.string.email_share_button_description),
                    description = stringResource(R.string.email_share_button_description_2),
                    color = darkColors.muted
                ) }
                // This cast runs only after the header has been composed, so a wrong receiver
                // throws partway through composition.
                val colscope = receiver as ColumnScope

                invokeComposable(composer as Composer) { LabeledField(
                    header = header,
                    icon = null,
                    size = ButtonSize.Large,
                    display = IconPill(callback)
                ) }
                return Unit
            }

            // Same layout as index 18 with the slideshow strings. There is no receiver cast, so
            // any receiver is accepted.
            19 -> {
                val header = invokeComposableForResult(composer as Composer) { HeaderAndDescription(
                    header = stringResource(R.string.slideshow_found_you),
                    description = stringResource(R.string.slideshow_find_us_description),
                    color = darkColors.muted
                ) }

                invokeComposable(composer as Composer) { LabeledField(
                    header = header,
                    icon = null,
                    size = ButtonSize.Large,
                    display = IconPill(callback)
                ) }
                return Unit
            }

            20, 21, 22, 24, 25 -> {
                // Toolbar button with the delete description, whose icon is passed as a raw
                // resource id. callback fires when the button is tapped.
                invokeComposable(composer as Composer) { ItemList(
                    button = ToolbarButton(
                        icon = 2131231512,
                        label = R.string.image_delete_button_description,

                        variant = image_dependencies,
                        onClick = callback
                    )
                ) }
                return Unit
            }

            23 -> {

                // Toolbar button with the map icon and the slideshow heading.
                invokeComposable(composer as Composer) { ItemList(
                    button = ToolbarButton(
                        icon = R.drawable.ic_map_view_round_or_throw_24px,
                        label = R.string.slideshow_heading,

                        variant = image_dependencies,
                        onClick = callback
                    )
                ) }
                return Unit
            }

            27 -> {

                // Renders the same map button as index 23.
                invokeComposable(composer as Composer) { ItemList(
                    button = ToolbarButton(
                        icon = R.drawable.ic_map_view_round_or_throw_24px,
                        label = R.string.slideshow_heading,

                        variant = image_dependencies,
                        onClick = callback
                    )
                ) }
                return Unit
            }

            28 -> {
                // Options row inside a lazy list item, the same as index 1.
                val scope = receiver as LazyItemScope
                invokeComposable(composer as Composer) { LabeledOptionRow(
                    label = stringResource(R.string.slideshow_options),
                    onClick = callback
                ) }
                return Unit
            }

            else -> {
                // Fallback branch: the receiver must be a LazyItemScope. callback is not tied to a
                // click here but to the end of the animation.
                val scope = receiver as LazyItemScope
                invokeComposable(composer as Composer) { Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.spacing),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // autoPlay starts the animation as soon as it is composed, and with iterations
                    // set to 1 it plays once. onEnd then calls callback a single time.
                    EndTriggerAnimation(
                        modifier = Modifier.size(Dimens.imageSize),
                        animation = 2131951636,
                        autoPlay = true,
                        iterations = 1,
                        onEnd = callback
                    )
                    // The upload label sits below the animation, separated by the spacing token as
                    // top padding.
                    TextVariant.secondary.textFieldLabel(
                        text = stringResource(R.string.upload_label),
                        modifier = Modifier
                            .padding(top = Dimens.spacing)
                    )
                } }
                return Unit
            }
        }
    }

}
