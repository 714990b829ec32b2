@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose

import app.lights.ColorPickerListener
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch

// Members the item kinds of DashboardItemRenderer read under other names than their classes give.

/** The colour picker's swatch tap (its grid items): the swatch becomes the picked colour. */
fun ColorPickerListener.setColorSwatch(swatch: ColorSwatch) = onColorSelected(swatch)

/** Whether a source row's shuffle switch takes taps: the source can shuffle. */
val app.device.model.AudioSource2.enabled: Boolean
    get() = canShuffle

/** The source picked in the audio source list (none: the no-source option). */
val app.welneRia.ScreenState2.selectedSound: app.device.model.AudioSource2?
    get() = selectedAudioSource

/** Whether the picked source plays shuffled (its card's switch). */
val app.welneRia.ScreenState2.isEditing: Boolean
    get() = shuffle

/** The room the devices go to, once one is chosen (the move screen's room rows). */
val app.rooms.state.MoveDevicesToRoomUiState.selectedId: String?
    get() = destinationRoom

/** The room the deleted room's devices go to, once one is chosen (the delete screen's room rows). */
val app.rooms.state.DeleteRoomMovingDevicesUiState.selectedId: String?
    get() = destinationRoom

/** Whether the picked source plays shuffled in the scene (the row's shuffle switch). */
val app.device.model.AudioSource2.editable: Boolean
    get() = sceneShuffled

/** Whether a set of any element type holds [element] (the device cards' expanded ids). */
internal operator fun Set<*>.contains(element: Any?): Boolean = (this as Set<Any?>).contains(element)

/** Whether a message center row is an unread message (rows of other kinds are not messages). */
internal val Any.isUnread: Boolean
    get() = (this as? app.dashboard.messagecenter.MessageCenterItem)?.isRead == false

/** A message's text (its row's first line), none for a message without one. */
internal val app.dashboard.messagecenter.MessageCenterItem.label: ui.text.GroupTitle?
    get() = message

/** What follows a message's text in the secondary colour: the room of the device ([category]). */
internal val app.dashboard.messagecenter.MessageCenterItem.detail: String?
    get() = category

/** The line under a message's title: the device's room. */
internal val app.dashboard.messagecenter.MessageCenterItem.subtitle: String?
    get() = category

/** When the message came. */
internal val app.dashboard.messagecenter.MessageCenterItem.timestamp: String
    get() = dateInformation

/** A text resolved in composition, in the compiled form (the composer and its change bits). */
internal fun ui.text.GroupTitle.resolve(composer: androidx.compose.runtime.Composer, changed: Int): String =
    androidx.compose.runtime.invokeComposableForResult(composer) { resolveComposable() }

/** The schedule slot whose remove menu may show (the slot picked). */
internal val fenneto.ui.FenneToState.selectedEntry: app.device.model.LightColorTimeSlot
    get() = selectedSlot

/** The swatch picked in a light's colour picker. */
internal val app.lights.ColorPickerState.selectedSwatch: ColorSwatch?
    get() = selectedColor

/** A dashboard entry's id (its device's, or its group's type): DevicesItem declares it as the function getId(). */
internal val com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem.id: String
    get() = getId()
