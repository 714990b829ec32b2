package app.compat

import android.content.Context
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat

/**
 * The context lookups StyledResourceHolder makes under this name (a colour state list by resource id,
 * the permission check for posting notifications), forwarded to ContextCompat.
 */
object ContextHelper {
    @JvmStatic
    fun getColorStateList(context: Context, resourceId: Int): ColorStateList? =
        ContextCompat.getColorStateList(context, resourceId)

    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        ContextCompat.checkSelfPermission(context, permission)
}

/** ContextCompat under the name the device list's item mapper imports it by (its colour lookups). */
typealias ColorCompat = ContextCompat
