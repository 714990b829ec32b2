/*
 * Builds, once when first accessed, an ordered set of top-level ClassIds: the number primitives
 * named under BuiltInNames.packageFqName, then the array, unsigned and string names.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as StandardFqNames
import kotlin.reflect.jvm.internal.impl.name.ClassId

val primitiveTypeFqNames = run {
    val fromPrimitives = PrimitiveType.numberTypes.map { primitive -> BuiltInNames.packageFqName.child(primitive.typeName) }
    val withArray = fromPrimitives + StandardFqNames.array.toSafe()
    val withUnsigned = withArray + StandardFqNames.unsigned.toSafe()
    val withString = withUnsigned + StandardFqNames.string.toSafe()
    // The LinkedHashSet keeps this insertion order and drops any duplicate ClassId.
    withString.mapTo(LinkedHashSet<ClassId>()) { fqName -> ClassId.topLevel(fqName) }
}
