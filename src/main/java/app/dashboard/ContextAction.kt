package app.dashboard

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.onboarding.AppInfoViewModel

/**
 * A screen's callback that needs the Context: [kind] picks the action, [target] is what it acts on.
 * Kind 13 (ScreenContent's update-the-app step) opens this app's store page: in the Play Store app when the
 * [AppInfoViewModel]'s checker finds it, else in the browser.
 */
class ContextAction(
    private val kind: Int,
    private val context: Context,
    private val target: Any?,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> {
                val viewModel = target as AppInfoViewModel
                val packageName = context.packageName
                val uri = if (viewModel.appInfo.hasPlayStore()) {
                    Uri.parse("market://details?id=$packageName")
                } else {
                    Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                }
                try {
                    context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                } catch (e: ActivityNotFoundException) {
                    // No app on the phone can open the page: the step stays as it is.
                }
            }
            else -> throw IllegalStateException("ContextAction kind $kind is not written")
        }
    }
}
