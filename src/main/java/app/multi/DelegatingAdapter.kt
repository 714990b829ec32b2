/*
 * Wraps one object in [target] and tags it with a numeric [kind], and the public constructors give
 * each repository type its own fixed kind code. Each method casts [target] to the type it needs,
 * so the caller must pick the method that matches how the instance was built. accept sends a
 * Thread network request over a binder, applyTheme and applyPostTheme read attributes from a
 * StartActivity theme, and toSceneItems converts dashboard cards.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.multi



import repository.PreferencesRepository
import repository.ScenesRepository

import androidx.camera.core.Logger as DebugLog
import shared.IconMapper
import shared.SceneIconParser

import threading.Threads



import android.content.res.Resources
import android.graphics.Point
import android.graphics.Rect
import android.os.BadParcelableException
import android.os.Bundle
import android.os.NetworkOnMainThreadException
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar

import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository
import com.selravik.system2.start.StartActivity

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Lock




import com.google.android.gms.common.api.internal.RemoteCall as ClientCall
import app.home3.ConfigRepository
import createedit.CreateEditRepository
import androidx.core.content.ContextCompat as MainExecutors
import kotlinx.coroutines.NodeList
import sceneui.SceneItem
import com.google.android.gms.tasks.TaskCompletionSource as CompletionSource
import app.threadnetwork.ThreadNetworkCredentials as RequestOptions
import threadnetwork.ThreadNetworkCallback as StatusCallback
import threadnetwork.ThreadNetworkClient
import threadnetwork.ThreadNetworkServiceProxy as ServiceProxy
import threadnetwork.ThreadParcels as ParcelHelper
import userdata.GlobalUserRepository

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.math.abs
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * One class serving many roles: [kind] selects the role and [target] is the object it works on.
 */
class DelegatingAdapter private constructor(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) :
    ClientCall<Any, Any> {

    /**
     * Builds an instance from kind and target only; owner is not stored.
     */
    constructor(
        kind: Int,
        @Suppress("UNUSED_PARAMETER") owner: Any?,
        target: Any?
    ) : this(kind, target)

    /**
     * Builds an instance with a null target, so any method that casts [target] throws
     * ClassCastException on it.
     */
    constructor(
        kind: Int,
        @Suppress("UNUSED_PARAMETER") flag: Boolean
    ) : this(kind, null)

    /**
     * The argument order is swapped: requestCode becomes [kind] and value becomes [target].
     */
    constructor(value: Any?, requestCode: Int) : this(requestCode, value)

    constructor(preferencesRepository: PreferencesRepository) : this(7, preferencesRepository)

    constructor(scenesRepository: ScenesRepository) : this(10, scenesRepository)

    constructor(pushNotificationRepository: PushNotificationRepository) : this(3, pushNotificationRepository)

    /**
     * The when has only an else branch, so every kind gets a one-element list holding
     * WAKE_UP_SCENE; toSceneItems reads this list as the scene types to exclude.
     */
    constructor(kind: Int) : this(kind, when (kind) {
        else -> listOf(SceneTypeDTO.WAKE_UP_SCENE)
    })

    constructor(createEditRepository: CreateEditRepository) : this(21, createEditRepository)

    constructor(globalUserRepository: GlobalUserRepository) : this(23, globalUserRepository)

    constructor(lock: Lock) : this(8, lock)

    constructor(configRepository: ConfigRepository) : this(15, configRepository)

    /**
     * Writes a service request into a Parcel and sends it through the client's service proxy; the
     * result reaches the caller through the completion source wrapped in the callback.
     */
    override fun accept(interactionSource: Any, scope: Any) {
        val node = interactionSource as ThreadNetworkClient
        val completion = scope as CompletionSource<*>
        // The callback holds the completion source, so the service's reply can finish the caller's
        // task.
        val request = StatusCallback(1, completion)
        val binder = node.getService() as ServiceProxy
        val arguments = Parcel.obtain().apply {
            // The interface token must come first so the service end can check which interface the
            // call is for.
            writeInterfaceToken("com.google.android.gms.threadnetwork.internal.IThreadNetworkService")
            ParcelHelper.writeBinder(this, request)
            // [target] must be the credentials object here, or the cast throws before anything is
            // sent.
            val progress = target as RequestOptions
            // In AIDL parcels, a 1 written before a parcelable marks it as present.
            writeInt(1)
            progress.writeToParcel(this, 0)
        }
        binder.transact(arguments, 9)
    }

    fun applyTheme() {
        val value = TypedValue()
        val theme = (target as StartActivity).theme
        theme.resolveAttribute(2130969967, value, true)
        if (theme.resolveAttribute(2130969965, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(2130969680, value, true)
        applyPostTheme(theme, value)
    }

    /**
     * Sets the activity theme only when the attribute resolves and gives a non-zero resource id;
     * otherwise the current theme stays in place.
     */
    fun applyPostTheme(theme: Resources.Theme, value: TypedValue) {
        if (theme.resolveAttribute(2130969558, value, true)) {
            val resourceId = value.resourceId
            if (resourceId != 0) {
                (target as StartActivity).setTheme(resourceId)
            }
        }
    }

    /**
     * Maps each card to a SceneItem in order, presizing the list to the card count. The sixth
     * argument is false when the card's scene type is in [target]. With the list [WAKE_UP_SCENE],
     * a wake-up card gets false. A card with no scene gets true, since null is not in the list. A
     * missing scene also gives an undo duration of 0.
     */
    fun toSceneItems(homeScenes: List<SceneCard>): ArrayList<SceneItem> {
        @Suppress("UNCHECKED_CAST")
        return homeScenes.mapTo(ArrayList(homeScenes.size)) { card ->
            SceneItem(
                card.id,
                IconMapper.toDrawable(SceneIconParser.parse(card.icon)),
                card.title,
                card.subtitle,
                card.selected,
                !(target as List<SceneTypeDTO?>).contains(card.scene?.type),
                card.scene?.undoAllowedDurationSeconds ?: 0L
            )
        }
    }
}
