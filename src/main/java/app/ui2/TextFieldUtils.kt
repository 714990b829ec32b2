/*
 * Renders a bordered text field with a number keyboard, whose border width and color follow its
 * enabled and focused state, and adds a StringBuilder helper that appends an element through an
 * optional transform. TextField remembers one interaction source, which both feeds the focus-state
 * read and is passed to BasicTextField. It also remembers a FocusRequester attached to the inner
 * field, so a click anywhere on the outer box moves focus there. The singleLine flag decides both
 * the IME action and whether onDone runs.
 */
@file:JvmName("TextFieldUtils")

package app.ui2

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import java.io.IOException
import app.text.TrailingText
import app.tokens.Dimens
import app.tokens.BorderWidths as LayoutConstants
import app.tokens.LocalTypesets
import app.tokens.SpacingTokens

/**
 * [TextField] with every argument given, under the JVM name the compiled restart lambda
 * (app.profiles.model.ProfileAction) calls it by.
 */
@Composable
@JvmName("TextField")
fun TextFieldAllArgs(modifier: Modifier, value: String, onChange: (String) -> Unit, enabled: Boolean, singleLine: Boolean, onDone: () -> Unit) =
    TextField(modifier, value, onChange, enabled, singleLine, onDone)

@Composable
fun TextField(
    modifier: Modifier = Modifier,
    value: String,
    onChange: (String) -> Unit,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    onDone: () -> Unit,
) {

    // The same source goes to BasicTextField below; if another source were passed there, isFocused
    // would stay false and the focused border would never show.
    val interactionSource = remember { MutableInteractionSource() }
    // The requester is remembered so it survives recomposition, and it must stay attached to the
    // inner field through focusRequester, or requestFocus in clickable has nothing to focus.
    val focusRequester = remember { FocusRequester() }
    val isFocused by interactionSource.collectIsFocusedAsState()

    val borderShape = SpacingTokens.cornerShape

    // The first matching branch wins, so focus is checked before enabled and the thin subtle
    // border applies only to disabled fields.
    val (borderWidth, borderColor) = when {
        enabled && isFocused -> {
            LayoutConstants.borderThick to appColors().borderFocused
        }
        enabled -> {
            LayoutConstants.borderThick to appColors().borderStrong
        }
        else -> {
            LayoutConstants.borderThin to appColors().borderSubtle
        }
    }

    // Because clip comes first, the border and the click indication from clickable are both drawn
    // inside the rounded shape.
    Box(
        modifier = modifier
            .clip(borderShape)
            .border(
                width = borderWidth,
                color = borderColor,
                shape = borderShape
            )
            .clickable { focusRequester.requestFocus() }
    ) {
        Row(
            modifier = Modifier.padding(Dimens.fieldPadding)
        ) {
            // With weight(1f), the input takes the row width left over after the trailing label is
            // measured, so the label keeps its natural width.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {

                // The IME action and the onDone guard both read singleLine. With singleLine true,
                // pressing Done calls onDone. With it false, the action is None and the guard
                // ignores any Done.
                BasicTextField(
                    modifier = Modifier
                        .focusRequester(focusRequester),
                    value = value,
                    enabled = enabled,
                    singleLine = singleLine,
                    onValueChange = { onChange(it) },
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Number,
                        imeAction = if (singleLine) ImeAction.Done else ImeAction.None
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            if (singleLine) onDone.invoke()
                        }
                    ),
                    textStyle = LocalTypesets.current.body.regular,
                    visualTransformation = VisualTransformation { TransformedText(it, OffsetMapping.Identity) },
                    interactionSource = interactionSource
                )
            }
            TrailingText.Label(resourceText(2132019188))
        }
    }


}


/**
 * Append the [element] to the given [StringBuilder], [transform] it if the transform function is non-null.
 */
@Throws(IOException::class)
internal fun <T> StringBuilder.appendElement(element: T, transform: ((T) -> CharSequence)?) {
    // The branch order gives a transform priority over the element's own type. A null element
    // matches CharSequence? and goes to append(CharSequence?), which appends "null". A Char such
    // as 'a' uses append(Char). Anything else, such as 42, appends its toString(), here "42".
    when {
        transform != null -> append(transform(element))
        element is CharSequence? -> append(element)
        element is Char -> append(element)
        else -> append(element.toString())
    }
}
