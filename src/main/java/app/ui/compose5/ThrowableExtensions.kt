@file:JvmName("ThrowableExtensions")

package app.ui.compose5

import android.os.Build
import app.reflection.ThrowableReflection
import app.sdk.SdkVersion

inline fun Throwable.addSuppressed(exception: Throwable) {
    // Java's Throwable.addSuppressed throws when given itself, so self-suppression is skipped
    // here.
    if (this === exception) {
        return
    }

    // Below KitKat the method is only reachable through reflection; an unknown SDK version counts as new enough.
    val sdkVersion = SdkVersion.sdkVersion
    if (sdkVersion != null && sdkVersion < Build.VERSION_CODES.KITKAT) {
        ThrowableReflection.addSuppressed?.invoke(this, exception)
    } else {
        (this as java.lang.Throwable).addSuppressed(exception)
    }
}
