package basics

/** The Unit value under the name the hand-lowered composable bodies return it by (`UnitValue.INSTANCE`). */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
