package collection

/**
 * A growable array as the lazy list's interval search reads it (extensions.VersionExtender.findIndex): the first
 * [size] slots of [items] hold the intervals, sorted by start index.
 */
class SonosScreen(
    @JvmField var items: Array<Any?>,
    @JvmField var size: Int,
)
