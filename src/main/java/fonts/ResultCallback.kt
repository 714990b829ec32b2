/*
 * Kind 0 always throws: IllegalStateException for null input, otherwise NullPointerException;
 * other kinds return null.
 */
package fonts

class ResultCallback(private val owner: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                checkNotNull(p1)
                throw NullPointerException()
            }
            else -> return null
        }
    }
}
