package dispatch

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The dispatchers that blocking reads run on (ProductHolder.fetchSuspended). */
object DispatcherSet {
    /** Network and disk reads. */
    val io: CoroutineDispatcher = Dispatchers.IO
}
