package app.injection

import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext

/** Java-style setter of whether the add-device flow was opened from a room (ActionDispatcher2 kind 7). */
internal fun AddDeviceContext.setOnboardingStartedFromRoom(started: Boolean) {
    isOnboardingStartedFromRoom = started
}

/**
 * A lazy list item whose content is a compiled body from the onboarding's Java holders (ActionDispatcher2 kinds 9 and
 * 10: DialogComposables' and ScanComposables' headings): the body runs in the item's scope.
 */
internal fun androidx.compose.foundation.lazy.LazyListScope.item(
    key: Any? = null,
    content: androidx.compose.runtime.internal.ComposableLambda,
) = item(key) { content.invoke(this, androidx.compose.runtime.currentComposer, 0) }

// A startup task's outcome under the names ActionDispatcher2 kind 19 (one line of the startup report) reads.

/** Whether the task succeeded. */
internal val app.bootstrap.BootstrapResult.isSuccessful: Boolean
    get() = success

/** How long the task took. */
internal val app.bootstrap.BootstrapResult.duration: kotlin.time.Duration
    get() = time

/** The task's label. */
internal val app.bootstrap.BootstrapResult.name: String
    get() = label


// The sound remote (SoundController2) under the names StateLambda kind 4 reads it by; which flag is which follows the
// order in which the kind hands them to the screen state (DorviTecState: isUpdating, then isReachable).

/** Each button with the audio its scene plays (null when it plays nothing). */
internal val app.device.model.SoundController2.buttonActions: List<Pair<app.scene.trigger.ButtonIndex, app.device.model.AudioSource2?>>
    get() = items

/** Whether the remote is installing an update (the state's isUpdating slot). */
internal val app.device.model.SoundController2.isOnline: Boolean
    get() = updating

/** Whether the remote can be reached (the state's isReachable slot; its buttons can be tested and saved only then). */
internal val app.device.model.SoundController2.isPaired: Boolean
    get() = reachable

/**
 * The fragment's navigation controller under the name ActionDispatcher2 kinds 22 and 23 read it by (the remote
 * setup fragments keep theirs in a `navigator` lazy, one of them privately): the fragment's NavController.
 */
internal val androidx.fragment.app.Fragment.navController: androidx.navigation.NavController
    get() = androidx.navigation.fragment.NavHostFragment.findNavController(this)
