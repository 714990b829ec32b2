package builtins

/**
 * Returns a lambda, so the FqName is built only when invoked.
 */
fun PrimitiveType.typeFqNameProvider() = { BuiltInNames.packageFqName.child(typeName) }
fun PrimitiveType.arrayTypeFqNameProvider() = { BuiltInNames.packageFqName.child(arrayTypeName) }
