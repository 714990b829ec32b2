package app.dashboard

/**
 * The buttons under an empty device selection (app.devices.onboarding.ScreenLambda kind 9) over the scenes learning
 * screens' view model ([DashboardViewModel]), whose one state is whether its confirmation shows: [kind] 0 (the
 * primary button, shown while a group can be made) shows it; 1 and 2 (the secondary button, in the two- and the
 * one-button bar) dismiss it. No other kind is built.
 */
class DashboardActionLambda(private val viewModel: DashboardViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        val confirmation = viewModel.liveData as androidx.lifecycle.MutableLiveData<Boolean>
        when (kind) {
            0 -> confirmation.value = true
            1, 2 -> confirmation.value = false
            else -> throw IllegalArgumentException("DashboardActionLambda kind $kind is built by no screen")
        }
    }
}
