@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui.components.ButtonSize
import app.ui2.LocalAppColors
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import components.RowStyle
import components.SwitchStyle

/** Radio rows in the compiled form LambdaDispatcher calls (the sensor's duration options). */
object RadioRows {
    /** [title] (and [subtitle]) beside a radio mark; a tap calls [onClick]; [showDivider] adds a line under it. */
    @JvmStatic
    fun RadioRow(
        title: String,
        subtitle: String?,
        selected: Boolean,
        leading: Any?,
        trailing: Any?,
        showDivider: Boolean,
        indent: Float,
        modifier: Modifier?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Column((modifier ?: Modifier).fillMaxWidth().padding(start = indent.dp)) {
            Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(selected = selected, onClick = null)
                Column(Modifier.weight(1f)) {
                    Text(title, style = LocalAppTypography.current.body.regular)
                    if (subtitle != null) Text(subtitle)
                }
            }
            if (showDivider) HorizontalDivider()
        }
    }
}

/** Settings rows in the compiled form LambdaDispatcher calls (the room editor's save, the location sharing row). */
object SettingRows {
    /**
     * [label] as a tappable row ([onClick]); [size] given: a text button of that size; dimmed and without
     * taps while not [enabled]; [selected] marks it with the accent colour.
     */
    @JvmStatic
    fun SettingRow(
        label: String,
        modifier: Modifier?,
        enabled: Boolean,
        style: RowStyle?,
        size: ButtonSize?,
        selected: Boolean,
        subtitle: String?,
        leading: Any?,
        trailing: Any?,
        onClick: () -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        val color = if (selected) LocalAppColors.current.accent else LocalAppColors.current.textPrimary
        if (size != null) {
            TextButton(onClick = onClick, modifier = modifier ?: Modifier, enabled = enabled) { Text(label, color = color) }
        } else {
            Column(
                (modifier ?: Modifier).fillMaxWidth().alpha(if (enabled) 1f else 0.5f)
                    .clickable(enabled = enabled, onClick = onClick).padding(Dimens.contentPadding)
            ) {
                Text(label, color = color, style = LocalAppTypography.current.body.regular)
                if (subtitle != null) Text(subtitle)
            }
        }
    }
}

/** Switches in the compiled form LambdaDispatcher calls (the hub location switch). */
object Switches {
    /** A switch showing [checked]; a flip hands the new value to [onCheckedChange]; [style] Subtle: neutral track. */
    @JvmStatic
    fun Switch(
        checked: Boolean,
        modifier: Modifier?,
        disabled: Boolean,
        style: SwitchStyle,
        label: String?,
        onCheckedChange: (Any?) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        val colors = LocalAppColors.current
        Row(modifier ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            if (label != null) Text(label, Modifier.weight(1f))
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange(it) },
                enabled = !disabled,
                colors = if (style == SwitchStyle.Subtle) SwitchDefaults.colors(checkedTrackColor = colors.textSecondary)
                else SwitchDefaults.colors(checkedTrackColor = colors.accent),
            )
        }
    }
}

/** Modifiers and an animation the LambdaDispatcher bodies use. */
object ComposeExtras {
    /** A tap anywhere in [modifier]'s area clears the focus (closes the keyboard) and calls [onTap]. */
    @JvmStatic
    fun clearFocusOnTap(modifier: Modifier, onTap: () -> Unit): Modifier = modifier.composed {
        val focusManager = LocalFocusManager.current
        Modifier.pointerInput(onTap) {
            detectTapGestures {
                focusManager.clearFocus()
                onTap()
            }
        }
    }

    /** [modifier] taking taps ([onClick]) without the ripple. */
    @JvmStatic
    fun clickableNoRipple(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.composed {
        Modifier.clickable(remember { MutableInteractionSource() }, null, onClick = onClick)
    }

    /** The raw Lottie animation [rawRes], playing while [play], once or ([loop]) for ever. */
    @JvmStatic
    fun Animation(
        modifier: Modifier,
        progress: Float,
        rawRes: Int,
        play: Boolean,
        loop: Boolean,
        contentScale: ContentScale,
        iterations: Int,
        onFinished: Any?,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
        LottieAnimation(
            composition.value, modifier,
            isPlaying = play,
            iterations = if (loop) LottieConstants.IterateForever else maxOf(iterations, 1),
            contentScale = contentScale,
        )
    }
}

/** The room editor's header pieces in the compiled form LambdaDispatcher calls. */
object RoomHeaders {
    /** The dimension resource [id] in dp (the plain value of its Dp). */
    @JvmStatic
    fun dimension(composer: Composer, id: Int): Float =
        composer.consume(androidx.compose.ui.platform.LocalContext).resources.let { it.getDimension(id) / it.displayMetrics.density }

    /**
     * The room's icon (drawable [icon], tinted with colour resource [iconStyle]; a tap: [onIconClick]) beside
     * its name field ([onNameChange] gets each edit); the close button calls [onClose].
     */
    @JvmStatic
    fun RoomNameEditor(
        icon: Int,
        name: String,
        iconStyle: Int,
        onNameChange: (Any?) -> Unit,
        onIconClick: () -> Unit,
        onClose: () -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onIconClick) {
                Icon(painterResource(icon), null, Modifier.size(32.dp), tint = colorResource(iconStyle))
            }
            OutlinedTextField(value = name, onValueChange = { onNameChange(it) }, modifier = Modifier.weight(1f), singleLine = true)
            IconButton(onClick = onClose) {
                Icon(Icons.Filled.Close, null)
            }
        }
    }
}
