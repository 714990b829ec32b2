@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard.control

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.tokens.Dimens

/**
 * An info card of the sensor action screen's list as a compiled item body (SensorActionContent builds kinds 1, 2 and
 * 3): the card LearningScreenContent draws for that kind - 1 the app may not post notifications, 2 Control anywhere is
 * off, 3 the learning card - inset like the list's other items.
 */
class InfoCardLambda(
    private val callbacks: SensorActionCallbacks,
    private val kind: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        Box(Modifier.padding(horizontal = Dimens.contentPadding, vertical = Dimens.itemSpacing)) {
            LearningScreenContent(callbacks, kind).Content(this)
        }
    }
}
