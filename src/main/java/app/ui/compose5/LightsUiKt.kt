/*
 * Builds the account screen's scaffold and provides pure helpers over lists of Light values.
 * AccountActions picks a logout or login button from HomeStatus and hands it, with a top bar and
 * default config, to TopBarLayout. The helpers flatten LightDeviceSet entries into their members,
 * summarize on state, brightness and availability, and choose a representative light. The
 * remaining helpers return new ArrayLists built from each light's copy with a changed color, level
 * or on flag. Several results depend on the flattening, so a set and its members are judged by the
 * members' own flags.
 */
@file:JvmMultifileClass
@file:JvmName("LightsUiKt")

package app.ui.compose5

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold as MaterialScaffold
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.account.AccountNavigator
import app.account.HomeStatus
import app.account.ui.AccountDetails
import app.account.ui.AccountTopBar
import app.device.model.Adaptive
import app.device.model.ColorUnknown
import app.device.model.DeviceCount
import app.device.model.HueSaturation
import app.device.model.IdComparator
import app.device.model.Light
import app.device.model.LightColor
import app.device.model.LightDevice
import app.device.model.LightDeviceSet
import app.device.model.LightLevelValue
import app.device.model.TemperatureReading
import app.icons.LogoutIcon
import app.scenes.FirstStep
import app.scenes.OnPercentageStep
import app.scenes.SceneStep
import app.scenes.SkipStep
import app.studio.Buttons
import app.studio.ErrorState
import app.studio.ScaffoldConfig
import app.studio.TopBarConfig
import app.studio.TopBarLayout
import app.tokens.Dimens
import compose2.PanelButton
import app.ui.panel.PanelButtonRowContent
import ui.modifier.ComposedModifiers

@Composable
fun AccountActions(state: HomeStatus, navigator: AccountNavigator) {
    val config = ScaffoldConfig()
    val topBar = TopBarConfig(false, false) { AccountTopBar(navigator) }
    val buttons: Buttons
    // A logged-in state gets a logout button with an icon, and any other state gets a login button
    // without one. Both buttons take their enabled flag from state.enabled, so the action can be
    // disabled without hiding it.
    if (state.loggedIn) {
        val text = stringResource(2132019021)
        buttons = Buttons(
            PanelButton(
                label = text,
                enabled = state.enabled,
                icon = LogoutIcon,
                onClick = navigator::goLogout,
            )
        )
    } else {
        val text = stringResource(2132019020)
        buttons = Buttons(
            PanelButton(
                label = text,
                enabled = state.enabled,
                onClick = navigator::goLogin,
            )
        )
    }
    // AccountDetails fills the content slot under the top bar, and the chosen button is passed in
    // separately.
    TopBarLayout.TopBarWithContent(
        topBar = topBar,
        buttons = buttons,
        config = config,
    ) {
        AccountDetails(state)
    }
}

/**
 * Flattens only one level and counts a light only when it is both on and available. A set whose
 * only lit members are unavailable therefore reads as off.
 */
fun List<Light>.isAnyOn(): Boolean =
    flatMap { light -> if (light is LightDeviceSet) light.members else listOf(light) }
        .any { it.isOn && it.isAvailable }

/**
 * Averages the levels of available, lit lights that report a LightLevelValue, then scales the
 * result to a 0-to-1 fraction. For example, levels 40 and 60 give 50 and then 0.5. A lone reading
 * of 0 is raised to 1 and gives 0.01, so a lit light never reports zero. With no qualifying light
 * the result is 0.
 */
fun averageBrightness(lights: List<Light>): Float {
    val levels = lights
        .filter { it.isAvailable }
        .filter { it.isOn }
        .mapNotNull { (it.lightLevel as? LightLevelValue)?.lightLevel }
        .ifEmpty { null }
    return if (levels != null) {
        (levels.average().coerceAtLeast(1.0) / 100.0f).toFloat()
    } else {
        0.0f
    }
}

