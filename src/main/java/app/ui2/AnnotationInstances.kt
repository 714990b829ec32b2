package app.ui2

import java.lang.reflect.Method
import java.lang.reflect.Proxy

// Kept apart from DateTimeUtils (DateTimeUtils.kt), whose date and time helpers need none of the
// reflection classes; nothing calls it yet.
object AnnotationInstances {
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> createAnnotationInstance(annotationClass: Class<T>,
                                           values: Map<String, Any>,
                                           methods: List<Method>
    ): T {
        // Computed on first use only, then reused on every later call.
        val hashCode = lazy { values.entries.sumOf { (127 * it.key.hashCode()) xor memberValueHashCode(it.value) } }
        val toString = lazy { "@${annotationClass.name}$values" }
        // The proxy implements only annotationClass and is defined in that class's own loader.
        return Proxy.newProxyInstance(
            annotationClass.classLoader,
            arrayOf<Class<*>>(annotationClass),
            AnnotationHandler(annotationClass, values, toString, hashCode, methods)
        ) as T
    }

    private fun memberValueHashCode(value: Any): Int = when (value) {
        is BooleanArray -> value.contentHashCode()
        is ByteArray -> value.contentHashCode()
        is CharArray -> value.contentHashCode()
        is ShortArray -> value.contentHashCode()
        is IntArray -> value.contentHashCode()
        is LongArray -> value.contentHashCode()
        is FloatArray -> value.contentHashCode()
        is DoubleArray -> value.contentHashCode()
        is Array<*> -> value.contentHashCode()
        else -> value.hashCode()
    }
}
