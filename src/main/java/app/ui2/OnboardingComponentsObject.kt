package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.scene.choice.SceneOption
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import pressType.PressType

/**
 * OnboardingComponents.kt's composables as Kotlin callers reach them (`OnboardingComponents.x`):
 * the file's JVM class has that name for the Java callers, so the Kotlin name is this alias.
 */
typealias OnboardingComponents = OnboardingComponentsObject

object OnboardingComponentsObject {

    /** The single-press card of a shortcut button, for the press type's row [option]. */
    @Composable
    @JvmStatic
    fun singleClick(modifier: Modifier, option: SceneOption?, onActionClick: (ClickPattern) -> Unit) =
        SingleClickAction(modifier, option?.toPatternOption(), onActionClick)

    /** The double-press card. */
    @Composable
    @JvmStatic
    fun doubleClick(modifier: Modifier, option: SceneOption?, onActionClick: (ClickPattern) -> Unit) =
        DoubleClickAction(modifier, option?.toPatternOption(), onActionClick)

    /** The long-press card. */
    @Composable
    @JvmStatic
    fun longClick(modifier: Modifier, option: SceneOption?, onActionClick: (ClickPattern) -> Unit) =
        LongClickAction(modifier, option?.toPatternOption(), onActionClick)

    /** The row's icon, title and status text, and the user scene the press starts. */
    private fun SceneOption.toPatternOption(): ScenePatternOption =
        PressType(icon, title, status, userScene?.name, userScene?.id?.id)
}
