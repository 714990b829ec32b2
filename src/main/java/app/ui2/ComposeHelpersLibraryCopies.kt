package app.ui2

// The library-copy member of ComposeHelpers (Firebase Messaging's proxy-notification delegation initializer),
// kept for reference, not compiled: the Firebase library runs its own, and no app file calls it.

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.google.android.gms.tasks.Tasks.forResult as completedTask
import app.ui.layout.Emitter
import app.work.NotificationDelegateRunnable

private class ComposeHelpersLibraryCopies {
    /**
     * Remote notification display delegation setup.
     *
     * Skips the work once the proxy notification setup is recorded as initialized.
     * Reads the Firebase Cloud Messaging delegation flag from the manifest metadata
     * (defaulting to enabled) and applies it on API 29+.
     * A missing package is treated as delegation enabled.
     *
     * @param context Context used to reach the application and its package manager
     */
    fun initNotificationDelegation(context: Context) {
        val prefs = getMessagingPreferences(context)
        // Once recorded as initialized, this returns before the manifest is read.
        if (prefs.getBoolean("proxy_notification_initialized", false)) return

        // NameNotFoundException and a null package manager both count as delegation enabled. Any
        // other exception propagates.
        val delegationEnabled = try {
            val appContext = context.applicationContext
            val packageManager = appContext.packageManager
            if (packageManager == null) {
                true
            } else {
                // The containsKey check matters because Bundle.getBoolean returns false for a
                // missing key. Without it, an absent entry would disable delegation instead of
                // falling back to true.
                packageManager.getApplicationInfo(
                    appContext.packageName,
                    PackageManager.GET_META_DATA,
                )?.metaData?.takeIf { bundle ->
                    bundle.containsKey(
                        "firebase_messaging_notification_delegation_enabled",
                    )
                }?.getBoolean(
                    "firebase_messaging_notification_delegation_enabled",
                ) ?: true
            }
        } catch (e: PackageManager.NameNotFoundException) {
            true
        }

        // Delegation is applied only on API 29 (Q) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // run() is called inline on the calling thread, with a new Emitter for each call.
            NotificationDelegateRunnable(
                context,
                delegationEnabled,
                Emitter(),
            ).run()
        } else {
            completedTask(null)
        }
    }

}
