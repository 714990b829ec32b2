package testing

import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import stubs.device.AndroidKeyStoreStandIn

/**
 * Robolectric as a device starts the app's process: the manifest's content providers (Firebase's init provider)
 * are installed before Application.onCreate, and the device keystore is there.
 */
class AppProcessRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        AndroidKeyStoreStandIn.install()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}
