package postalcode

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The energy profile's postal code is taken only as five digits, plain or split 3 + 2 by one space; a plain one is
 * saved split.
 */
class PostalCodePatternsTest {
    @Test
    fun fiveDigitsPlainOrSplitAreAcceptedAndPlainOnesAreSplit() {
        val accepted = listOf("12345", "123 45", "1234", "123456", "12 345", "123  45", "1234a", "").filter { PostalCodePatterns.plainFivePattern.matches(it) }
        assertEquals(listOf("12345", "123 45"), accepted)

        assertEquals("123 45", PostalCodePatterns.splitFivePattern.replace("12345", "$1 $2"))
        assertEquals("123 45", PostalCodePatterns.splitFivePattern.replace("123 45", "$1 $2"))
    }
}
