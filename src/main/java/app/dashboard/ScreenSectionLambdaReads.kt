@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.platform.testTag
import kotlinx.coroutines.flow.update
import app.shortcuts.ShortcutViewModel
import app.ui.compose5.onGenericClick as chooseGenericDevice
import app.ui.compose5.onProductTypeClick as chooseProductType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectProductTypeFragment
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.selectproducttype.SelectProductTypeModels
import app.shortcuts.TriggerChosen
import app.shortcuts.TriggerKindChoice
import app.shortcuts.TriggerScreenState

// What ScreenSectionLambda's sections read under names their state and view model classes don't hold.

/** The trigger type section: sunset/sunrise is offered fully once the home's coordinates are set. */
val TriggerScreenState.isSunsetSunriseEnabled: Boolean get() = areCoordinatesSet
val TriggerScreenState.isSensorTriggerVisible: Boolean get() = sensorTriggersVisible
val TriggerScreenState.isSensorTriggerEnabled: Boolean get() = sensorTriggersEnabled
val TriggerScreenState.isShortcutAvailable: Boolean get() = isShortcutButtonTriggersAllowed
val TriggerScreenState.hasDevices: Boolean get() = hasShortcutButtons

/** The trigger type section's taps: the chosen trigger kind goes to the screen's host as an event. */
fun ShortcutViewModel.onTimeTriggerClicked() = sendEvent(TriggerChosen(TriggerKindChoice.TIME))
fun ShortcutViewModel.onSunsetSunriseClicked() = sendEvent(TriggerChosen(TriggerKindChoice.SUNSET_SUNRISE))
fun ShortcutViewModel.onSensorTriggersClicked() = sendEvent(TriggerChosen(TriggerKindChoice.SENSOR))
fun ShortcutViewModel.onShortCutButtonClicked() = sendEvent(TriggerChosen(TriggerKindChoice.SHORTCUT_BUTTON))

/** The hub connection section's back: the connection attempt is given up. */
fun app.connection.HubConnectionViewModel.goBack() = isCancelled.update { true }

/** The hub connection section's try again: the banner's retry rules. */
fun app.connection.HubConnectionViewModel.retry() = onRetryClicked()

/** A state's text resolved in the composition the hand-lowered sections hand in (`resolve(impl)`). */
fun strings.UiText.resolve(composer: Composer): String = invokeComposableForResult(composer) { resolveComposableIndexed() }

/** A state's text as the screen shows it, in the lowered form (`asString(impl, 0)`). */
fun strings.UiText.asString(composer: Composer, changed: Int): String =
    invokeComposableForResult(composer) { resolveComposableIndexed() }

/** The product type list's row tap (kind 8, a method reference taking the row's value): the fragment's choice. */
fun SelectProductTypeFragment.onProductTypeClick(type: Any?) = chooseProductType(type as SelectProductTypeModels.ProductType)

/** The product type list's generic device row (kind 8). */
fun SelectProductTypeFragment.onGenericClick() = chooseGenericDevice()

/**
 * A role's regular text in the compiled form the sections call (`titleText.Text(text, null, null, tag, null, impl,
 * 0, 22)`): the modifier, a test-tag slot, a second test-tag slot and the options slot (a set bit 1 to 4 of
 * [defaults] leaves that slot at its default); the first given tag tags the text.
 */
fun app.ui2.TextRole.Text(
    text: String, modifier: androidx.compose.ui.Modifier?, testTag: String?, tag: String?,
    options: app.ui.lambdas2.TextOptions?, composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    val base = if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
    val tagged = sectionTag(base, if (defaults and 4 != 0) null else testTag, if (defaults and 8 != 0) null else tag)
    val given = if (defaults and 16 != 0) null else options
    if (given != null) TextWithOptions(text, tagged, given) else Text(text, tagged)
}

/** A role's bold text in the same compiled form as [Text] (the energy data card's title and description). */
fun app.ui2.TextRole.BoldText(
    text: String, modifier: androidx.compose.ui.Modifier?, testTag: String?, tag: String?,
    options: app.ui.lambdas2.TextOptions?, composer: Composer, changed: Int, defaults: Int,
) = invokeComposable(composer) {
    val base = if (defaults and 2 != 0 || modifier == null) androidx.compose.ui.Modifier else modifier
    Bold(text, sectionTag(base, if (defaults and 4 != 0) null else testTag, if (defaults and 8 != 0) null else tag))
}

private fun sectionTag(modifier: androidx.compose.ui.Modifier, first: String?, second: String?) =
    (first ?: second)?.let { modifier.testTag(it) } ?: modifier

/** The typography's small title (the hub connection status line): the heading set's small size. */
val app.tokens.TextStyleSet.titleSmall: androidx.compose.ui.text.TextStyle get() = small

/** The sunset/sunrise card's offset (kind 19): the offset chosen on the scene's sunset/sunrise trigger screen. */
val app.scenes.trigger.SunsetTriggerState.offset: com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
    get() = selectedSunriseSunsetOffset

/** BoxScope.align under its shrunk name (`boxScope.a(modifier, alignment)`: the energy card's badge). */
internal fun androidx.compose.foundation.layout.BoxScope.a(
    modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment,
): androidx.compose.ui.Modifier = with(this) { modifier.align(alignment) }

/** RowScope.align under its shrunk name (`rowScope.a(modifier, alignment)`: the hub details row's icon). */
internal fun androidx.compose.foundation.layout.RowScope.a(
    modifier: androidx.compose.ui.Modifier, alignment: androidx.compose.ui.Alignment.Vertical,
): androidx.compose.ui.Modifier = with(this) { modifier.align(alignment) }
