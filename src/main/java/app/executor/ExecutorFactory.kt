/*
 * Supplies coroutine dispatchers built from executors registered in a Firebase component
 * container, with each instance bound to one of four qualifier annotations picked by an integer
 * type. The container calls create, which builds the qualified Executor key for that type, fetches
 * the executor and wraps it as a dispatcher. The companion holds one shared instance per type,
 * exposed as static fields.
 */
package app.executor

import com.google.firebase.components.ComponentContainer as FoundProductsBinding
import kotlinx.coroutines.asCoroutineDispatcher
import com.google.firebase.components.Qualified as ElvoLio
import com.google.firebase.components.ComponentFactory as ProfileSource
import com.google.firebase.annotations.concurrent.Background as AnalyticsTracker
import com.google.firebase.annotations.concurrent.Blocking as BlockingQualifier
import com.google.firebase.annotations.concurrent.Lightweight as DeviceRepositoryHolder
import com.google.firebase.annotations.concurrent.UiThread as DeviceSettingsViewModel
import java.util.concurrent.Executor

internal class ExecutorFactory(private val type: Int) : ProfileSource<Any> {

    override fun create(container: FoundProductsBinding): Any {
        // Types 0, 1 and 2 each select their own qualifier; 3 and any other value fall to the else
        // branch.
        val key = when (type) {
            0 -> ElvoLio(BlockingQualifier::class.java, Executor::class.java)
            1 -> ElvoLio(AnalyticsTracker::class.java, Executor::class.java)
            2 -> ElvoLio(DeviceRepositoryHolder::class.java, Executor::class.java)
            else -> ElvoLio(DeviceSettingsViewModel::class.java, Executor::class.java)
        }
        return container.get<Executor>(key).asCoroutineDispatcher()
    }

    companion object {
        @JvmField
        val blockingExecutor = ExecutorFactory(0)

        @JvmField
        val backgroundExecutor = ExecutorFactory(1)

        @JvmField
        val lightweightExecutor = ExecutorFactory(2)

        @JvmField
        val uiExecutor = ExecutorFactory(3)
    }
}
