package com.google.android.gms.internal.measurement

import android.app.Activity
import app.devices5.HubRepository
import app.ui.compose5.isVersionAtLeast
import com.google.android.play.core.appupdate.AppUpdateManager
import com.selravik.system2.domain.model.config.HubApiFeaturesSupport
import devices.AppUpdateInfoCallback
import java.lang.ref.WeakReference

/**
 * The shrinker's merged helper, one job per kind number. Written so far:
 * - 27: DashboardActivity's in-app update result helper. [Y] holds the activity weakly (set by the
 *   activity), [X] the update manager of a running update flow (set by [AppUpdateInfoCallback]
 *   when it starts one); [k] takes the flow's activity result.
 * - [FEATURE_SUPPORT] (built from the hub repository, [X]): which hub API features the connected
 *   hub offers ([d]), by the API version the hub last reported.
 * - [DEVICE_LIST] (built from the devices repository, [X]): DashboardViewModel2's devices' updater.
 * - [TRACKING] (built from the tracking analytics, [X]): the message centre's analytics.
 * - [ROOM_ORDER] (built from the room order manager, [X]): the rooms the reordering screen lists (RoomsCollector).
 */
class H1_2(private val kind: Int) {

    constructor(hubRepository: HubRepository) : this(FEATURE_SUPPORT) {
        X = hubRepository
    }

    /**
     * The devices' updater form (DashboardViewModel2's devicesUpdater): [X] the devices repository
     * whose device list the dashboard follows (DevicesFlowCollector collects it).
     */
    constructor(deviceRepository: app.devices5.DeviceRepository) : this(DEVICE_LIST) {
        X = deviceRepository
    }

    /**
     * The analytics form (the message centre's device setup view model's `analytics`): [X] the
     * tracking analytics the notification permission answer is logged to (DispatchLambda kind 3).
     */
    constructor(tracker: app.analytics.tracking.AnalyticsTracker) : this(TRACKING) {
        X = tracker
    }

    /** The room order form (the rooms reordering screen's home view model): [X] the room order manager it lists. */
    constructor(roomOrder: app.devices5.RoomOrderManager) : this(ROOM_ORDER) {
        X = roomOrder
    }

    @JvmField
    var X: Any? = null

    @JvmField
    var Y: Any? = null

    /**
     * Feature support: true when the hub's reported API version is at least the one [feature]
     * needs; false while no version is known.
     */
    fun d(feature: HubApiFeaturesSupport): Boolean {
        check(kind == FEATURE_SUPPORT) { "H1_2 kind $kind answers no hub feature" }
        val version = (X as HubRepository).apiVersion ?: return false
        return isVersionAtLeast(version, feature.version)
    }

    /**
     * Kind 27: an activity result. Only the update flow's request code is taken; an accepted
     * update runs [callback], a declined or failed one asks again, since an immediate update
     * blocks the app until it is installed.
     */
    fun k(requestCode: Int, resultCode: Int, callback: (() -> Unit)?) {
        when (kind) {
            27 -> {
                if (requestCode != UPDATE_REQUEST_CODE) return
                val manager = X as AppUpdateManager? ?: return
                X = null
                if (resultCode == Activity.RESULT_OK) {
                    callback?.invoke()
                    return
                }
                val activity = (Y as WeakReference<*>?)?.get() as Activity? ?: return
                manager.appUpdateInfo.addOnSuccessListener(AppUpdateInfoCallback(this, manager, activity, callback))
            }
            else -> throw IllegalStateException("H1_2 kind $kind takes no activity result")
        }
    }

    companion object {
        /** The request code the in-app update flow is started with (kind 27). */
        const val UPDATE_REQUEST_CODE = 1017

        /** The kind of the hub feature support form. */
        const val FEATURE_SUPPORT = 1

        /** The kind of the devices' updater form (the devices repository in [X]). */
        const val DEVICE_LIST = 2

        /** The kind of the analytics form (the tracking analytics in [X]). */
        const val TRACKING = 3

        /** The kind of the room order form (the room order manager in [X]). */
        const val ROOM_ORDER = 4

        /**
         * The shrunk ConstraintLayout step merged into this class's statics (ConstraintAlignmentLambda): links the
         * vertical edge [from] to [to] (linkTo).
         */
        @JvmStatic
        fun H(
            from: androidx.constraintlayout.compose.VerticalAnchorable,
            to: androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor,
        ) = from.linkTo(to)
    }
}
