package app.emoji

import android.content.Context

class EmojiFontLoader {

    val context: Context

    /**
     * The Short argument only selects this overload. The context is stored as given.
     */
    constructor(context: Context, marker: Short) {
        this.context = context
    }

    // Variant 3 keeps the application context; every other variant keeps the given context.
    constructor(context: Context, variant: Int) {
        this.context = when (variant) {
            3 -> context.applicationContext
            else -> context
        }
    }

    companion object {
        /**
         * Retrieves a string resource through [loader] without format arguments.
         */
        @JvmStatic
        fun getString2(loader: EmojiFontLoader, stringRes: Int): String {
            return loader.getFormattedString(arrayOf(), stringRes)
        }
    }

    fun getFormattedString(args: Array<Any>, resId: Int): String {
        val formatArgs = args

        // With no arguments the raw string is returned, so a literal '%' in the resource is not
        // parsed as a format specifier.
        return if (formatArgs.isEmpty())
            context.getString(resId)
        else
            context.getString(resId, *formatArgs)
    }
}
