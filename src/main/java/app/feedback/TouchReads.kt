package app.feedback

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.util.packFloats

/** The touch position packed as one Long (x, y), the form HitTest.indexAt takes (ConfiguredLambda kind 17). */
internal val Offset.value: Long get() = packFloats(x, y)

/** The area's size packed as one Long (width, height), the form HitTest.indexAt takes. */
internal val Size.value: Long get() = packFloats(width, height)
