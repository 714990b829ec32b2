package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// The layout size and padding functions under the shrunk names of their facades (SizeKt = c_2, PaddingKt = a_2;
// shared/obfuscated-names.tsv), in the forms the first commit's hand-lowered layouts call them.

/** SizeKt's functions. */
object c_2 {
    /** fillMaxSize. */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** fillMaxWidth. */
    @JvmStatic
    fun e(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** height. */
    @JvmStatic
    @JvmName("f")
    fun f(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    /** size. */
    @JvmStatic
    @JvmName("n")
    fun n(modifier: Modifier, size: Dp): Modifier = modifier.size(size)
}

/** PaddingKt's functions. */
object a_2 {
    /** padding on every side. */
    @JvmStatic
    @JvmName("k")
    fun k(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)
}
