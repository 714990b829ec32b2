/*
 * Draws two Compose dialog pieces and maps loading-strategy codes to names. The first piece is a
 * Lottie progress animation, which DialogContent runs on a Modifier for Java callers. The second
 * is a confirm screen. DialogWithCallbacks builds its callbacks from the config pair's navigator
 * and the hosting activity, then hands them to ShowConfirmDialog, which places them in the top bar
 * and the bottom button.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("ComposeDialogsKt")

package app.ui2

import com.selravik.system2.R
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.injection.ConfigPair
import app.injection.DialogTopBarLambda
import app.ui.compose5.findActivity as findActivity2
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui.lambdas.Defaults
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import compose2.PanelButton

/**
 * The composition result stays null until the raw resource is parsed. The progress from
 * animateLottieCompositionAsState stays between 0 and 1 and plays through the given number of
 * iterations.
 */
@Composable
fun ShowProgressIndicator(iterations: Int, modifier: Modifier) {
    val rawId = R.raw.lottie_progress
    val compositionResult = rememberLottieComposition(LottieCompositionSpec.RawRes(rawId))
    val composition = compositionResult.value
    val progressAnimator = animateLottieCompositionAsState(
        composition,
        iterations = iterations
    )

    LottieAnimation(composition, progressAnimator.value, modifier)
}

@Composable
fun DialogWithCallbacks(
    y: ConfigPair,
    onDismissRequest: () -> Unit
) {
    val context = LocalContext.current
    // The finish callback is remembered on this activity, so a different activity rebuilds it.
    val activity = findActivity2(context = context)
    // Rebuilt only when y changes. It goes on to the new wake-up scene's time and days (then its lights).
    val onConfirm: () -> Unit = remember(y) { { y.second.navigate(R.id.wakeUpTimeFragment) } }
    val onExitConfirm: () -> Unit = remember(activity) { { activity.finish() } }
    // The order matters: onConfirm fills the bottom button's slot and onExitConfirm goes into the
    // top bar, next to onDismissRequest.
    ShowConfirmDialog(onConfirm, onExitConfirm, onDismissRequest)
}

@Composable
fun ShowConfirmDialog(popBackStackKeepArgs: () -> Unit, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The bottom button runs popBackStackKeepArgs. The top bar gets onDismiss and onConfirm, in
    // that order.
    TopBarLayout.Screen(
        modifier = Modifier
            .padding(Dimens.spacingMedium, 0.dp),
        topBar = TopBar(content = DialogTopBarLambda(onDismiss, onConfirm)),
        bottomBar = Buttons(
            PanelButton(
                label = stringResource(R.string.label),
                centerPrimary = true,
                onClick = popBackStackKeepArgs
            )
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = Defaults.dialogContent
    )
}

fun isSameLoadingStrategy(value: Int, other: Int): Boolean {
    return value == other
}

/**
 * Codes 0, 1 and 2 have names, and any other value keeps its number; for example, 1 gives
 * "Optional" and 5 gives "Invalid(value=5)".
 */
fun loadingStrategyName(value: Int): String {
    return if (isSameLoadingStrategy(value, 0)) "Blocking"
    else if (isSameLoadingStrategy(value, 1)) "Optional"
    else if (isSameLoadingStrategy(value, 2)) "Async"
    else "Invalid(value=$value)"
}

/**
 * The progress dialog's body in [modifier] for the Java caller (ModifierComposeLambda kind 0: changed and default
 * flags, then the composer): the progress animation, looping until the dialog closes.
 */
@Suppress("UNUSED_PARAMETER")
fun DialogContent(changed: Int, defaults: Int, composer: androidx.compose.runtime.Composer, modifier: Modifier) =
    androidx.compose.runtime.invokeComposable(composer) { ShowProgressIndicator(Int.MAX_VALUE, modifier) }
