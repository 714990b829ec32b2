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

    fun createComponent(): b5.j {
        val ctx = context
        // The no-arg constructor leaves context null, so this throws until context is set.
        val daggerContext = if (ctx != null) ctx else throw IllegalStateException(Context::class.java!!.canonicalName + " must be set")
        val component = b5.j()
        component.A = d5.a_2.a(b5.l_2.a)
        val contextFactory = c5.e(daggerContext, 3)
        component.X = contextFactory
        val innerFactory = c5.e(contextFactory, 0)
        component.Y = d5.a_2.a(c5.g_2(contextFactory, innerFactory, 0))
        component.Z = c5.e(contextFactory, 2)
        val provider = d5.a_2.a(c5.e(contextFactory, 1))
        component.e0 = d5.a_2.a(c5.g_2(component.Z, provider, 1))
        val instance = b5.m(1)
        val wrappedFactory = b5.r_2(component.X, component.e0, instance, 1)
        component.f0 = d5.a_2.a(b5.r_2(g5.b_2(component.A, component.Y, wrappedFactory, component.e0, component.e0), h5.i_2(component.X, component.Y, component.e0, wrappedFactory, component.A, component.e0, component.e0), h5.k_2(component.A, component.e0, wrappedFactory, component.e0), 0))
        return component
    }

    suspend fun fetchPlaceName(lat: Double, lng: Double): String? {
        // Invalid coordinates return null without a geocoder lookup.
        if (!isValidCoordinates(CoordinatesDTO(lat, lng))) {
            return null
        }
        // The geocoder lookup blocks, so it runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                val address = Geocoder(context!!, Locale.getDefault()).getFromLocation(lat, lng, 1)?.firstOrNull()
                val countryName = address?.countryName
                // Falls back from locality to subAdminArea, then adminArea, then the country name.
                // For example, no locality or subAdminArea, adminArea "Bavaria" and country
                // "Germany" give "Bavaria, Germany".
                val city = address?.locality ?: address?.subAdminArea ?: address?.adminArea ?: countryName
                // With no country name the result is null even when a city is known.
                if (countryName != null) {
                    "$city, $countryName"
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any exception here gives null, including a null context, since the !! is inside
                // the try.
                null
            }
        }
    }

    fun isAlexaInstalled(): Boolean {
        return try {
            val packageInfo = context!!.packageManager.getPackageInfo("com.amazon.dee.app", 0)
            // From API 28 the installed version code must exceed this threshold; older releases
            // need only the package to exist.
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