fun summarize(lights: List<Light>): DeviceCount {
    // The list must not be empty, because first() throws NoSuchElementException on an empty list.
    val first = lights.first()
    // A single set is judged by its members' reachable flag. Every other list is flattened and
    // judged by isAvailable instead. The third count is always 0.
    return if (first is LightDeviceSet && lights.size == 1) {
        val total = first.members.size
        val unreachable = first.members.count { !it.reachable }
        DeviceCount(total, unreachable, 0)
    } else {
        val total = flattenLights(lights).size
        val unavailable = flattenLights(lights).count { !it.isAvailable }
        DeviceCount(total, unavailable, 0)
    }
}

/**
 * Set members are added as they are, without descending into any nested sets.
 */
fun flattenLights(lights: List<Light>): ArrayList<Light> =
    lights.flatMapTo(ArrayList()) { light -> if (light is LightDeviceSet) light.members else listOf(light) }

/**
 * Ties are broken by IdComparator order. The first available primary light wins, then the first
 * available secondary light, then simply the first light after sorting. An empty list throws.
 */
fun List<Light>.findPrimary(): Light {
    val sorted = sortedWith(IdComparator())
    val primary = sorted.firstOrNull { it.isAvailable && it.isPrimary }
    val secondary = sorted.firstOrNull { it.isAvailable && it.isSecondary }
    return primary ?: secondary ?: sorted.first()
}

/**
 * Levels are gathered from every light, including lights that are off. With no lit, available
 * light the step is SkipStep. When all lights are lit and share one level, such as three lights at
 * 70, the step is OnPercentageStep(70). Any mix, such as two of three lit, gives FirstStep.
 */
fun brightnessLevel(lights: List<Light>): SceneStep {
    val onCount = lights.count { it.isOn && it.isAvailable }
    val levels = lights.mapNotNull { (it.lightLevel as? LightLevelValue)?.lightLevel }.distinct()
    return if (onCount == 0) {
        SkipStep.INSTANCE
    } else if (onCount == lights.size && levels.size == 1) {
        OnPercentageStep(levels.first())
    } else {
        FirstStep.INSTANCE
    }
}

fun applyColors(
    lights: List<Light>,
    onlySupported: Boolean,
    target: HueSaturation,
    fallback: TemperatureReading
): ArrayList<Light> =
    lights.mapTo(ArrayList<Light>(lights.size)) { light ->
        when (light) {
            is LightDevice -> {
                // The target hue and saturation are used only when onlySupported is true and the
                // light supports color. Otherwise a light that supports temperature gets the
                // fallback reading, even if it also supports color. A light that supports neither
                // gets ColorUnknown.
                val color: LightColor = if (onlySupported && supportsColor(light)) {
                    target
                } else if (supportsTemperature(light)) {
                    fallback
                } else {
                    ColorUnknown.INSTANCE
                }
                light.copy(color = color)
            }
            is LightDeviceSet -> {
                val color: LightColor = if (onlySupported && supportsColor(light)) {
                    target
                } else if (supportsTemperature(light)) {
                    fallback
                } else {
                    ColorUnknown.INSTANCE
                }
                light.copy(color = color)
            }
        }
    }

/**
 * Sets only the top-level light's level, and percent is not clamped. Members inside a set keep
 * their own levels.
 */
fun withBrightness(percent: Int, lights: List<Light>): ArrayList<Light> =
    lights.mapTo(ArrayList<Light>(lights.size)) { light ->
        when (light) {
            is LightDevice -> light.copy(lightLevel = LightLevelValue(percent))
            is LightDeviceSet -> light.copy(lightLevel = LightLevelValue(percent))
        }
    }

fun List<Light>.toggleAll(): ArrayList<Light> {
    // If any available member is lit, everything is switched off; otherwise everything is switched
    // on. Set members are switched along with their set, so the flattened check in isAnyOn flips
    // on the next call.
    val anyOn = isAnyOn()
    return when (anyOn) {
        true -> mapTo(ArrayList<Light>(size)) { light ->
            when (light) {
                is LightDevice -> light.copy(isOn = false)
                is LightDeviceSet -> light.copy(
                    isOn = false,
                    members = light.members.map { it.copy(isOn = false) },
                )
            }
        }
        false -> mapTo(ArrayList<Light>(size)) { light ->
            when (light) {
                is LightDevice -> light.copy(isOn = true)
                is LightDeviceSet -> light.copy(
                    isOn = true,
                    members = light.members.map { it.copy(isOn = true) },
                )
            }
        }
    }
}
