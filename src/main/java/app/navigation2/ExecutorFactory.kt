/*
 * Serves Firebase's component container: create looks up an Executor qualified by a concurrency
 * annotation chosen by kind and wraps it with asCoroutineDispatcher, so each call yields a new
 * dispatcher over the container's executor. The companion holds one shared factory for each of the
 * four kinds.
 */
package app.navigation2

import com.google.firebase.components.ComponentContainer
import java.util.concurrent.Executor
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import com.google.firebase.annotations.concurrent.Background
import com.google.firebase.annotations.concurrent.Blocking
import com.google.firebase.annotations.concurrent.Lightweight
import com.google.firebase.annotations.concurrent.UiThread

/** Creates a dispatcher backed by the qualified [Executor] that [kind] selects. */
class ExecutorFactory(@JvmField val kind: Int) : ComponentFactory<Any> {

    /**
     * Each kind looks up an Executor qualified by a different concurrency annotation; any value
     * outside 0..2 selects UiThread.
     */
    override fun create(container: ComponentContainer): Any =
        when (kind) {
            0 -> container.get(Qualified.qualified(Background::class.java, Executor::class.java)).asCoroutineDispatcher()
            1 -> container.get(Qualified.qualified(Lightweight::class.java, Executor::class.java)).asCoroutineDispatcher()
            2 -> container.get(Qualified.qualified(Blocking::class.java, Executor::class.java)).asCoroutineDispatcher()
            else -> container.get(Qualified.qualified(UiThread::class.java, Executor::class.java)).asCoroutineDispatcher()
        }

    companion object {
        @JvmField
        val LIGHTWEIGHT = ExecutorFactory(1)

        @JvmField
        val BLOCKING = ExecutorFactory(2)

        @JvmField
        val BACKGROUND = ExecutorFactory(0)

        /**
         * Kind 3 has no branch of its own and reaches UiThread through else.
         */
        @JvmField
        val UI = ExecutorFactory(3)
    }
}
