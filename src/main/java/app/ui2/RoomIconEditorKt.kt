/*
 * Builds the room name row: an icon button and a text field limited to 25 characters, which shows
 * an error whenever one is given. It also holds small helpers. dimenToDp turns a dimension
 * resource into dp, from inside a composable or through a passed Composer. hexToBytes and
 * toHexString2 convert between lowercase hex text and bytes. EmojiConsistencySet2 reads a platform
 * emoji set through reflection and falls back to an empty set.
 */
@file:JvmName("RoomIconEditorKt")

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import app.ui2.ChipButtons.TextField as TextInputField
import app.tokens.Dimens
import app.ui.compose5.GroupHeader
import com.selravik.system2.domain.model.autogen.RoomIcon
import app.tokens.SpacingTokens
import ui.text.GroupTitle
import ui.text.IconResource as ResourceIcon

@Composable
fun RoomNameEditor(
    selectedIcon: RoomIcon,
    name: String,
    error: GroupTitle?,
    onNameChange: (String) -> Unit,
    onIconClick: () -> Unit,
    onClearFocus: () -> Unit
) {
    // Remembering the FocusRequester keeps one instance across recompositions, so the text field's
    // focusRequester modifier stays bound to it.
    val focusRequester = remember { FocusRequester() }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.spacingSmall),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val iconSource = ResourceIcon(roomIconRes(selectedIcon))
        val selectedColor = appColors().selectedColor
        val labelColor = appColors().labelColor
        val letterSpacing = SpacingTokens.base

        // Clears the name field's focus before handling the icon click
        val onIconButtonClick: () -> Unit = remember(onIconClick, onClearFocus) {
            {
                onClearFocus()
                onIconClick()
            }
        }

        // A tap on the header runs the remembered wrapper rather than onIconClick directly.
        GroupHeader(
            name = iconSource,
            labelColor = labelColor,
            selectedColor = selectedColor,
            innerPadding = 56.dp,
            onCollapse = onIconButtonClick
        )

        val textFieldModifier = Modifier
            .weight(1f)
            .fillMaxWidth()
            .focusRequester(focusRequester)
        // Any non-null error marks the field as in error and shows its resolved text; null clears
        // both.
        val isMDTRunning = error != null
        val errorText = error?.resolve()
        val keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences)
        // Done only clears focus, because each edit has already gone out through onNameChange.
        val onDone: KeyboardActionScope.() -> Unit = remember(onClearFocus) { { onClearFocus() } }

        TextInputField(
            modifier = textFieldModifier,
            value = name,
            onValueChange = onNameChange,
            maxLength = 25,
            error = errorText,
            isError = isMDTRunning,
            keyboardOptions = keyboardOptions,
            keyboardActions = KeyboardActions(onDone = onDone)
        )
    }
}

@Composable
fun dimenToDp(resId: Int): Float {
    val context = LocalContext.current
    val density = LocalDensity.current

    // getDimension returns pixels as a float, and dividing by the density gives dp without
    // rounding; for example, 48px at density 3 gives 16.
    val px = context.resources.getDimension(resId)
    return px / density.density
}

/**
 * [dimenToDp] read through [composer], in the order the lowered Java screens call it (composer
 * first): the same resource, context and density.
 */
fun dimenToDp(composer: Composer, resId: Int): Float {
    // These are the same locals the composable overload reads, taken from the composer directly.
    val context = composer.consume(LocalContext)
    val density = composer.consume(LocalDensity)
    return context.resources.getDimension(resId) / density.density
}

fun hexToBytes(hex: String): ByteArray {
    // Each byte needs two digits, so an odd length is rejected before any parsing. An empty string
    // gives an empty array.
    if (hex.length % 2 != 0) {
        throw IllegalArgumentException("Expected a string of even length")
    }

    val result = ByteArray(hex.length / 2)
    for (i in result.indices) {
        val high = Character.digit(hex[i * 2], 16)
        val low = Character.digit(hex[i * 2 + 1], 16)
        if (high == -1 || low == -1) {
            throw IllegalArgumentException("input is not hexadecimal")
        }

        // The first digit is the high nibble, so "a1" gives 10 shl 4 or 1 = 161, which is stored
        // as the signed byte -95. Character.digit accepts both upper and lower case.
        result[i] = (high shl 4 or low).toByte()
    }
    return result
}

fun ByteArray.toHexString2(): String {
    val sb = StringBuilder(size * 2)
    this.forEach {
        // Masking with 0xFF maps negative bytes to 0..255 first, so -95 becomes 161 and is written
        // as 'a' then '1'.
        sb.append("0123456789abcdef"[(it.toInt() and 0xFF) shr 4])
        sb.append("0123456789abcdef"[(it.toInt() and 0xFF) and 0xf])
    }
    return sb.toString()
}

fun EmojiConsistencySet2(): Set<Any?> {
    return try {
        // If the class or method is missing, or the call throws, the catch below returns an empty
        // set.
        val clazz = Class.forName("android.text.EmojiConsistency")
        val method = clazz.getMethod("getEmojiConsistencySet")
        val result = method.invoke(null)
        // The set is returned only when every element is an IntArray; a null result or any other
        // element type gives an empty set.
        if (result == null) emptySet()
        else (result as Set<Any?>).takeIf { set -> set.all { it is IntArray } } ?: emptySet()
    } catch (_: Throwable) {
        emptySet()
    }
}
