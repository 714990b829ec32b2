package app.home2

import app.util.ThrottledAction
import org.junit.Assert.assertEquals
import org.junit.Test

/** A switch's throttled action sends true (mode 0) or false (any other mode) once; a second tap within the window is dropped. */
class SetBooleanActionTest {

    @Test
    fun onSendsTrueOffSendsFalseAndAQuickSecondTapIsDropped() {
        val sent = mutableListOf<Any?>()
        val record: (Any?) -> Unit = { sent += it }

        SetBooleanAction(ThrottledAction(), record, 0).invoke()
        val off = SetBooleanAction(ThrottledAction(), record, 1)
        off.invoke()
        off.invoke()

        assertEquals(listOf(true, false), sent)
    }
}
