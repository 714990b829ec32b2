/*
 * Builds the Compose pieces of a device's circadian lighting settings, from the back-aware list
 * screen down to a canvas graph of light level across the day. The screen hands its body to
 * ScreenLambda and its header to CircadianTopBar. The card and preset pieces send changes through
 * an updateCircadianSetup callback together with a deviceId. Click handlers, content lambdas and
 * the graph drawer are wrapped in remember with their inputs as keys, so each is rebuilt only when
 * one of those inputs changes. The Lottie helper adjusts playback speed by the system animator
 * duration scale before animating.
 */
@file:JvmName("CircadianComposables")

package app.ui.compose5

import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import app.devices.edit.CircadianGraphDrawer
import app.devices.edit.CircadianPresetContent
import app.devices.edit.EditScreenComposables
import app.devices.setup.ComponentFactory
import app.tokens.LayoutConstants
import app.tokens.LocalSkapaColors
import app.tokens.SpacingTokens
import app.ui2.AppTheme
import app.ui2.ComposeHelpers2
import app.ui2.ScreenComposables3
import app.ui.common.CircadianTopBar
import app.ui.compose3.ScreenLambda
import app.injection.ScreenActions
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimatable
import com.airbnb.lottie.compose.LottieCancellationBehavior
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.resetToBeginning
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianActions
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianConfigItem
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianListProvider
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianUiState
import kotlin.math.abs

@Composable
fun CircadianScreen(
    state: CircadianUiState,
    actions: CircadianActions,
    onBack: () -> Unit
) {
    val deviceId = state.deviceId
    // Remembering onBack keyed on itself keeps one instance until the caller passes a different
    // one, and BackHandler sends the system back gesture to it, the same callback the top bar
    // gets.
    val onClick = remember(onBack) { onBack }
    BackHandler(onBack = onClick)
    ScreenComposables3.ListScreen(
        verticalArrangement = Arrangement.spacedBy(SpacingTokens.listSpacing),
        contentPadding = PaddingValues(horizontal = SpacingTokens.horizontalPadding),
        containerColor = AppTheme.colors().background,
        topBar = { CircadianTopBar(onBack) },
        content = remember(state, deviceId, actions) {
            // The body lambda is rebuilt only when state, deviceId or actions change, so each new
            // state object from the caller re-creates the list body.
            ScreenLambda(state, deviceId, actions, 8)
        }
    )
}

@Composable
fun CircadianListSection(isOn: Boolean, deviceId: String, updateCircadianSetup: (String, String, Any) -> Unit) {
    // isOn picks both the card colour and its elevation, so a switched-on section uses the
    // selected colour at the selected elevation.
    val color = if (isOn) AppTheme.colors().selected else AppTheme.colors().unselected
    val value = if (isOn) LayoutConstants.elevationSelected else LayoutConstants.elevationDefault
    val list = CircadianListProvider.emptyList
    val modifier = Modifier.fillMaxWidth()
    // The click handler is rebuilt whenever the callback, device id or list changes, so a click
    // always reports against the current deviceId.
    val onClick = remember(updateCircadianSetup, deviceId, list) {
        ComponentFactory(updateCircadianSetup, deviceId, list, 1)
    }
    StatusCard(
        modifier = modifier,
        onClick = onClick,
        elevation = value,
        color = color,
        content = EditScreenComposables.presetContent
    )
}

@Composable
fun PresetItem(
    preset: CircadianPreset,
    deviceId: String,
    updateCircadianSetup: (String, String, Any) -> Unit,
    backgroundColor: Color,
    height: Dp
) {
    val modifier = Modifier.fillMaxWidth()
    // The box always fills the width and is fixed at 200dp tall; the height parameter is used as
    // the border width, not as this height.
    val h = modifier.height(200.dp)
    Box(
        modifier = h
            .border(height, backgroundColor, ComposeHelpers2.shape())
            .padding(SpacingTokens.cardPadding)
    ) {
        CircadianPresetContent(preset, updateCircadianSetup, deviceId)
    }
}

