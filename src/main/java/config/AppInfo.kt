package config

import android.content.Context

/**
 * The installed app's version, as the hub product information screen shows it and copies it with
 * the hub's details: the package's version name (empty when the package manager gives none).
 */
open class AppInfo(context: Context) {
    val versionName: String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
}
