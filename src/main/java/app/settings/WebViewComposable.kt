/*
 * Lays out a full-screen WebView inside a supplied ConstraintLayout scope, with a back button over
 * its top-start corner. It first marks hasAppBar, records the scope's helpers hash and resets the
 * scope, then builds both children. If building the constraints changed that hash, destroy is
 * scheduled as a side effect after composition. The WebView factory is remembered per fragment and
 * dark-mode pair, and every update loads the fragment's URL.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.settings

import app.tokens.Dimens
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.selravik.system2.legacy_app.screens.dashboard.settings.WebViewFragment
import com.selravik.system2.R
import app.ui2.DorviTecComponents
import app.ui.components.DefaultButtonStyle
import app.ui.components.ButtonSize

@Composable
fun WebViewComposable(
    hasAppBar: MutableState<Unit?>,
    appBarConfig: ConstraintLayoutScope,
    destroy: ToggleStateAction,
    webViewFragment: WebViewFragment,
    isInDarkMode: Boolean,
) {
    hasAppBar.value = Unit
    // Captured before reset and compared once the children are laid out.
    val previousHelpersHashCode = appBarConfig.helpersHashCode
    appBarConfig.reset()
    with(appBarConfig) {
        val (webViewRef, backButtonRef) = createRefs()

        AndroidView(
            factory = remember(webViewFragment, isInDarkMode) {
                WebViewFactory(webViewFragment, isInDarkMode)
            },
            modifier = Modifier.constrainAs(webViewRef) { top.linkTo(parent.top); start.linkTo(parent.start); },
            update = { webView -> webView.loadUrl(webViewFragment.url) },
        )

        DorviTecComponents.ActionButton(
            icon = R.drawable.ic_left_chevron,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(backButtonRef) { top.linkTo(webViewRef.top); start.linkTo(webViewRef.start); }
                .padding(start = Spacing.horizontal, top = Spacing.vertical),
            style = DefaultButtonStyle,
            size = ButtonSize.Small,
            onClick = webViewFragment.navController::popBackStack,
        )
    }
    // Notify the layout when the scope's helpers changed during this composition
    if (appBarConfig.helpersHashCode != previousHelpersHashCode) {
        SideEffect(destroy)
    }
}
