package app.tasks

import java.util.concurrent.Executor

/** Runs each task at once on the thread that hands it over (the Thread network calls' success listeners). */
class DirectExecutor private constructor() : Executor {
    override fun execute(command: Runnable) = command.run()

    companion object {
        @JvmField
        val INSTANCE = DirectExecutor()
    }
}
