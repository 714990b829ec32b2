package app.tips

/**
 * Immutable snapshot of the tips screen; changes are made with copy.
 */
data class TipsState(
    val loading: Boolean,
    val smallTips: List<Tip>,
    val upgrades: List<AdviceUpgrade>,
    val filters: List<TipFilter>,
    val filterIndex: Int,
    val saved: Int,
    val done: Int,
    val showSomethingWentWrong: Boolean,
    val showSmallTips: Boolean,
    val showUpgrades: Boolean,
) {
    /**
     * The tips with their load finished ([completed]) or still running (app.home.energy.StateUpdater page 23, after
     * page 22 started it).
     */
    fun copy(completed: Boolean): TipsState = copy(loading = !completed)

    /** The state's lowered copy form the merged screen lambdas call (airpurifier/ui/AirPurifierScreenLambdasReads.kt). */
    companion object
}
