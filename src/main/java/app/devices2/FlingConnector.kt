/*
 * Connects Compose nested scrolling to the dispatcher and linker. A vertical drag delta goes to
 * the mapper, and its numeric result becomes the consumed y. The pre-fling y velocity goes to the
 * linker, and its result becomes the consumed velocity. Nothing on x is ever consumed, and with
 * enabled false, drags consume nothing but flings still reach the linker.
 */
package app.devices2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import app.dispatch.ActionDispatcher
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FlingConnector(
    val mapper: ActionDispatcher,
    val linker: RelationLinker,
    val enabled: Boolean,
) : NestedScrollConnection {
    /**
     * Upward drags (negative y) are taken before the child scrolls; downward drags are taken only
     * afterwards, in onPostScroll.
     */
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = if (!this.enabled) Offset.Zero
    else if (source == NestedScrollSource.Drag && available.y < 0f) Offset(
        0f,
        (this.mapper.invoke(available.y) as Number).toFloat()
    ) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = if (!this.enabled) Offset.Zero
    else if (source == NestedScrollSource.Drag && available.y > 0f) Offset(
        0f,
        (this.mapper.invoke(available.y) as Number).toFloat()
    ) else Offset.Zero

    /**
     * The linker may return at once or resume the continuation later; either way its result must
     * be a Number.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        // The linker takes the continuation directly and may suspend
        val released = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            this.linker.invoke(available.y, continuation)
        }
        return Velocity(0f, (released as Number).toFloat())
    }
}
