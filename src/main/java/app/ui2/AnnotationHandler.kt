package app.ui2

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * The proxy handler behind [AnnotationInstances.createAnnotationInstance]: annotationType, equals,
 * hashCode and toString as an annotation has them; every other member answers its value from
 * values.
 */
internal class AnnotationHandler(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any>,
    private val toString: Lazy<String>,
    private val hashCode: Lazy<Int>,
    private val methods: List<Method>,
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? {
        val name = method.name
        return when {
            name == "annotationType" -> annotationClass
            name == "toString" -> toString.value
            name == "hashCode" -> hashCode.value
            name == "equals" && args?.size == 1 -> equalTo(args[0])
            values.containsKey(name) -> values[name]
            else -> throw IllegalStateException("Method is not supported: $method (args: ${args.orEmpty().toList()})")
        }
    }

    // Equal to another instance of the same annotation type whose members all give equal values.
    private fun equalTo(other: Any?): Boolean {
        if (other == null || !annotationClass.isInstance(other)) return false
        return methods.all { method ->
            val mine = values[method.name]
            val theirs = method.invoke(other)
            java.util.Objects.deepEquals(mine, theirs)
        }
    }
}
