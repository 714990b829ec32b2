package app.ui2

import androidx.compose.runtime.Composable
import app.dispatch4.MotionSensorScheduleViewModel
import app.dispatch4.ScheduleState
import kotlinx.datetime.toJavaLocalTime

/**
 * ScreenComposables2.kt's composables for callers that reach them as `ScreenComposables2.name(...)` (that file's
 * JVM name is ScreenComposables2, so the object has another name and [ScreenComposables2] is its alias).
 */
object ScreenComposables2Calls {
    /** The motion sensor schedule's screen under its done bar ([DoneContent]), in the argument names the dialog host uses. */
    @Composable
    fun DoneContent(stateMonitor: ScheduleState, viewModel: MotionSensorScheduleViewModel) =
        app.ui2.DoneContent(stateMonitor, viewModel)
}

typealias ScreenComposables2 = ScreenComposables2Calls

/** DateRangeUi.kt's helpers for callers that name them through the file (`DateRangeUi.parseLocalTime(text)`). */
object DateRangeUiCalls {
    /** [text] as a time of day ([String.parseLocalTime]). */
    fun parseLocalTime(text: String): kotlinx.datetime.LocalTime = text.parseLocalTime()
}

typealias DateRangeUi = DateRangeUiCalls

/** A time of day as java.time holds it (the time pickers read its hour and minute). */
val kotlinx.datetime.LocalTime.time: java.time.LocalTime get() = toJavaLocalTime()
