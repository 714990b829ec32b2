package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// The layout size and padding functions under the shrunk names of their facades (SizeKt = c_2, PaddingKt = a_2),
// in the forms the Java layouts call them (Java cannot call the library's Dp-taking functions by their mangled names).

/** SizeKt's functions. */
object c_2 {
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

    /** padding(horizontal, vertical). */
    @JvmStatic
    @JvmName("l")
    fun l(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)
}
