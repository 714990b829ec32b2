package ui.text

/** A string resource [resId] formatted with the [formatArgs] spread in (the compiled StudioValue builders' form). */
fun FormattedStringResource(vararg formatArgs: Any?, resId: Int): FormattedStringResource =
    FormattedStringResource(formatArgs, resId)
