@file:JvmName("ViewUtilsKt")

package app.ui2

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import app.devices.onboarding.AddDevicesViewModel
import app.devices.onboarding.BlindsTypeSelector
import app.state.StateHolder
import app.tokens.Dimens

fun View.show() {
    // Visibility is written only when it actually changes.
    if (visibility != View.VISIBLE) { visibility = View.VISIBLE }
}

@Composable
internal fun NavigationBar(
    selector: BlindsTypeSelector
) {
    ContentScaffold(
        contentPadding = PaddingValues(horizontal = Dimens.horizontalPadding),
        header = { NavigationHeader(selector) },
        content = { navigationItems(selector) }
    )
}

@Composable
fun CancelableNavigation(
    navigation: NavController,
    viewModel: AddDevicesViewModel,
    cancelFlow: () -> Unit
) {
    NavigationBar(BlindsTypeSelector(navigation, cancelFlow, viewModel))
}

fun View.setOnDebouncedClick(onClick: () -> Unit) {
    // Each listener keeps its own flag. The first click runs at once, and clicks in the next 500
    // ms are ignored.
    var isClickable = true
    setOnClickListener {
        // Ignore further clicks until the delay has passed
        if (isClickable) {
            isClickable = false
            onClick()
            postDelayed({ isClickable = true }, 500L)
        }
    }
}

fun View.hide() {
    if (visibility != View.GONE) {
        visibility = View.GONE
    }
}

fun View.setOnApplyInsets(onApplyInsets: (WindowInsetsCompat) -> WindowInsetsCompat) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets -> onApplyInsets(insets) }
}

@Composable
fun rememberStateHolder(): StateHolder {
    val holder = rememberSaveable(saver = StateHolder.Saver) { StateHolder() }
    // This is reassigned on every recomposition so the holder follows the current registry.
    holder.parentRegistry = LocalSaveableStateRegistry.current
    return holder
}

fun View.setBottomMargin(bottom: Int?) {
    // Views without margin layout params are left unchanged. The top and side margins are kept.
    val params = layoutParams as? ViewGroup.MarginLayoutParams
    if (params != null) {
        params.setMargins(
            params.marginStart,
            (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0,
            params.marginEnd,
            bottom!!
        )
        requestLayout()
    }
}
