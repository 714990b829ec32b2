package app.camera.compat

import android.app.Application
import android.os.Build
import app.compat.ContextHelper
import com.selravik.system2.IkeaApplication
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

// Reads of StyledResourceHolder's flows (observeChanges, notificationState) under the names they use.

/** StartPolicy.eager: starts at once and never stops (SharingStarted.Eagerly). */
val SharingStarted.Companion.eager: SharingStarted get() = SharingStarted.Eagerly

/** The background pool (kotlinx's Default dispatcher) as WorkerPools.background. */
val Dispatchers.background: CoroutineDispatcher get() = Dispatchers.Default

/**
 * The app's state as notificationState follows it: the foreground flag with the time it last changed
 * (IkeaApplication.startupState, which AppForegroundObserver updates on each move to or from the foreground).
 */
val IkeaApplication.appState: StateFlow<Pair<Boolean, Long>> get() = startupState

/**
 * Whether the app may post notifications, from the holder's first slot (the Application, as notificationState's
 * form stores it): always below Android 13, else the POST_NOTIFICATIONS grant. AppStateMapper kind 27 asks it
 * again on each app state change (a grant made in the system settings shows once the app is back).
 */
fun StyledResourceHolder.notificationsAllowed(): Boolean =
    Build.VERSION.SDK_INT < 33 ||
        ContextHelper.checkSelfPermission(first as Application, "android.permission.POST_NOTIFICATIONS") == 0
