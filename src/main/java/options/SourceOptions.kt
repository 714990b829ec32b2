package options

/**
 * Where a setting takes its value from: a custom value the user gives ([CustomSourceOption]), the
 * device itself, which needs a permission first ([PermissionSourceOption]), or a fixed default
 * ([FixedSourceOption]).
 */
sealed class SourceOption

/** A custom value; null until the user has given one. */
data class CustomSourceOption(val value: String?) : SourceOption()

/** The value the device reports, once the app holds the permission to read it. */
object PermissionSourceOption : SourceOption()

/** The fixed default value. */
object FixedSourceOption : SourceOption()

/** The options that need no argument, under the names the settings rows pass them by. */
object SourceOptions {
    @JvmField
    val permissionBased: SourceOption = PermissionSourceOption

    @JvmField
    val fixed: SourceOption = FixedSourceOption
}
