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
)
