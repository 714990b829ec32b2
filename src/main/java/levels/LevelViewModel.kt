package levels

/** What the wake-up light's colour range row (LambdaDispatcher kind 18) calls on its level view model: the reset. */
interface LevelViewModel {
    fun onResetLevel()
}
