// The library-copy members of AppHelper, kept for reference, not compiled (outside the build).
// They copy measurement flags, Firebase components, ProfileInstaller, CameraX, Preference, CardView and Navigation code under shrunk or invented names; the libraries run their own.
package app.device

import androidx.lifecycle.A_2
import com.google.android.gms.internal.measurement.B3_2
import com.google.android.gms.internal.measurement.L3_2
import com.google.android.gms.internal.measurement.N3_2
import com.google.android.gms.internal.measurement.P2_2
import com.google.android.gms.internal.measurement.R2_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.X3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.Z3
import com.google.android.gms.internal.measurement.d4_2
import com.google.android.gms.internal.measurement.f4_2
import com.google.android.gms.internal.measurement.z3_2
import c7.DependencyContainer
import g3.BackStackEntry
import g3.NavCallback
import app.camera.compat.CardHolder
import j0.CardDrawable
import j0.CardMath
import k3.ComponentCreator
import p3.InstallResultCallback
import app.lazy.SummarySource
import y.CamcorderProfileSource

private class AppHelperLibraryCopies(@JvmField val variant: Int) : ValueSupplier, ComponentCreator, SummarySource,
    InstallResultCallback, CamcorderProfileSource {

    // Reads the measurement flag selected by the variant.
    override fun get(): Any = when (variant) {
        0 -> {
            L3_2.X.get()
            N3_2.a.a() as Boolean
        }
        1 -> {
            X3_2.X.get()
            Z3.a.a() as Boolean
        }
        2 -> {
            d4_2.X.get()
            f4_2.d.a() as Boolean
        }
        3 -> {
            W3_2.X.get()
            Y3_2.e.a() as Boolean
        }
        4 -> {
            W3_2.X.get()
            Y3_2.c.a() as Boolean
        }
        5 -> {
            P2_2.X.get()
            (R2_2.N.a() as Long).toInt()
        }
        else -> {
            // This branch covers every variant not listed above, including 11 from the Boolean
            // constructor and any negative value.
            z3_2.X.get()
            B3_2.b.a() as Boolean
        }
    }

    override fun create(container: DependencyContainer): Any =
        AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)

    override fun getProfile(cameraId: Int, quality: Int): CamcorderProfile? =
        CamcorderProfile.get(cameraId, quality)

    override fun onResultReceived(code: Int, data: Serializable?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are failures and log as errors with data as the cause, so data must be
        // a Throwable or null for them. Every other code logs at debug level, and unknown codes
        // log an empty message.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.entry)) listPreference.A.getString(2132021445) else listPreference.entry
    }

    override fun hasProfile(cameraId: Int, quality: Int): Boolean =
        CamcorderProfile.hasProfile(cameraId, quality)

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    fun applyMaxElevation(holder: CardHolder, maxElevation: Float) {
        val drawable = holder.drawable as CardDrawable
        val cardView = holder.cardView as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // The drawable is rewritten only when padding or one of the two inset flags changed. This
        // avoids an extra updateBounds and invalidate on every call.
        if (maxElevation != drawable.padding ||
            drawable.insetForPadding != useCompatPadding ||
            drawable.insetForRadius != preventCornerOverlap
        ) {
            drawable.padding = maxElevation
            drawable.insetForPadding = useCompatPadding
            drawable.insetForRadius = preventCornerOverlap
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        if (!cardView.useCompatPadding) {
            holder.setShadowPadding(0, 0, 0, 0)
        } else {
            // This reads the drawable again after the update, so elevation here equals
            // maxElevation.
            val current = holder.drawable as CardDrawable
            val elevation = current.padding
            val radius = current.radius
            // Rounding up keeps the shadow from being clipped. For example, 2.3 px of padding
            // becomes 3.
            val horizontal = ceil(CardMath.horizontalPadding(elevation, radius, cardView.preventCornerOverlap)).toInt()
            val vertical = ceil(CardMath.verticalPadding(elevation, radius, cardView.preventCornerOverlap)).toInt()
            holder.setShadowPadding(horizontal, vertical, horizontal, vertical)
        }
    }

        @JvmStatic
        fun createBackStackEntry(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: A_2,
            viewModel: NavCallback?
        ): BackStackEntry {
            // Each entry gets a fresh random id, so two entries for the same destination and
            // arguments stay distinct.
            val id = UUID.randomUUID().toString()
            return BackStackEntry(
                context, destination, arguments, hostLifecycleState, viewModel,
                id, null
            )
        }
}
