package app.work

import java.util.Collections

/**
 * Outline helpers that stood in [WorkUtils] and that no file calls. They build or take app classes
 * the shrinker left under names no file declares (P5.N_2, Q5.a_2, rg.p_2) or call an unmapped
 * Intrinsics check (kotlin.jvm.internal.l_2.e), so they cannot compile yet; they are kept here
 * unchanged so that WorkUtils, whose other helpers the Java callers use, compiles without them.
 */
object WorkUtilsOutlines {

    @JvmStatic
    fun combineHash(value: rg.p_2, addend: Int, multiplier: Int): Int =
        (value.hashCode() + addend) * multiplier

    @JvmStatic
    fun copyMapThenCreateProperty(map: HashMap<Any?, Any?>, value: Int): P5.N_2 {
        Collections.unmodifiableMap(HashMap(map))
        return P5.N_2(value)
    }

    @JvmStatic
    fun copyMapThenCreateTag(map: HashMap<Any?, Any?>, value: Int): Q5.a_2 {
        Collections.unmodifiableMap(HashMap(map))
        return Q5.a_2(value)
    }

    @JvmStatic
    fun checkThenNewBuilder(value: String, message: String): StringBuilder {
        // This check runs first, and the returned builder is always empty.
        kotlin.jvm.internal.l_2.e(value, message)
        return StringBuilder()
    }

    @JvmStatic
    fun mapOfProperty(type: Class<*>, property: P5.N_2): HashMap<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        // Returns a mutable single-entry map keyed by the class, so callers can add more entries.
        map[type] = property
        return map
    }

    @JvmStatic
    fun mapOfTag(type: Class<*>, tag: Q5.a_2): HashMap<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        map[type] = tag
        return map
    }
}
