package app.home6

import android.content.Context
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Reads the persisted home state and passes it to [callback]; an empty state is passed if reading fails
 */
fun Context.writeHomestate(callback: (PersistedHomeState) -> Unit) = runBlocking {
    // Blocks the calling thread until the state is read and the callback has returned.
    launch {
        callback(
            withContext(EmptyCoroutineContext) {
                try {
                    DashboardStateMapper.fromHomestate(homeStateDataStore.data.first())
                } catch (exception: Exception) {
                    // Any read failure gives an empty state instead of an exception.
                    PersistedHomeState(emptyList<Any>(), emptyList<Any>(), "")
                }
            }
        )
    }.join()
}
