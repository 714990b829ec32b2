@file:Suppress(
    "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_PARAMETER_TYPE",
    "EXPOSED_RECEIVER_TYPE",
)

package constraints

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

// ConstraintLayout's measurer under the name the lowered ConstraintLayout lambdas hold it by (app.devices.ui2
// ApplyStateAction / ApplyRowsAction, app.compose.lambdas ApplyActionLambda / ItemListAction: the layout's semantics and
// placement steps), and the semantics step in the forms ApplyStateAction and ApplyActionLambda import it by.

/** ConstraintLayout's measurer (solves the constraints; places the children where it put them). */
typealias NodeStateHolder = Measurer

/** The layout's semantics: the measurer's solved layout, for design tools (ConstraintLayout's `designInfoProvider`). */
fun SemanticsPropertyReceiver.applyState(measurer: NodeStateHolder) {
    designInfoProvider = measurer
}

/** [applyState] in the form ApplyActionLambda calls it: the semantics [receiver], then the measurer. */
fun applyNodeState(receiver: SemanticsPropertyReceiver, measurer: NodeStateHolder) = receiver.applyState(measurer)
