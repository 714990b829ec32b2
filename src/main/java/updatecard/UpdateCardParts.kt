package updatecard

import androidx.constraintlayout.compose.ConstrainScope
import com.selravik.system2.legacy_app.screens.dashboard.settings.debug.UpdateViewModel

// The pieces app.compose.lambdas.ContentLambda's update card (kind 9) reads under this package.

/** The constraint blocks of the update card's ConstraintLayout, each given the child's ConstrainScope. */
object UpdateCardConstraints {
    /** The status (button, animation or icon): at the card's bottom start corner, below the text column. */
    @JvmField
    val statusConstraints: (Any?) -> Unit = { scope ->
        with(scope as ConstrainScope) {
            start.linkTo(parent.start)
            bottom.linkTo(parent.bottom)
        }
    }
}

/**
 * The update card's case numbers of the hub's update states (indexed by ordinal), as its `when`s read them:
 * 5 (an update is available) titles the card so and shows the update button, 6 (up to date) and 7 (checking) each
 * have their own description, and 7 shows the loading animation. The other states keep 0: the plain title, the
 * general description and the status icon.
 */
object UpdateStateSwitchMap {
    @JvmField
    val `$SwitchMap$com$ikea$system2$legacy_app$screens$dashboard$settings$debug$UpdateViewModel$UpdateState`: IntArray =
        IntArray(UpdateViewModel.UpdateState.values().size).also { mapping ->
            mapping[UpdateViewModel.UpdateState.UPDATE_AVAILABLE.ordinal] = 5
            mapping[UpdateViewModel.UpdateState.UP_TO_DATE.ordinal] = 6
            mapping[UpdateViewModel.UpdateState.CHECKING.ordinal] = 7
        }
}
