@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package scenes

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.res.painterResource
import app.ui2.LocalAppColors
import base.PairValue
import com.selravik.system2.R

/**
 * The scene editor's device card state (OnboardingComposableLambda kind 2): the scene's [selections], each the
 * device item first and its chosen state second; the card lists the devices' names.
 */
data class SceneEditorState(val selections: List<PairValue>)

/**
 * The label of one selected device in the card's joined list; kind 0: the device's name as it is.
 */
class NameLabel(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(name: Any?): Any? = when (kind) {
        0 -> name as String?
        else -> throw IllegalArgumentException("NameLabel kind $kind has no label")
    }
}

/** The scene editor's composable pieces (kind 2's card). */
object SceneLambdas {
    /** The card's trailing chevron: the card opens the device selection. */
    @JvmField
    val trailing: (Composer, Int) -> Unit = { composer, _ ->
        invokeComposable(composer) {
            Icon(painterResource(R.drawable.ic_chevron_right), contentDescription = null, tint = LocalAppColors.current.icon)
        }
    }
}
