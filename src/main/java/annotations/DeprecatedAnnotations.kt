package annotations

import builtins.BuiltInFqNames
import builtins.BuiltIns
import constants.AnnotationValue
import constants.ArrayValue
import constants.EnumValue
import constants.StringValue
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * These names are the parameter names of the annotation classes they key.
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
    // The nested ReplaceWith annotation is stored as an annotation-valued argument.
    val replaceWithAnnotation = createDeprecatedReplaceWith(this, replaceWith)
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
                builtIns.stringArrayType
            }
        )
    )
    return replaceWithAnnotation
}
