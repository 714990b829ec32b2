package Q5

import androidx.compose.ui.geometry.Offset

/** Compose's offset factory (androidx.compose.ui.geometry OffsetKt, shared/obfuscated-names.tsv: Q5.M3_2) under the shrunk name the lowered drawing code calls it by. */
object M3_2 {

    /** The offset at ([x], [y]) (`Offset(x, y)`). */
    @JvmStatic
    fun a(x: Float, y: Float): Offset = Offset(x, y)
}
