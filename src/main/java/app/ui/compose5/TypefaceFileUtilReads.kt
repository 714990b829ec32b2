package app.ui.compose5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.lifecycle.LiveData
import app.graphics.ColorUtils
import app.ui2.FlowStates
import app.ui2.StateCollector
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions

// Members TypefaceFileUtil's delete-room dialog reads under these names.

/**
 * A view model's LiveData as the Compose state [FlowStates.collectAsState] keeps for it (its value observed while the
 * composition's lifecycle owner is started), as the state holder it is: the dialog hands it on to the collector that
 * reads the deletion's status from it.
 */
@Suppress("UNCHECKED_CAST")
fun <T> StateCollector.collectState(liveData: LiveData<T>, composer: Composer): MutableState<T?> =
    FlowStates.collectAsState(liveData, composer) as MutableState<T?>

/** The plain rectangle a background is drawn in when no other shape is given (the dialog's column). */
val ColorUtils.shape: Shape get() = RectangleShape

/**
 * A title with its text given (the dialog's heading), in [ComposeVariants.resourceTitle]'s title style and colour: its
 * compiled form with the defaults mask (modifier 2, style 4, color 8, options 0x10), which is [ComposeVariants.titleText].
 */
fun ComposeVariants.resourceTitle(
    text: String, modifier: Modifier?, style: Function3<Any?, Composer, Int, Any?>?, color: Function3<Any?, Composer, Int, Any?>?,
    options: TextOptions?, composer: Composer?, changed: Int, defaults: Int,
) = titleText(text, modifier, style, color, options, composer, changed, defaults)
