/*
 * Builds a Deprecated annotation descriptor in code, with a ReplaceWith annotation nested inside
 * it, all as constant argument values. The ReplaceWith descriptor is made first and embedded as an
 * annotation value under the replaceWith key. The level string becomes an enum entry of the
 * deprecation level class.
 */
package annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames.FqNames as BuiltInFqNames
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltIns
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.ArrayValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue
import kotlin.reflect.jvm.internal.impl.resolve.constants.StringValue
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * These serve as keys of the argument maps below, named as the parameters of Deprecated and
 * ReplaceWith.
 */
private val messageKey = Name.identifier("message")
private val replaceWithKey = Name.identifier("replaceWith")
private val levelKey = Name.identifier("level")
private val expressionKey = Name.identifier("expression")
private val importsKey = Name.identifier("imports")

fun BuiltIns.createDeprecated(
    message: String,
    replaceWith: String,
    level: String,
    error: Boolean
): BuiltInAnnotationDescriptor {
    val replaceWithAnnotation = createDeprecatedReplaceWith(this, replaceWith)
    // level is used as given as the entry name; for example "ERROR" yields the entry named ERROR
    // of the level enum class.
    val deprecatedAnnotation = BuiltInAnnotationDescriptor(
        this, BuiltInFqNames.deprecated, mapOf(
            messageKey to StringValue(message),
            replaceWithKey to AnnotationValue(replaceWithAnnotation),
            levelKey to EnumValue(
                ClassId.topLevel(BuiltInFqNames.deprecationLevel),
                Name.identifier(level)
            )
        )
    )
    return deprecatedAnnotation
}

private fun createDeprecatedReplaceWith(builtIns: BuiltIns, replaceWith: String): BuiltInAnnotationDescriptor {
    val replaceWithAnnotation = BuiltInAnnotationDescriptor(
        builtIns, BuiltInFqNames.replaceWith, mapOf(
            expressionKey to StringValue(replaceWith),
            importsKey to ArrayValue(emptyList()) {
                // imports is always an empty array; this lambda gives its type, an array of
                // String, taken from the built-ins.
                builtIns.stringArrayType
            }
        )
    )
    return replaceWithAnnotation
}
