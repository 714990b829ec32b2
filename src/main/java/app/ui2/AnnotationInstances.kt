package app.ui2

import java.lang.reflect.Method
import java.lang.reflect.Proxy

// Moved out of DateTimeUtils (DateTimeUtils.kt), whose date and time helpers need none of the
// reflection classes; nothing calls it yet.
object AnnotationInstances {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> createAnnotationInstance(annotationClass: Class<T>,
                                           values: Map<String, Any>,
                                           methods: List<Method>
    ): T {
        // Computed on first use only, then reused on every later call.
        val hashCode = lazy { values.hashCode() }
        val toString = lazy { "@${annotationClass.name}$values" }
        // The proxy implements only annotationClass and is defined in that class's own loader.
        return Proxy.newProxyInstance(
            annotationClass.classLoader,
            arrayOf<Class<*>>(annotationClass),
            AnnotationHandler(annotationClass, values, toString, hashCode, methods)
        ) as T
    }
}
