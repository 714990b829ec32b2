package app.ui2

/** The arithmetic mean of [values] (NaN when there are none), e.g. the average volume or blind level of a group. */
fun averageOf(values: Iterable<Int>): Double = values.average()

/** The arithmetic mean of these values (NaN when there are none). */
@JvmName("averageOfValues")
fun Iterable<Int>.averageOf(): Double = average()
