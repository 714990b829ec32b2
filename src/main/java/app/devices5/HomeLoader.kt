package app.devices5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeLoader(private val homeRepository: HomeRepository) : SocketEventCollector {
    override fun collect(
        coroutineScope: CoroutineScope,
        onHomeSuccess: (House) -> Unit,
        onHomeFailure: () -> Unit,
        onComplete: ((Throwable) -> Unit)?
    ): Unit {
        // Returns at once; results arrive only through the callbacks, never as a return value.
        coroutineScope.launch {
            HomeLoadTask(onComplete, this@HomeLoader, onHomeSuccess, onHomeFailure)
        }
    }
}
