package s7

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The room screen's background executor (DevicesViewModel2 takes it with its use cases): runs each
 * task handed to it, in order, on one worker thread, started on the first task.
 */
class TaskExecutor : Executor {

    private val worker: ExecutorService by lazy { Executors.newSingleThreadExecutor() }

    override fun execute(command: Runnable) {
        worker.execute(command)
    }
}
