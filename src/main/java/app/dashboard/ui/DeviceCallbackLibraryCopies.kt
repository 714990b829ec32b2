// The library-copy branch of DeviceCallback (kind 3, a kotlin-reflect descriptor comparison over shrunk
// descriptor names), kept for reference, not compiled: no app file builds that kind.
package app.dashboard.ui

private class DeviceCallbackLibraryCopies(
    @JvmField val onResult: Any?,
    @JvmField val payload: Any?,
) {
    fun invoke(kind: Int, p1: Any?) {
        when (kind) {
            3 -> (onResult as Nh.m).d(payload as mh.c_2, p1 as mh.c_2)
        }
    }
}
