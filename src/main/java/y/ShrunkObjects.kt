package y

/** R8-merged helpers under the shrunk name the hand-lowered rows call them by (package y). */
object q_2 {
    /** [prefix] followed by [value] (the device row's room suffix, "· room"). */
    @JvmStatic
    fun d(prefix: String, value: Any?): String = prefix + value
}
