package app.flow

import feature.BaseFeatureTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The task's [block] as a one-shot flow of its outcome: [BaseFeatureTask.execute] with the task's
 * error handler (a failure is emitted as a failed Result; cancellation passes through).
 */
fun <T> BaseFeatureTask.resultFlow(block: suspend () -> T): Flow<Result<T>> = flow { emit(execute(errorHandler, block)) }
