package app.dashboard4

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder

// Firebase Analytics members under the shrunk names SpeakerGroupController calls them by.

/** ParametersBuilder.getBundle(): the built parameters. */
internal val ParametersBuilder.a: Bundle get() = bundle

/** FirebaseAnalytics.logEvent(name, params). */
internal fun FirebaseAnalytics.a(params: Bundle, name: String) = logEvent(name, params)

/** Timber's debug log under its shrunk name (as ActionHandlerReads has it for its package). */
internal fun timber.log.Timber.Forest.a(message: String) = d(message)

/**
 * The room cards' builder under the name the controller reads it by: merging the rooms and the
 * devices again gives the room cards with the unreachable devices' marbles marked.
 */
internal val app.dashboard2.DashboardViewModel.settingsStoreB: app.dashboard2.HomeRoomCards
    get() = app.dashboard2.HomeRoomCards(roomOrderSource)

internal fun app.dashboard2.HomeRoomCards.merge(
    setMembers: List<com.selravik.system2.legacy_core.model.Device>,
    devices: List<com.selravik.system2.legacy_core.model.Device>,
) = buildRoomCards(setMembers, devices)

/** The home state with the merged room cards (the controller's `devices`). */
internal fun com.selravik.system2.legacy_app.screens.dashboard.model.HomeUiState.copy(
    devices: List<com.selravik.system2.legacy_app.screens.dashboard.model.RoomCard>,
) = copy(roomCards = devices)
