/*
 * Renders parts of the audio-source assignment screen as a Compose lambda that takes a scope, the
 * composer and change flags, with kind choosing the part. The parts are a screen with a back
 * action, an image banner, a radio row for having no audio source, and a padded card wrapping that
 * radio row. Each branch keeps its click reference in a replace group keyed on the view model. The
 * card branch builds a second instance of this class with kind 2 as its content.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.welneRia

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.invokeComposable
import app.dashboard.asContent
import app.actions.ScreenActionRef
import app.dispatch4.SettingsScreenContent
import app.tokens.Dimens
import app.ui.components2.RadioButton
import app.ui.components2.TextOnly
import app.ui.compose5.ScreenWithBack
import app.ui2.ComposableFactories
import app.ui2.DeviceComposables
import app.ui2.EndTriggerComposables
import app.ui2.ScreenComposables

class DorviTecContentLambda(
    private val state: ScreenState2,
    private val viewModel: WelneRiaViewModel,
    private val kind: Int
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * Takes the same three values in a different order and forwards them unchanged to the primary
     * constructor.
     */
    constructor(viewModel: WelneRiaViewModel, state: ScreenState2, kind: Int) : this(state, viewModel, kind)

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Nothing to redraw when the inputs are unchanged and the composer may skip.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when (kind) {
            0 -> {
                val title = composableLambda(composer, -1245106662, true, SettingsScreenContent(state, 25))
                composer.startReplaceGroup(-1746838993)
                val viewModelChanged = composer.changed(viewModel)
                var onBack = composer.rememberedValue()
                // Composer.Empty means nothing was stored yet. Either that or a changed view model
                // builds a fresh reference; otherwise the stored one is reused, so the callback
                // stays the same object across recompositions.
                if (viewModelChanged || onBack === Composer.Empty) {
                    onBack = ScreenActionRef(0, viewModel, WelneRiaActions::class.java, "onBack", "onBack()V", 0, 27)
                    composer.updateRememberedValue(onBack)
                }
                composer.endReplaceGroup()
                invokeComposable(composer) { ScreenWithBack(title.asContent(), onBack as () -> Unit) }
            }
            1 -> {
                // This branch requires a non-null imageResourceId; a null value throws before any
                // group is started.
                val imageResourceId = state.imageResourceId!!
                composer.startReplaceGroup(591686713)
                val viewModelChanged = composer.changed(viewModel)
                var onGoToSonos = composer.rememberedValue()
                if (viewModelChanged || onGoToSonos === Composer.Empty) {
                    onGoToSonos = ScreenActionRef(0, viewModel, WelneRiaActions::class.java, "onGoToSonosClicked", "onGoToSonosClicked()V", 0, 29)
                    composer.updateRememberedValue(onGoToSonos)
                }
                composer.endReplaceGroup()
                ComposableFactories.BlueBanner(imageResourceId, onGoToSonos as () -> Unit, composer, 0)
            }
            2 -> {
                val text = TextOnly(ScreenComposables.stringResource(composer, 2132019715))
                // The radio button is on exactly when the state has no selected audio source.
                val isSelected = state.selectedAudioSource == null
                composer.startReplaceGroup(782696794)
                val viewModelChanged = composer.changed(viewModel)
                var onClick = composer.rememberedValue()
                if (viewModelChanged || onClick === Composer.Empty) {
                    // Kind 1 of ViewModelActionRef ignores the name strings and applies
                    // StateUpdater(viewModel, 13) to the view model.
                    onClick = ViewModelActionRef(0, viewModel, WelneRiaActions::class.java, "noAudioSourceClicked", "noAudioSourceClicked()V", 0, 1)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                EndTriggerComposables.LabeledField(null, text, null, null, RadioButton(isSelected, onClick as () -> Unit), null, composer, 384, 41)
            }
            else -> {
                val padding = PaddingValues(horizontal = Dimens.horizontalPadding)
                composer.startReplaceGroup(591704795)
                val viewModelChanged = composer.changed(viewModel)
                var onClick = composer.rememberedValue()
                if (viewModelChanged || onClick === Composer.Empty) {
                    onClick = ViewModelActionRef(0, viewModel, WelneRiaActions::class.java, "noAudioSourceClicked", "noAudioSourceClicked()V", 0, 0)
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                // The card's own click uses kind 0, which performs the same state update as the
                // inner radio button's kind 1, so tapping either has the same effect.
                DeviceComposables.ClickableCard(null, onClick as () -> Unit, padding, 0L, 0.0f, false, null,
                    composableLambda(composer, -1452052507, true, DorviTecContentLambda(state, viewModel, 2)), composer, 12582912, 121)
            }
        }
    }
}
