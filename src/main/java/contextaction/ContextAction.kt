package contextaction

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

/**
 * A row's click that needs only the [context] it was built with (app.estimate.ComposeLambda kind 16's clickable row,
 * `ContextAction(context, 0)`; the QR scanner's "Go to settings" once the camera is denied for good). Kind 0: opens
 * the system's settings page of this app (its permissions and notifications). No site creates the row; its
 * lines hand only the Context, so the action is the one thing a Context alone opens for the app.
 */
class ContextAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
