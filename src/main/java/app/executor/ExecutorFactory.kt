package app.executor

import app.components.FoundProductsBinding
import app.dispatch.DeviceEditContentLambda
import app.lazy.ElvoLio
import app.lazy.ProfileSource
import app.qualifiers.AnalyticsTracker
import app.qualifiers.BlockingQualifier
import app.qualifiers.DeviceRepositoryHolder
import app.qualifiers.DeviceSettingsViewModel
import java.util.concurrent.Executor

internal class ExecutorFactory(private val type: Int) : ProfileSource<Any> {

    override fun create(container: FoundProductsBinding): Any {
        // Any type other than 0, 1 or 2 resolves the DeviceSettingsViewModel-qualified executor,
        // so uiExecutor depends on this fallback.
        val key = when (type) {
            0 -> ElvoLio(BlockingQualifier::class.java, Executor::class.java)
            1 -> ElvoLio(AnalyticsTracker::class.java, Executor::class.java)
            2 -> ElvoLio(DeviceRepositoryHolder::class.java, Executor::class.java)
            else -> ElvoLio(DeviceSettingsViewModel::class.java, Executor::class.java)
        }
        // The lookup key pairs the qualifier with the Executor class.
        return DeviceEditContentLambda(container.get<Executor>(key))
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