@Composable
fun rememberLottieAnimation(
    composition: LottieComposition?,
    isPlaying: Boolean = true,
    shouldRestartOnTop: Boolean = true,
    clipSpec: LottieClipSpec? = null,
    speed: Float = 1f,
    iterations: Int,
): LottieAnimatable {
    // Both checks run before the speed is scaled, so a zero or negative iteration count, or a NaN
    // or infinite speed, throws IllegalArgumentException during composition.
    require(iterations > 0) { "Iterations must be a positive number ($iterations)." }
    require(!speed.isInfinite() && !speed.isNaN()) { "Speed must be a finite number. It is $speed." }

    val lottieAnimatable = remember { LottieAnimatable() }
    // Holds the isPlaying value seen by the previous effect run, starting from the initial
    // isPlaying, so the effect can detect a change from paused to playing.
    val isAtEnd = remember { mutableStateOf(isPlaying) }
    val context = LocalContext.current
    val view = 1.0f
    // Respect the system-wide animator duration scale.
    val animatorScale = Settings.Global.getFloat(
        context.contentResolver,
        "animator_duration_scale",
        view
    )
    // Dividing by the system scale follows the developer setting: a scale of 2 gives half speed
    // and a scale of 0.5 gives double speed, while a missing setting falls back to 1.0 and leaves
    // speed unchanged.
    val speed = speed / animatorScale
    // The effect restarts whenever a key changes, which cancels any running animate call;
    // shouldRestartOnTop is read here but is not a key, so changing it alone does not restart the
    // effect.
    LaunchedEffect(composition, isPlaying, clipSpec, speed, iterations) {
        // Rewinds only when playback resumes after a pause, where the previous run saw false and
        // this one sees true; a key change while already playing continues from the current
        // progress.
        if (isPlaying && !isAtEnd.value && shouldRestartOnTop) {
            lottieAnimatable.resetToBeginning()
        }
        isAtEnd.value = isPlaying
        // While paused the effect only records the state, so the animatable stays on its current
        // frame.
        if (!isPlaying) return@LaunchedEffect
        lottieAnimatable.animate(
            composition,
            iterations = iterations,
            reverseOnRepeat = false,
            speed = speed,
            clipSpec = clipSpec,
            cancellationBehavior = LottieCancellationBehavior.Immediately,
        )
    }
    return lottieAnimatable
}

@Composable
fun drawCircadianGraph(list: List<CircadianConfigItem>, modifier: Modifier, height: Float, strokeWidth: Float) {
    val context = LocalContext.current
    // getFont can return null, and the drawer below then falls back to Typeface.DEFAULT.
    val font = remember(2131296260) { ResourcesCompat.getFont(context, 2131296260) }
    val currentColor = LocalSkapaColors.current
    val textColor = currentColor.textAndIcon4
    val labelColor = currentColor.neutral3
    val list4 = ArrayList<Offset>(list.size)
    for (entry in list) {
        // startTime must hold a colon followed by minutes: without one, split()[1] throws
        // IndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
        val startTime = entry.startTime
        // "HH:MM" mapped onto the 0..1 range of a day
        val p = (startTime.split(":")[0].toFloat() * 60.0f + startTime.split(":")[1].toFloat()) / 1440.0f
        // Example: startTime "06:30" with lightLevel 75 gives x = 390/1440 ≈ 0.271 and y = 0.75,
        // so every point lies in a unit square of time of day against light.
        val lightLevel = entry.lightLevel / 100.0f
        list4.add(Offset(p, lightLevel))
    }
    // The drawer receives both the raw entries and the normalised points, and is rebuilt when any
    // of them, the colours, the font or the sizes change.
    val graphDrawer = remember(
        list, strokeWidth, labelColor, height, font, textColor, list4
    ) {
        CircadianGraphDrawer(list, strokeWidth, labelColor, height, font ?: android.graphics.Typeface.DEFAULT, textColor, list4)
    }
    // The drawer itself is passed as the Canvas onDraw block.
    Canvas(modifier = modifier, onDraw = graphDrawer)
}

/**
 * [drawCircadianGraph] under the name its compiled restart lambda calls it by (app.devices.edit.TextComposable kind 0:
 * `presetList(list, modifier, height, strokeWidth, composer, changed)`).
 */
@Composable
fun presetList(list: List<CircadianConfigItem>, modifier: Modifier, height: Float, strokeWidth: Float) =
    drawCircadianGraph(list, modifier, height, strokeWidth)
