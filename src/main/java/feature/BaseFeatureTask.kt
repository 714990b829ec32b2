package feature

import app.services.AppServices
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * The base of the app's use cases and tasks: runs a suspending block and hands back its outcome as
 * a [Result]. A failure is passed through an error mapper first; cancellation is not caught, so a
 * cancelled caller stops as usual.
 */
abstract class BaseFeatureTask(val errorHandler: (Throwable) -> Throwable = { it }) {

    /**
     * The compiled form's constructor, as the tasks' first forms call it (`BaseFeatureTask(1, false)`):
     * neither argument is read; the task runs with the default error handler and the dispatchers
     * the graph sets.
     */
    constructor(@Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) : this()

    /** The app's dispatchers; the DI graph sets them when it builds the task. */
    lateinit var dispatchers: AppServices

    /** Picks, from [dispatchers], the context the task's flows run in: by default the Default dispatcher. */
    var dispatcherSelector: (AppServices) -> CoroutineContext = { it.dispatcher }

    /**
     * Runs [block] and wraps its value, or the failure as [errorMapper] maps it; without a mapper
     * the task's own [errorHandler] is used.
     */
    suspend fun <T> execute(
        errorMapper: (Throwable) -> Throwable = errorHandler,
        block: suspend () -> T
    ): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(errorMapper(e))
        }
}
