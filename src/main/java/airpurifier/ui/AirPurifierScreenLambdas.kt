/*
 * Implements a one-argument function whose body is chosen by id. Ids 0, 3 and 4 take a screen
 * state and return a copy filled from the five captured values, while 1, 2 and any other id add
 * items to a LazyListScope and return Unit. Each branch casts the captured slots to the types it
 * expects, so the slot order given at construction must match that branch. The two secondary
 * constructors fix that order for ids 3 and 4, and a slot holding the wrong type makes its cast
 * throw ClassCastException when invoked.
 */
package airpurifier.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.dashboard.item

import com.selravik.system2.data.model.dto.region.Labels
import com.selravik.system2.data.model.dto.region.RegionInventoryTopicDTO
import com.selravik.system2.data.model.dto.region.RegionLanguageDTO
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import com.selravik.system2.domain.model.home.energy.AdviceStatus
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.PowerOnRoomsSettingsFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnRoomsSettingsUiState

import consent.CookieLabelContent
import app.dashboard.drag.AppContext
import device.AirPurifier
import device.AirQualityData
import device.AudioSource
import app.device.model.DeviceCount
import app.device.model.ParticulateReading
import device.SoundController
import app.device.model.Speaker
import app.airpurifier.edit.PurifierState
import items.LanguageItemContent
import app.region2.ButtonStyles
import app.region2.LanguageCallbacks
import links.LinkHandler
import purifier.motorSpeed
import purifier.motorState
import regionlabels.LabelsContent
import screenitems.ScreenItemContent
import selections.IndexedSelection
import selections.NoSelection
import sound.ScreenState
import app.welneRia.WelneRiaViewModel
import ui.text.GroupTitle as DynamicString
import text.EmptyString
import ui.text.FormattedStringResource
import text.PlainString
import app.tips.TipsState
import tips.TipsViewModel
import ui.ComposeFocusState

