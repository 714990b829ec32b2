package app.ui.format

import kotlinx.datetime.LocalDate
import kotlinx.datetime.Month

/** A calendar month of a year (the current one comes from DateTimeUtils.currentYearMonth()). */
data class YearMonth(val year: Int, val month: Month) {

    /** The month before this one; January goes back to December of the year before. */
    fun previous(): YearMonth =
        YearMonth(if (month == Month.JANUARY) year - 1 else year, month.minus(1))

    /** The first day of this month. */
    fun atFirstDay(): LocalDate = LocalDate(year, month, 1)
}
