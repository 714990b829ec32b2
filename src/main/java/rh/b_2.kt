/*
 * Pairs a class with an optional KotlinClassHeader. a() turns a.B$C into a/B$C.class, and equality
 * and hashing ignore the header.
 */
package rh

import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

class b_2(@JvmField val a: Class<*>, @JvmField val b: KotlinClassHeader?) {
    fun a(): String {
        return a.name.replace('.', '/') + ".class"
    }

    override fun equals(other: Any?) = this === other || other is b_2 && a == other.a

    override fun hashCode() = a.hashCode()

    override fun toString() = "${this::class.java.name}: $a"
}