// Several list and state lambdas share this class; id picks the body.
class AirPurifierScreenLambdas(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val id: Int
) : Function1<Any?, Any?> {

    /**
     * Stores the view model first, the items second and the audio source third, which is the order
     * branch 3 reads them in, and sets id to 3.
     */
    constructor(
        viewModel: WelneRiaViewModel,
        audioSource: AudioSource?,
        items: List<*>,
        controller: SoundController,
        speaker: Speaker
    ) : this(viewModel, items, audioSource, controller, speaker, 3)

    /**
     * Puts allTips first, tips second and the view model third, matching the casts in branch 4,
     * and sets id to 4.
     */
    constructor(
        tipsViewModel: TipsViewModel,
        tips: List<*>,
        primaryTips: List<*>,
        secondaryTips: List<*>,
        allTips: ArrayList<*>
    ) : this(allTips, tips, tipsViewModel, primaryTips, secondaryTips, 4)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        // Any id other than 0 to 4 runs the final branch, which expects a LazyListScope argument.
        return when (id) {
            0 -> {
                val state = arg as PurifierState
                val purifiers = first as ArrayList<AirPurifier>
                val isSingle = purifiers.size == 1
                // The room name is kept only when every purifier reports the same room name, with
                // a null name counting as one value; two different names or an empty list give the
                // empty string.
                val roomName = purifiers.distinctBy { it.room?.name }.singleOrNull()?.room?.name ?: ""
                // One purifier shows its own name, while zero or several use a formatted string
                // resource.
                val title: DynamicString = if (purifiers.size == 1) {
                    PlainString(purifiers.first().name)
                } else {
                    FormattedStringResource(arrayOf(), 2132019935)
                }
                val anyOn = purifiers.any { it.isOn }
                val speed = motorSpeed(purifiers)
                val purifierMotorState = motorState(purifiers)
                val anyLocked = purifiers.any { it.isLocked }
                val pictures = second as List<ProductPicture>
                // Without pictures, the first and second pictures both fall back to
                // ProductPicture.Led1924g9na. The third needs at least two pictures, so a
                // one-picture list uses pictures[0] twice and the fallback for the third.
                val picture = if (pictures.isNotEmpty()) pictures[0] else ProductPicture.Led1924g9na
                val secondPicture = if (pictures.isNotEmpty()) pictures[0] else ProductPicture.Led1924g9na
                val thirdPicture = if (pictures.size >= 2) pictures[1] else ProductPicture.Led1924g9na
                val reading = third as ParticulateReading?
                val pm25 = reading?.value
                val deviceCount = fourth as DeviceCount
                // Air quality is computed only when a particulate reading exists; otherwise both
                // airQuality and pm25 are null.
                val airQuality = if (reading != null) {
                    val mapper = (fifth as AirPurifierViewModel).airQualityMapper
                    val hasDevices = deviceCount.count > 0
                    val value = reading.value
                    // 65535 and negative readings get no level
                    val level = if (value != 65535 && value >= 0) {
                        // Levels rise by threshold: a value below Mid's mp25Threshold is Low, one
                        // from Mid's threshold up to High's is Mid, and one at or above High's is
                        // High. A value equal to a threshold lands in the higher level.
                        val mid = AirQualityMetricLevel.Mid
                        if (value < mid.mp25Threshold) {
                            AirQualityMetricLevel.Low
                        } else {
                            val high = AirQualityMetricLevel.High
                            if (value < high.mp25Threshold) mid else high
                        }
                    } else {
                        null
                    }
                    // The mapper receives whether any device is counted, the raw reading, and an
                    // AirQualityData that carries only the level and the value, with its other six
                    // fields null.
                    mapper.map(hasDevices, reading, AirQualityData(level, value, null, null, null, null, null, null))
                } else {
                    null
                }
                // The derived values replace those in the incoming state, and the copy is this
                // branch's result; isSingle follows the same size check as the title.
                PurifierState.copy(
                    state, isSingle, false, title, roomName, purifiers, picture, secondPicture, thirdPicture,
                    deviceCount, speed, purifierMotorState, anyOn, anyLocked, true, pm25, airQuality, 4
                )
            }
            1 -> {
                // Adds one list item whose content captures the fragment, the UI state, the change
                // callback, the context and the result callback.
                val scope = arg as LazyListScope
                val context = fourth as AppContext
                val onResult = fifth as (Any?) -> Any?
                val fragment = first as PowerOnRoomsSettingsFragment
                val uiState = second as PowerOnRoomsSettingsUiState
                val onChange = third as (Any?) -> Any?
                val itemContent = ScreenItemContent(fragment, uiState, onChange, context, onResult, 6)
                scope.item(content = composableLambdaInstance(1116169275, true, itemContent))
                Unit
            }
            2 -> {
                val scope = arg as LazyListScope
                // Items go in a fixed order: the primary and secondary button styles, then the
                // labels, then one consent item or one language item.
                scope.item(content = ButtonStyles.primary)
                scope.item(content = ButtonStyles.secondary)
                val labels = second as Labels
                val labelsContent = LabelsContent(labels, 2)
                scope.item(content = composableLambdaInstance(-960321593, true, labelsContent))
                val consentRequired = (first as RegionInventoryTopicDTO).consentRequired
                val callbacks = fourth as LanguageCallbacks
                val language = fifth as RegionLanguageDTO
                // When the region topic requires consent, the cookie-label item replaces the
                // language item, and only in that case is the link handler in third read.
                if (consentRequired) {
                    val linkHandler = third as LinkHandler
                    val consentContent = CookieLabelContent(linkHandler, labels, callbacks, language)
                    scope.item(content = composableLambdaInstance(1185522116, true, consentContent))
                } else {
                    val languageContent = LanguageItemContent(labels, callbacks, language, 28)
                    scope.item(content = composableLambdaInstance(1827455195, true, languageContent))
                }
                Unit
            }
            3 -> {
                val state = arg as ScreenState
                val viewModel = first as WelneRiaViewModel
                // Selection indexes 0 and 1 get their own title resources; no selection, or any
                // other index, gives an empty title.
                val title: DynamicString = when (viewModel.selection) {
                    NoSelection -> EmptyString
                    IndexedSelection(0) -> FormattedStringResource(arrayOf(), 2132017776)
                    IndexedSelection(1) -> FormattedStringResource(arrayOf(), 2132017777)
                    is IndexedSelection -> EmptyString
                }
                val selection = viewModel.selection
                // The icon follows the same cases as the title and is null wherever the title is
                // empty.
                val icon: Int? = when (selection) {
                    NoSelection -> null
                    IndexedSelection(0) -> 2131232498
                    IndexedSelection(1) -> 2131232499
                    is IndexedSelection -> null
                }
                val audioSource = third as AudioSource?
                val isEnabled = audioSource?.isEnabled ?: false
                // isSecondSelected is true only for IndexedSelection(1).
                val isSecondSelected = selection == IndexedSelection(1)
                // The same audio source fills two consecutive fields of the copy.
                ScreenState.copy(
                    state, second as List<*>, title, icon, isSecondSelected, fourth as SoundController,
                    audioSource, audioSource, false, isEnabled, fifth as Speaker, false, null, 12816
                )
            }
            4 -> {
                val state = arg as TipsState
                val status = AdviceStatus.Implemented
                val viewModel = third as TipsViewModel
                val tips = second as List<*>
                // Both counts scan the same tips list, once for Implemented advice and once for
                // SaveForLater advice.
                val implemented = TipsViewModel.countByStatus(tips, status)
                val savedForLater = TipsViewModel.countByStatus(tips, AdviceStatus.SaveForLater)
                val index = viewModel.currentState().selectedIndex
                val primaryTips = fourth as List<*>
                // Primary tips show only when there are some and the selected index is 0 or 1.
                val showPrimary = primaryTips.isNotEmpty() && index < 2
                val currentIndex = viewModel.currentState().selectedIndex
                val empty = primaryTips.isEmpty()
                val secondaryTips = fifth as List<*>
                // The second index that shows secondary tips, besides 0, moves from 2 to 1 when
                // there are no primary tips. For example, with primary tips present, index 2 shows
                // secondary tips and index 1 does not; without primary tips, index 1 shows them.
                val expectedIndex = if (empty) 1 else 2
                val showSecondary = secondaryTips.isNotEmpty() && (currentIndex == 0 || currentIndex == expectedIndex)
                // Passes the primary and secondary lists, the allTips list from first, and the two
                // counts, with savedForLater placed before implemented.
                TipsState.copy(
                    state, primaryTips, secondaryTips, first as ArrayList<*>, 0, savedForLater, implemented,
                    false, showPrimary, showSecondary, 144
                )
            }
            else -> {
                val scope = arg as LazyListScope
                val focusState = fourth as ComposeFocusState
                val context = fifth as AppContext
                val type = first as SunsetSunriseTriggerType
                val onChange = second as (Any?) -> Any?
                val offset = third as SunsetSunriseOffset
                // Adds one list item built from the trigger type, the change callback, the offset,
                // the focus state and the context.
                val itemContent = ScreenItemContent(type, onChange, offset, focusState, context)
                scope.item(content = composableLambdaInstance(539128444, true, itemContent))
                Unit
            }
        }
    }
}
