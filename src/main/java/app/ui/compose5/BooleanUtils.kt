package app.ui.compose5

/** The flag helpers under the holder name their callers use. */
object BooleanUtils {
    /** Whether a boxed flag is set ([app.ui.compose5.isTrue]); null counts as false. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = app.ui.compose5.isTrue(value)
}
