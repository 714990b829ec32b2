package app.common

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Opens web pages outside the app. */
object Browser {
    /** Opens [url] in the browser that handles it, started from [activity]. */
    fun open(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
