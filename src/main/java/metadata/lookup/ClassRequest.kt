/*
 * Pairs a ClassId with integers; data-class equality suits key use.
 */
package metadata.lookup

import kotlin.reflect.jvm.internal.impl.name.ClassId

data class ClassRequest(val classId: ClassId, val typeParametersCount: List<Int>)
