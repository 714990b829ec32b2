/*
 * Wraps an r_2 element as an O, printed with its class name.
 */
package rh

import metadata.lookup.O
import sh.r_2

class f_2(@JvmField val javaElement: r_2) : O {
    override fun toString() = "${this::class.java.name}: $javaElement"
}
