package app.ui.compose5

// The library-copy function of BatteryUtils.kt (with its import): a Parcelable read from a Bundle by key in
// the API-34 typed form or the older untyped one (a library's BundleCompat-style read over its shrunk PendingResult,
// which no app class has), kept for reference, not compiled: no app file calls it.

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import app.result.PendingResult

private class BatteryUtilsLibraryCopies {
fun Bundle.getParcelableCompat(key: String): PendingResult? =
    if (Build.VERSION.SDK_INT >= 34) {
        getParcelable(key, PendingResult::class.java)
    } else {
        getParcelable<Parcelable>(key) as? PendingResult
    }
}
