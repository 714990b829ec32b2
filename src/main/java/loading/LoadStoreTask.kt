package loading

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import storage.LocalStore

/**
 * Loads the product page link from [store] (ProductHolder.fetchSuspended runs it on the IO dispatcher); the
 * continuation argument of the compiled form is not used.
 */
class LoadStoreTask(private val store: LocalStore, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> String {
    override suspend fun invoke(scope: CoroutineScope): String = store.load()
}
