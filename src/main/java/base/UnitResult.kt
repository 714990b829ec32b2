package base

/** What every branch of a lowered content lambda returns (Kotlin's Unit), under the name the lowered code reads it by. */
object UnitResult {
    @JvmField
    val INSTANCE: Unit = Unit
}
