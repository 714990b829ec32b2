package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import app.R
import app.studio.Buttons
import app.studio.ScreenContent
import app.studio.TopBarLayout
import app.tokens.Dimens
import compose2.PanelButton
import app.ui2.ScanResultComposables
import app.ui2.StepperKt
import energy.settings.remove.RemoveProfileState
import energy.settings.remove.RemoveProfileViewModel
import scene2.NextClickListener
import scene2.ShortcutButtonSceneState

/**
 * Shows the shortcut-button scene content with a Next action on the right of the top bar.
 */
@Composable
fun NextButtonScreen(
    state: ShortcutButtonSceneState,
    onNext: NextClickListener,
) {
    TopBarLayout.TopBar(
        content               = ScreenContent({ ShortcutButtonSceneContent(onNext, state) }, 3),
        contentPadding        = PaddingValues(horizontal = Dimens.horizontalPadding),
        rightContent          = Buttons(
            PanelButton(
                text    = stringResource(R.string.scenes_btn_next),
                enabled = state.isNextButtonVisible,
                onClick = onNext::onNextClicked,
            )
        ),
        verticalArrangement   = Arrangement.spacedBy(Dimens.itemSpacing),
        onVisibilityChangeEnd = { onNext.onVisibilityChangeEnd(state, it) },
    )
}

@Composable
fun ErrorScreen(
    state: RemoveProfileState,
    viewModel: RemoveProfileViewModel,
) {
    ScanResultComposables.ScreenContainer(onBack = {}) {
        RemoveProfileContent(state, viewModel)
    }
    // Shown whenever state.isSomethingWentWrong is true. Dismissing it hides it through the view
    // model.
    StepperKt.SomethingWentWrongDialog(
        visible   = state.isSomethingWentWrong,
        onDismiss = viewModel::hideSomethingWentWrong,
    )
}

@Composable
fun <VM : ViewModel> createViewModel(
    modelClass:     Class<VM>,
    storeOwner:     ViewModelStoreOwner,
    factory:        ViewModelProvider.Factory?,
    defaultArgs:    CreationExtras,
): VM {
    val kClass = modelClass.kotlin
    // Factory order is the explicit factory first, then the owner's default factory, then
    // ViewModelProvider.create.
    val provider: ViewModelProvider = when {
        factory != null ->
            ViewModelProvider(storeOwner.viewModelStore, factory, defaultArgs)
        storeOwner is HasDefaultViewModelProviderFactory ->
            ViewModelProvider(
                storeOwner.viewModelStore,
                storeOwner.defaultViewModelProviderFactory,
                defaultArgs
            )
        else ->
            ViewModelProvider.create(storeOwner)
    }
    // Local and anonymous classes have no qualified name, so they fail here instead of sharing a
    // key.
    val canonicalName = kClass.qualifiedName
        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
    // Builds the key in ViewModelProvider's default-key format, so the same store and class return
    // the same instance rather than a new one.
    val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:${canonicalName}"
    return provider[key, kClass]
}
