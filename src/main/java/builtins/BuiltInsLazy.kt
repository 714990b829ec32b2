/*
 * Lambdas that, on every invocation, either look up a BuiltInsLoader service or build fresh
 * default built-ins; nothing is cached here.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.BuiltInsLoader
import java.util.ServiceLoader
import locking.LockModes

/**
 * Only the first loader that ServiceLoader finds through the loader class's own class loader is
 * used; if none is found, error throws IllegalStateException.
 */
val builtInsLoaderProvider = {
    ServiceLoader.load(BuiltInsLoader::class.java, BuiltInsLoader::class.java.classLoader).firstOrNull()
        ?: error(
            "No BuiltInsLoader implementation was found. "
                    + "Please ensure that the META-INF/services/ is not stripped from your application and "
                    + "that the Java virtual machine is not running under a security manager"
        )
}
/**
 * Each call creates a new BuiltInsImpl locked under "DefaultBuiltIns" and initializes it with
 * false.
 */
val defaultBuiltInsProvider = { BuiltInsImpl(LockModes("DefaultBuiltIns")).apply { initialize(false) } }
