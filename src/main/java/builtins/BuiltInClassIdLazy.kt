package builtins

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

/**
 * Returns a lambda, so the FqName is built only when invoked.
 */
fun PrimitiveType.typeFqNameProvider() = { BuiltInNames.packageFqName.child(typeName) }
fun PrimitiveType.arrayTypeFqNameProvider() = { BuiltInNames.packageFqName.child(arrayTypeName) }
