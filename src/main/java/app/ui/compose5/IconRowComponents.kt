/*
 * Draws an icon with an optional indicator dot in its corner. It also walks a Context's wrapper
 * chain to find its Activity and keeps that Activity in a remembered holder. A small mapping turns
 * integer clip modes into names. rememberActivity relies on findActivity, calling it on every
 * composition but keeping the holder from the first one.
 */
@file:JvmName("IconRowComponents")

package app.ui.compose5

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.ui.ActivityContextHolder as ActivityHolder
import android.app.Activity
import app.tokens.Dimens
import app.ui2.AppTheme
import ui.text.IconValue

@Composable
fun IconWithIndicator(
    icon: IconValue,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    selected: Boolean,
    tint: Color = AppTheme.colors.onBackground
) {
    // Box stacks its children in order, so the dot drawn after the icon sits on top of it at the
    // bottom-end corner.
    Box(modifier = modifier) {
        SectionTitleText(
            icon = icon,
            contentDescription = null,
            modifier = Modifier.padding(Dimens.iconPadding),
            tint = tint
        )
        // The dot appears only when enabled is true. If enabled is false, selected has no visible
        // effect, while the icon and its tint are drawn either way.
        if (enabled) {
            // Both colors use the same condition, so the dot's start and end match: accent when
            // selected, secondary otherwise.
            val startColor = if (selected) AppTheme.colors.accent else AppTheme.colors.secondary
            val endColor = if (selected) AppTheme.colors.accent else AppTheme.colors.secondary
            IndicatorDot(
                modifier = Modifier.align(Alignment.BottomEnd),
                startColor = startColor,
                endColor = endColor
            )
        }
    }
}

/**
 * [IconWithIndicator] with every argument given: the form the compiled restart lambda
 * (app.ui.style.SimpleStyleAction) calls, with the JVM name it calls it by.
 */
@Composable
@JvmName("IconWithIndicator")
fun IconWithIndicatorAllArgs(icon: IconValue, enabled: Boolean, modifier: Modifier, selected: Boolean, tint: Color) =
    IconWithIndicator(icon, enabled, modifier, selected, tint)

fun intsEqual(a: Int, b: Int): Boolean = a == b

fun Context.findActivity(): Activity {
    var current: Context? = this
    // Activity is itself a ContextWrapper, so the check runs inside the loop before the context is
    // unwrapped again. Once a context that is not a wrapper is reached, the loop ends and the
    // function throws.
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    throw IllegalStateException("findActivity() should be called in the context of an Activity")
}

@Composable
fun rememberActivity(): ActivityHolder {
    // findActivity runs on every recomposition and throws outside an Activity. remember has no
    // keys, so the holder made on the first composition stays even if the context changes.
    val activity = LocalContext.current.findActivity()
    return remember { ActivityHolder(activity) }
}

fun clipModeName(mode: Int): String {
    // For example, 2 gives "Ellipsis", while 0 or 4 gives "Invalid".
    return when {
        intsEqual(mode, 1) -> "Clip"
        intsEqual(mode, 2) -> "Ellipsis"
        intsEqual(mode, 3) -> "Visible"
        else -> "Invalid"
    }
}
