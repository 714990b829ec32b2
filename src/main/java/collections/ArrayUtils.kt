@file:JvmName("ArrayUtilsKt")

package collections

/** [array] as a list (kotlin.collections.asList), for the lowered energy routes (RouteScreens' usage tabs). */
fun asList(array: Array<out Any?>): List<Any?> = array.asList()
