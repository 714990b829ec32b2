package testing

import java.lang.reflect.Method
import java.util.concurrent.atomic.AtomicBoolean
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.device.AndroidKeyStoreStandIn

/**
 * Robolectric as a device starts the app's process: the manifest's content providers (Firebase's init provider, the
 * startup provider with a new process lifecycle) are installed before Application.onCreate, the device keystore is there and the app's hub cache is new; the hub
 * connections end with the test.
 */
class AppProcessRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        AndroidKeyStoreStandIn.install()
        // A new process's hub cache: the app's DataStore (app.flow4.hubcacheDataStore) is one per process, its delegate
        // keeps the store it made first (in an earlier test's files).
        val hubcache = sandbox.robolectricClassLoader.loadClass("app.flow4.HubcacheDataStoreKt")
            .getDeclaredField("hubcacheDataStore\$delegate").apply { isAccessible = true }.get(null)
        hubcache.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(hubcache, null)
        // A new process's process lifecycle: the startup initializer, the lifecycle dispatcher and ProcessLifecycleOwner
        // (which the manifest's startup provider starts) are one per process; an earlier test's left them started, with
        // that test's activities and observers.
        val loader = sandbox.robolectricClassLoader
        loader.loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (loader.loadClass("androidx.lifecycle.LifecycleDispatcher").getDeclaredField("initialized").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val owners = loader.loadClass("androidx.lifecycle.ProcessLifecycleOwner")
        val owner = owners.getDeclaredField("newInstance").apply { isAccessible = true }.get(null)
        val registry = loader.loadClass("androidx.lifecycle.LifecycleRegistry").getConstructor(loader.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner)
        mapOf("registry" to registry, "startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)
            .forEach { (name, value) -> owners.getDeclaredField(name).apply { isAccessible = true }.set(owner, value) }
        // A new process's WorkManager: it is one per process, made on first use with that app's worker factory (an earlier
        // test's graph, whose member sign-in api keeps that test's sign-in stand-in).
        val workManager = loader.loadClass("androidx.work.impl.WorkManagerImpl")
        listOf("sDelegatedInstance", "sDefaultInstance").forEach { workManager.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** The process ends with the test: the hub repositories stop (testing.endTestRepositories, in the test's sandbox). */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        bootstrappedMethod.declaringClass.classLoader.loadClass("testing.HubRepositoriesKt").getMethod("endTestRepositories").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}
