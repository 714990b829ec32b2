package components

/**
 * The version line of a legal document (app.energy4.RouteScreens' terms route): "Version N", or
 * nothing when the document's language carries no version.
 */
object VersionFormatter {
    @JvmStatic
    fun format(version: Int?): String = if (version == null) "" else "Version $version"
}
