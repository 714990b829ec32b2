package app.ui2

import android.graphics.Bitmap

// DateBitmapUtils is the JVM name of DateBitmapUtils.kt's file facade (its Java callers use it so); Kotlin can't name a
// facade, so its Kotlin callers (RemoteConfigBinder: `DateBitmapUtils.transform(bitmap)`) get the name as an alias of
// an object holding the facade's bitmap step in the form they call it. A typealias makes no JVM class, so the two
// don't clash.

typealias DateBitmapUtils = BitmapTrims

/** The bitmap steps of DateBitmapUtils.kt in the form its Kotlin callers call them. */
object BitmapTrims {
    /** A product picture with its transparent borders cut away (trimTransparentBorders), so the product fills its view. */
    fun transform(bitmap: Bitmap): Bitmap = bitmap.trimTransparentBorders()
}
