/*
 * Lambdas that compute a primitive type's qualified name, or its array type's, under the built-ins
 * package each time they are invoked.
 */
package builtins

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames

fun PrimitiveType.typeFqNameProvider() = { StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(typeName) }
fun PrimitiveType.arrayTypeFqNameProvider() = { StandardNames.BUILT_INS_PACKAGE_FQ_NAME.child(arrayTypeName) }
