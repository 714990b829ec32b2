package app.ui2

// The library-copy members of ColorSpaceUtils (androidx.concurrent's AbstractResolvableFuture.AtomicHelper: the
// compare-and-set of listeners, value and waiters), kept for reference, not compiled: nothing extends or calls them.

import app.futures.FutureListener
import app.futures.FutureWaiter
import androidx.concurrent.futures.ResolvableFuture

private abstract class ColorSpaceUtilsLibraryCopies {

    abstract fun casListeners(future: ResolvableFuture<*>?, expect: FutureListener?, update: FutureListener?): Boolean

    abstract fun casValue(future: ResolvableFuture<*>?, expect: Any?, update: Any?): Boolean

    abstract fun casWaiters(future: ResolvableFuture<*>?, expect: FutureWaiter?, update: FutureWaiter?): Boolean

    abstract fun putNext(waiter: FutureWaiter?, next: FutureWaiter?)

    abstract fun putThread(waiter: FutureWaiter?, thread: Thread?)
}
