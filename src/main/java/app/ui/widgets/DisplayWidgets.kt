@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.widgets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.components.ButtonLoadingAnimationType
import app.ui.components.LoadingAnimationColors

// The widgets DisplayLambda's app kinds recompose, in the compiled forms they call (the composer, its changed flags
// and, where given, the defaults mask last).

/** Loading indicators in their compiled form (DisplayLambda kind 1). */
object LoadingIndicators {
    /** A [type] indicator in [colors] across [modifier] (bit 0 of [defaults]: the modifier left at its default). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun loadingIndicator(
        modifier: Modifier?,
        type: ButtonLoadingAnimationType,
        colors: LoadingAnimationColors,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        val m = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        when (type) {
            ButtonLoadingAnimationType.Spinner -> CircularProgressIndicator(m, color = colors.color, trackColor = colors.trackColor)
            ButtonLoadingAnimationType.Bar -> LinearProgressIndicator(m, color = colors.color, trackColor = colors.trackColor)
        }
    }
}

/** A list of options in its compiled form (DisplayLambda kind 2). */
object OptionLists {
    /**
     * [options] one under the other, the [selectedIndex]th marked; each drawn by [content] (handed the option) after
     * its radio mark; a tap hands the option to [onSelect].
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun optionList(
        options: ArrayList<*>,
        selectedIndex: Int,
        onSelect: (Any?) -> Unit,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        Column(Modifier.fillMaxWidth()) {
            options.forEachIndexed { index, option ->
                Row(
                    Modifier.fillMaxWidth().clickable { onSelect(option) }.padding(vertical = Dimens.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    RadioButton(selected = index == selectedIndex, onClick = { onSelect(option) })
                    content.invoke(option, currentComposer, 0)
                }
            }
        }
    }
}

/** A dialog in its compiled form (DisplayLambda kind 5). */
object DialogComposables {
    /**
     * A dialog showing [content]; a tap outside or back calls [onDismiss]. Bit 1 of [defaults] leaves [properties] at
     * their defaults.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun dialog(
        onDismiss: () -> Unit,
        properties: DialogProperties?,
        content: ComposableLambda,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Dialog(onDismiss, if (defaults and 2 != 0 || properties == null) DialogProperties() else properties) {
            content.invoke(currentComposer, 0)
        }
    }
}
