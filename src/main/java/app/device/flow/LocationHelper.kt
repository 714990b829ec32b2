/*
 * Uses an Android Context to turn coordinates into a "city, country" label on the IO dispatcher
 * and to check an installed package's version. Both methods dereference context with !!, so it
 * must be set first, for example through the secondary constructor.
 */
package app.device.flow

import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Build
import app.ui.compose5.isValidCoordinates
import com.selravik.system2.data.model.dto.device.attributes.CoordinatesDTO
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import timber.log.Timber

class LocationHelper() {
    var context: Context? = null

    constructor(context: Context) : this() {
        this.context = context
    }

    suspend fun fetchPlaceName(lat: Double, lng: Double): String? {
        // Coordinates that fail the check return null before any Geocoder work.
        if (!isValidCoordinates(CoordinatesDTO(lat, lng))) {
            return null
        }
        return withContext(Dispatchers.IO) {
            try {
                val address = Geocoder(context!!, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()
                val countryName = address?.countryName
                // The city falls back through locality, subAdminArea and adminArea to the country
                // name, so a label is produced only with a country; with only adminArea A and
                // country C the result is "A, C".
                val city = address?.locality ?: address?.subAdminArea ?: address?.adminArea ?: countryName
                if (countryName != null) {
                    "$city, $countryName"
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any geocoder failure, such as a lookup error, yields null rather than
                // propagating.
                null
            }
        }
    }

    fun isAlexaInstalled(): Boolean {
        return try {
            val packageInfo = context!!.packageManager.getPackageInfo("com.amazon.dee.app", 0)
            // From API 28 on, the installed version code must exceed the threshold; on older
            // versions, finding the package is enough.
            if (Build.VERSION.SDK_INT >= 28) {
                packageInfo.longVersionCode > 866607211L
            } else {
                packageInfo != null
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Timber.e("Alexa app not installed")
            false
        }
    }
}
