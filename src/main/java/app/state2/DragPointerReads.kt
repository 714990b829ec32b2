@file:JvmName("DragPointerReads")

package app.state2

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.util.packFloats

// The drag values ScaledValueMapper reads, in forms its Java body can reach (value-class members
// have JVM names Java can't spell).

/** Where the pointer of a drag [change] is, as the boxed Offset the drag action is handed. */
fun position(change: PointerInputChange): Any = change.position

/** The same position packed as an Offset's two floats (x, y). */
fun packedPosition(change: PointerInputChange): Long = packFloats(change.position.x, change.position.y)

/**
 * [scale]'s two factors packed as a Size's width and height (the canvas size the mapper scales by); taken boxed,
 * as the mapper holds it.
 */
fun packedScale(scale: Any): Long = (scale as ScaleFactor).let { packFloats(it.scaleX, it.scaleY) }
