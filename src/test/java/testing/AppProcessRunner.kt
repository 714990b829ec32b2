package testing

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.device.AndroidKeyStoreStandIn

/**
 * Robolectric as a device starts the app's process: the manifest's content providers (Firebase's init provider)
 * are installed before Application.onCreate, the device keystore is there and the app's hub cache is new; the hub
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
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    /** The process ends with the test: the hub repositories stop (testing.endTestRepositories, in the test's sandbox). */
    override fun afterTest(method: FrameworkMethod, bootstrappedMethod: Method) {
        bootstrappedMethod.declaringClass.classLoader.loadClass("testing.HubRepositoriesKt").getMethod("endTestRepositories").invoke(null)
        super.afterTest(method, bootstrappedMethod)
    }
}
