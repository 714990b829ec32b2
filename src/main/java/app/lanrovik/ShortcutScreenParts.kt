package app.lanrovik

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.scene.choice.SceneOption
import app.ui2.ScenePatternOption
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern

/** The slider under the remote's picture: where it stands, how far it goes, and whether it moves. */
data class ProgressState(val value: Float, val maxValue: Float, val enabled: Boolean)

/** The scene actions of the chosen button, as the status panel lists them. */
val SceneShortcutState.actions: List<*> get() = sceneActions

/**
 * The remote animation's progress as the status panel's slider shows it: from its start to its
 * end progress, movable while the animation is not playing.
 */
val SceneShortcutState.progress: ProgressState
    get() = remoteShortcut2LottieAnimationState.let {
        ProgressState(it.startProgress, it.endProgress, !it.isPlaying)
    }

/** The button pages show only when the system has scenes; otherwise the empty state does. */
val SceneShortcutState.showContent: Boolean get() = systemHasScenes

/**
 * What each click pattern of the chosen button runs ([pressTypes], keyed by pattern): a press's scene option
 * (LanroVikViewModel.onPatternClicked fills them) as its row reads it - its icon, title, status and scene.
 */
val SceneShortcutState.clickableOptions: Map<ClickPattern, ScenePatternOption>
    get() = pressTypes.entries
        .mapNotNull { (pattern, option) ->
            when {
                pattern !is ClickPattern -> null
                option is ScenePatternOption -> pattern to option
                option is SceneOption -> pattern to ScenePatternOption(
                    option.icon, option.title, option.status, option.userScene?.name, option.userScene?.id?.id,
                )
                else -> null
            }
        }
        .toMap()

/** The button number labels ("1", "2") over the remote's picture: centred and bold. */
object LabelTokens {
    val alignment: TextAlign = TextAlign.Center
    val weight: FontWeight = FontWeight.Bold
}
