package app.ui2

import kotlinx.datetime.LocalDate

/** Today's date on the phone, which the activity log compares an entry's date with (a date is shown only for older entries). */
internal fun currentDate(): LocalDate = LocalDate.today()
