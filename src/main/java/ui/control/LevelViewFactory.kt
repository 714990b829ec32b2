package ui.control

import android.content.Context
import android.view.View

/**
 * The level slider views of ComposeRangeUtils' sliders ([ControlFactory]: kind 0 the dial slider of
 * fractional levels, any other kind the whole-step picker), reporting each new level of type [T] to
 * [onLevelChanged].
 */
class LevelViewFactory<T>(
    private val onLevelChanged: (T) -> Unit,
    private val scaleInverted: Boolean,
    private val kind: Int,
) : (Context) -> View {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Context): View =
        ControlFactory({ level -> onLevelChanged(level as T) }, scaleInverted, kind).invoke(context) as View
}
