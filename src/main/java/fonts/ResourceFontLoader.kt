package fonts

/**
 * Loads a [ResourceFont] (the loader of resourceFontLoadJob): the result is the loaded typeface,
 * handed on as is.
 */
interface ResourceFontLoader {
    suspend fun load(font: ResourceFont): Any?
}
