package timetags

/** Test tags of the trigger time row: the time alone, the time shown above an offset, and the offset text. */
object TimeTextTags {
    const val Time = "time_text"
    const val TimeWithOffset = "time_text_with_offset"
    const val Offset = "time_offset_text"
}
