/*
 * Wraps an Android Context with package-manager lookups, a styled device label, a suspending
 * bridge to a callback-based app-data loader and an instant-app check on the binder caller. The
 * methods read only the held context and keep no other state; the self-check defers to the cached
 * isInstantApp in ComposeUtils.
 */
package app.ui.compose2

import app.R
import android.app.Service
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Process
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import app.home6.loadAppData
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.Dispatchers
import com.google.android.gms.common.internal.Preconditions
import kotlin.coroutines.resume

class AppContextHelper(@JvmField val context: Context, @JvmField val kind: Int)
    {
    constructor(context: Context, kind: Int, flag: Boolean) : this(context, kind)

    /**
     * Keeps the service's application context rather than the service, after checking both for
     * null.
     */
    constructor(service: Service) : this(
        service.also { Preconditions.checkNotNull(it) }.applicationContext.also { Preconditions.checkNotNull(it) },
        6
    )

    /**
     * Flags come first, the reverse of PackageManager's order; throws NameNotFoundException when
     * no package by that name is installed.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationInfo2(flags: Int, packageName: String): ApplicationInfo {
        return context.packageManager.getApplicationInfo(packageName, flags)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageInfo2(flags: Int, packageName: String): PackageInfo {
        return context.packageManager.getPackageInfo(packageName, flags)
    }

    /**
     * The grey, normal-weight span runs from the end of the name to the end of the text: "Lamp" in
     * room "Kitchen" gives "Lamp · Kitchen" with a span over 4..14. With no room the text is the
     * name plus a trailing space, and only that space is spanned.
     */
    fun buildDeviceLabel(device: Device): SpannableString {
        val deviceName = device.displayName
        val roomLabel = if (device.room == null) "" else "\u00b7 " + device.room?.name
        val fullText = "$deviceName $roomLabel"
        return SpannableString(fullText).apply {
            setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.inactive)),
                deviceName.length,
                length,
                0
            )
            setSpan(StyleSpan(Typeface.NORMAL), deviceName.length, length, 0)
        }
    }

    /**
     * The load runs in a fresh scope on Dispatchers.Default, so cancelling the caller does not
     * stop it; the callback must fire exactly once, since a second resume throws and none leaves
     * the caller suspended.
     */
    suspend fun awaitAppData(): Any? {
        return suspendCancellableCoroutine<Any?> { continuation ->
            val callback: (Any?) -> Unit = { result -> continuation.resume(result) }
            CoroutineScope(Dispatchers.Default).launch {
                context.loadAppData(callback)
            }
        }
    }

    /**
     * Outside an incoming binder call getCallingUid returns this process's own uid, so that case
     * uses the cached check; a caller uid with no package name yields false.
     */
    fun isCallerInstantApp(): Boolean {
        return if (Binder.getCallingUid() == Process.myUid()) {
            isInstantApp(context)
        } else {
            context.packageManager.getNameForUid(Binder.getCallingUid())?.let { packageName ->
                context.packageManager.isInstantApp(packageName)
            } ?: false
        }
    }
}
