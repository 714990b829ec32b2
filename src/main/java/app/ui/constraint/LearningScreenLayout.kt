package app.ui.constraint

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import app.dashboard.control.SensorActionCallbacks
import app.ui.cards.ActionIconButton
import app.ui.cards.ControlIllustration

/**
 * The sensor action screen's learning screen (LearningScreenContent kind 0) inside its ConstraintLayout: the learning
 * card centred, half as high as the box the screen fills ([boxScope]), and a close button at the top end that closes
 * the learning screen (onCloseLearningScreen).
 */
@Composable
fun ConstraintLayoutScope.LearningScreenLayout(boxScope: BoxWithConstraintsScope, callbacks: SensorActionCallbacks) {
    val (card, close) = createRefs()
    ActionIconButton(
        icon = com.selravik.system2.R.drawable.ic_close,
        modifier = Modifier.constrainAs(close) {
            top.linkTo(parent.top)
            end.linkTo(parent.end)
        },
        onClick = callbacks::onCloseLearningScreen,
    )
    androidx.compose.foundation.layout.Box(
        modifier = Modifier.height(boxScope.maxHeight / 2).constrainAs(card) {
            centerTo(parent)
            width = Dimension.fillToConstraints
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        },
    ) {
        ControlIllustration(callbacks)
    }
}
