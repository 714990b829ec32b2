/*
 * Forwards each MotionEvent to the owning PointerInteropFilter's onTouchEvent callback; tag 0 and
 * every other tag make the same call.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.device4

import android.view.MotionEvent
import androidx.compose.ui.input.pointer.PointerInteropFilter

internal class TouchEventHandler(
    private val owner: PointerInteropFilter,
    private val tag: Int,
) : (MotionEvent) -> Unit {
    override fun invoke(event: MotionEvent) {
        when (tag) {
            0 -> {
                owner.onTouchEvent.invoke(event)
            }
            else -> {
                owner.onTouchEvent.invoke(event)
            }
        }
    }
}
