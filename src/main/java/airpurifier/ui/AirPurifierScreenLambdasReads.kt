package airpurifier.ui

import app.scene.trigger.IndexedTrigger
import app.welneRia.WelneRiaViewModel
import selections.IndexedSelection
import selections.NoSelection
import selections.Selection

// What AirPurifierScreenLambdas' branches read beside their imports.

/** The remote button the sound remote screen is for (its saved button id), as a selection. */
internal val WelneRiaViewModel.selection: Selection
    get() = (buttonId as? IndexedTrigger)?.let { IndexedSelection(it.index) } ?: NoSelection

/** A particle reading's value: its PM2.5 density. */
internal val app.device.model.ParticulateReading.value: Int get() = pm25

/** How many devices the count is of (all of them). */
internal val app.device.model.DeviceCount.count: Int get() = total

/** Whether the purifier's status light is on (kind 0: any purifier's light on lights the group's). */
internal val app.device.model.AirPurifier.isOn: Boolean get() = statusLight

/** Whether the purifier's child lock is on (kind 0: any purifier locked locks the group). */
internal val app.device.model.AirPurifier.isLocked: Boolean get() = childLock

/** Whether the scene shuffles this audio source (kind 3: the screen's shuffle switch). */
internal val app.device.model.AudioSource2.isEnabled: Boolean get() = sceneShuffled

/** The tips screen's current state (kind 4). */
internal fun app.tips.DeviceSettingsViewModel.currentState(): app.tips.TipsState = state.value

/** The tips filter shown (kind 4: TipsState.filterIndex). */
internal val app.tips.TipsState.selectedIndex: Int get() = filterIndex

private fun Int.keeps(field: Int): Boolean = this and (1 shl field) != 0

/**
 * Kind 0's lowered copy of the control state: the purifiers' values, the loading flag cleared. [defaults] marks, by
 * the state's field index (0 loading, 1 showEdit, 2 showSave ...), the fields that keep the state's own value (the
 * call keeps showSave). The two switches come as status light, then child lock.
 */
internal fun app.airpurifier.edit.PurifierState.Companion.copy(
    state: app.airpurifier.edit.PurifierState,
    showEdit: Boolean,
    showSave: Boolean,
    groupTitle: ui.text.GroupTitle,
    roomName: String,
    airPurifiers: List<app.device.model.AirPurifier>,
    primaryProductPicture: com.selravik.system2.domain.model.autogen.ProductPicture,
    secondaryProductPicture: com.selravik.system2.domain.model.autogen.ProductPicture,
    tertiaryProductPicture: com.selravik.system2.domain.model.autogen.ProductPicture,
    deviceCount: app.device.model.DeviceCount,
    motorLevel: Int,
    fanMode: com.selravik.system2.domain.model.device.AirPurifierMotorState,
    statusLight: Boolean,
    childLock: Boolean,
    canModifyStatusLightAndChildLock: Boolean,
    particleDensity: Int?,
    particleDensityExplainedState: airquality.ui.state.ExplainedState?,
    defaults: Int,
): app.airpurifier.edit.PurifierState = state.copy(
    loading = false,
    showEdit = if (defaults.keeps(1)) state.showEdit else showEdit,
    showSave = if (defaults.keeps(2)) state.showSave else showSave,
    groupTitle = if (defaults.keeps(3)) state.groupTitle else groupTitle,
    roomName = if (defaults.keeps(4)) state.roomName else roomName,
    airPurifiers = if (defaults.keeps(5)) state.airPurifiers else airPurifiers,
    primaryProductPicture = if (defaults.keeps(6)) state.primaryProductPicture else primaryProductPicture,
    secondaryProductPicture = if (defaults.keeps(7)) state.secondaryProductPicture else secondaryProductPicture,
    tertiaryProductPicture = if (defaults.keeps(8)) state.tertiaryProductPicture else tertiaryProductPicture,
    deviceCount = if (defaults.keeps(9)) state.deviceCount else deviceCount,
    motorLevel = if (defaults.keeps(10)) state.motorLevel else motorLevel,
    fanMode = if (defaults.keeps(11)) state.fanMode else fanMode,
    childLock = if (defaults.keeps(12)) state.childLock else childLock,
    statusLight = if (defaults.keeps(13)) state.statusLight else statusLight,
    canModifyStatusLightAndChildLock =
        if (defaults.keeps(14)) state.canModifyStatusLightAndChildLock else canModifyStatusLightAndChildLock,
    particleDensity = if (defaults.keeps(15)) state.particleDensity else particleDensity,
    particleDensityExplainedState =
        if (defaults.keeps(16)) state.particleDensityExplainedState else particleDensityExplainedState,
)

