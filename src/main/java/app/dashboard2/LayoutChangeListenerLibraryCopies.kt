// The library-copy branch of LayoutChangeListener (kind 2: a copy of material's CarouselLayoutManager size-change
// listener, which posts its own re-layout; kind 1: a copy of a Compose layout holder's size-change refresh, layout.LayoutHolder),
// kept for reference, not compiled: no app file builds kind 1 or 2.
package app.dashboard2

import com.google.android.material.carousel.CarouselLayoutManager
import layout.LayoutHolder
import runnable.ReLayoutRunnable

private class LayoutChangeListenerLibraryCopies(private val target: Any) {

    fun onLayoutChange(view: android.view.View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int, kind: Int) {
        when (kind) {
            1 -> {
                val holder = target as LayoutHolder
                // LayoutHolder: refresh when the size changes
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    holder.updateBounds()
                    holder.setVisible(true)
                }
            }
            2 -> {
                // CarouselLayoutManager: re-layout after any bounds change
                val manager = target as CarouselLayoutManager
                if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                    // Posted so the re-layout runs after the current layout pass rather than
                    // inside it.
                    view.post(ReLayoutRunnable(manager, 18))
                }
            }
        }
    }
}
