package app.product

import androidx.compose.runtime.mutableStateOf
import app.validation.ValidationResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The product edit screen's updaters: a picked icon closes the icon picker and becomes the icon; a typed name is kept
 * with its check (1 to 25 characters, none of '@', '.' or ','), and an empty name fails without a message.
 */
class EditStateUpdaterTest {
    @Test
    fun aPickedIconClosesThePickerAndATypedNameIsChecked() {
        val pickerShown = mutableStateOf<Any?>(true)
        val icon = mutableStateOf<Any?>("old")
        EditStateUpdater(pickerShown, icon, 0)("lamp")
        assertEquals(false, pickerShown.value)
        assertEquals("lamp", icon.value)

        val name = mutableStateOf<Any?>("")
        val validation = mutableStateOf<Any?>(null)
        val typed = EditStateUpdater(name, validation, 1)
        fun check(text: String): ValidationResult = typed(text).let { validation.value as ValidationResult }

        assertTrue(check("Desk lamp").isValid)
        assertEquals("Desk lamp", name.value)
        assertNull((validation.value as ValidationResult).errorRes)
        val withComma = check("Desk, lamp")
        assertEquals(listOf(false, false, true), listOf(withComma.isValid, withComma.withoutInvalidCharacters, withComma.correctLength))
        val tooLong = check("x".repeat(26))
        assertEquals(listOf(false, true, false), listOf(tooLong.isValid, tooLong.withoutInvalidCharacters, tooLong.correctLength))
        val both = check("a.".repeat(13))
        assertEquals(setOf(withComma.errorRes, tooLong.errorRes, both.errorRes).size, 3)
        val empty = check("")
        assertFalse(empty.isValid)
        assertNull(empty.errorRes)
    }
}