/**
 * Kind 3's lowered copy of the sound remote button's audio source screen: the sources, the chosen button's title
 * and icon, the controller and the speaker, the loading flag cleared. [defaults] marks, by the state's field index
 * (0 loading, 1 audioSources ... 13 dialogState), the fields that keep the state's own value; the button text
 * (field 4) is always kept. The controller's button/source pairs are the ones the state has for it.
 */
@Suppress("UNCHECKED_CAST")
internal fun app.welneRia.ScreenState2.Companion.copy(
    state: app.welneRia.ScreenState2,
    audioSources: List<*>,
    title: ui.text.GroupTitle,
    imageResourceId: Int?,
    buttonImageLeftAlign: Boolean,
    controller: app.device.model.SoundController,
    initialAudioSource: app.device.model.AudioSource2?,
    selectedAudioSource: app.device.model.AudioSource2?,
    saveInProgress: Boolean,
    shuffle: Boolean,
    speaker: app.device.model.Speaker,
    doneButtonEnabled: Boolean,
    dialogState: app.welneRia.SettingsDialogHost?,
    defaults: Int,
): app.welneRia.ScreenState2 = state.copy(
    loading = false,
    audioSources = if (defaults.keeps(1)) state.audioSources else audioSources as List<app.device.model.AudioSource2>,
    title = if (defaults.keeps(2)) state.title else title,
    imageResourceId = if (defaults.keeps(3)) state.imageResourceId else imageResourceId,
    buttonImageLeftAlign = if (defaults.keeps(5)) state.buttonImageLeftAlign else buttonImageLeftAlign,
    dorviTec2 = if (defaults.keeps(6)) state.dorviTec2 else app.device.model.SoundController2(
        controller.id, controller.name, controller.room, controller.reachable, controller.remoteUpdateNeeded,
        controller.updating, controller.productIcon, controller.productPicture, controller.batteryLevel,
        state.dorviTec2?.takeIf { it.id == controller.id }?.items ?: emptyList(),
    ),
    initialAudioSource = if (defaults.keeps(7)) state.initialAudioSource else initialAudioSource,
    selectedAudioSource = if (defaults.keeps(8)) state.selectedAudioSource else selectedAudioSource,
    saveInProgress = if (defaults.keeps(9)) state.saveInProgress else saveInProgress,
    shuffle = if (defaults.keeps(10)) state.shuffle else shuffle,
    speaker = if (defaults.keeps(11)) state.speaker else speaker,
    doneButtonEnabled = if (defaults.keeps(12)) state.doneButtonEnabled else doneButtonEnabled,
    dialogState = if (defaults.keeps(13) || dialogState == null) state.dialogState else dialogState,
)

/**
 * Kind 4's lowered copy of the tips screen's state: the tips and upgrades shown, the filters, the saved and done
 * counts and which lists show, the loading flag cleared. [defaults] marks, by the state's field index (0 loading,
 * 1 smallTips ... 9 showUpgrades), the fields that keep the state's own value (the call keeps the filter shown and
 * the error flag).
 */
@Suppress("UNCHECKED_CAST")
internal fun app.tips.TipsState.Companion.copy(
    state: app.tips.TipsState,
    smallTips: List<*>,
    upgrades: List<*>,
    filters: List<*>,
    filterIndex: Int,
    saved: Int,
    done: Int,
    showSomethingWentWrong: Boolean,
    showSmallTips: Boolean,
    showUpgrades: Boolean,
    defaults: Int,
): app.tips.TipsState = state.copy(
    loading = false,
    smallTips = if (defaults.keeps(1)) state.smallTips else smallTips as List<app.tips.Tip>,
    upgrades = if (defaults.keeps(2)) state.upgrades else upgrades as List<app.tips.AdviceUpgrade>,
    filters = if (defaults.keeps(3)) state.filters else filters as List<app.tips.TipFilter>,
    filterIndex = if (defaults.keeps(4)) state.filterIndex else filterIndex,
    saved = if (defaults.keeps(5)) state.saved else saved,
    done = if (defaults.keeps(6)) state.done else done,
    showSomethingWentWrong = if (defaults.keeps(7)) state.showSomethingWentWrong else showSomethingWentWrong,
    showSmallTips = if (defaults.keeps(8)) state.showSmallTips else showSmallTips,
    showUpgrades = if (defaults.keeps(9)) state.showUpgrades else showUpgrades,
)
