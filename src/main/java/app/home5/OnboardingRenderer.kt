/*
 * Draws the pieces of an onboarding sign-in flow as composable lambdas chosen by an integer kind,
 * and wires their buttons to AuthActions methods. Kind 0 fills the cancel-confirmation dialog, and
 * kind 1 wraps kind 0 in a fullscreen overlay. Kinds 2 and 3 build top bars, and any other kind
 * draws an underlined clickable line in a lazy list. Every callback is cached in the composition
 * and rebuilt only when the view model instance changes, so recompositions hand callees the same
 * lambda object. The companion adds plain composables for a top bar, the policy panel and the
 * error content.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.home5

import androidx.compose.ui.platform.LocalContext
import com.selravik.system2.R

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import app.ui.components.ColorCategory
import toolbar.ToolbarAction
import app.ui.lambdas2.ComposeVariants
import app.ui.lambdas2.TextOptions
import app.tokens.Dimens
import iconstyle.IconTint
import widgets.TopBars
import app.ui2.FullscreenOverlayBox
import app.ui2.LabeledInputField
import app.ui2.ComposeUtils2.clickableSimple
import kotlin.reflect.KFunction
import androidx.compose.runtime.invokeComposable
import app.dashboard.asScopedContent

/**
 * The scope, the Composer and the change flags arrive as untyped arguments and are cast per kind;
 * a wrong scope type for the chosen kind throws ClassCastException.
 */
class OnboardingRenderer(
    val viewModel: AuthActions,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Every branch returns Unit, and kind picks the branch on each call, so one instance can be
     * invoked for repeated compositions.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val result = Unit
        val empty = Composer.Empty
        when (kind) {
            0 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // With change flags of 16 the mask gives 16, so if the composer is skipping, the
                // previous output is kept and the group is skipped. With flags of 17 the mask
                // gives 17 and the content is composed again.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return result
                }
                val dialogTopPadding = Dimens.dialogTopPadding
                val horizontalPadding = Dimens.horizontalPadding
                // The padding has the horizontal value on both sides and the dialog top value on
                // top, with nothing at the bottom.
                val contentPadding = PaddingValues(start = horizontalPadding, top = dialogTopPadding, end = horizontalPadding)
                // Four strings come from the Context's resources in this order: enter_name, its
                // helper text, alert_continue_message and cancel. They are passed to
                // LabeledInputField in that same order, whatever the local names say.
                val titleText = composer.consume(LocalContext).getString(R.string.enter_name)
                val topPadding = composer.consume(LocalContext).getString(R.string.enter_name_helper_text)
                val layoutHint = composer.consume(LocalContext).getString(R.string.alert_continue_message)
                val bottomSpacing = composer.consume(LocalContext).getString(R.string.cancel)
                // Each replaceable group must be closed by its matching endReplaceableGroup before
                // the next one opens, or the slot table's groups stop lining up between
                // compositions.
                composer.startReplaceableGroup(1944313890)
                val viewModel = viewModel
                // changedInstance is true when this composition passes a different view model
                // instance than the last one did. On the first composition rememberedValue returns
                // Composer.Empty. In either case a fresh method reference is stored; otherwise the
                // cached one is reused.
                val hideChanged = composer.changedInstance(viewModel)
                var hideDialog = composer.rememberedValue()
                if (hideChanged || hideDialog === empty) {
                    hideDialog = viewModel::hideCancelDialog
                    composer.updateRememberedValue(hideDialog)
                }
                // The later cast to a zero-argument function holds only while hideCancelDialog
                // takes no parameters.
                val hideCancelDialog = hideDialog as KFunction<*>
                composer.endReplaceableGroup()
                // cancelOnboarding is cached in a separate group, so its remembered slot stays
                // apart from the first reference.
                composer.startReplaceableGroup(1944315778)
                val cancelChanged = composer.changedInstance(viewModel)
                var cancel = composer.rememberedValue()
                if (cancelChanged || cancel === empty) {
                    cancel = viewModel::cancelOnboarding
                    composer.updateRememberedValue(cancel)
                }
                val cancelOnboarding = cancel as KFunction<*>
                composer.endReplaceableGroup()
                LabeledInputField(
                    titleText,
                    topPadding,
                    layoutHint,
                    bottomSpacing,
                    contentPadding,
                    false,
                    hideCancelDialog as () -> Unit,
                    cancelOnboarding as () -> Unit,
                    composer,
                    196608,
                    0
                )
                return result
            }
            1 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                (p3 as Number).toInt()
                composer.startReplaceableGroup(-42953597)
                val viewModel = viewModel
                val hideChanged = composer.changedInstance(viewModel)
                var hideDialog = composer.rememberedValue()
                if (hideChanged || hideDialog === empty) {
                    hideDialog = viewModel::hideCancelDialog
                    composer.updateRememberedValue(hideDialog)
                }
                val hideCancelDialog = hideDialog as KFunction<*>
                composer.endReplaceableGroup()
                // composableLambda keeps one lambda object in the slot table under this key and
                // updates its body. The overlay content therefore keeps a stable identity even
                // though a new kind 0 renderer is built on each call.
                val overlayContent = composableLambda(composer, 818660827, true, OnboardingRenderer(viewModel, 0))
                // invokeComposable runs the composable FullscreenOverlayBox call from inside this
                // plain invoke; dismissing the overlay hides the cancel dialog.
                invokeComposable(composer) {
                    FullscreenOverlayBox(onDismiss = hideCancelDialog as () -> Unit, content = overlayContent.asScopedContent())
                }
                return result
            }
            2 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return result
                }
                composer.startReplaceableGroup(-1543032777)
                val viewModel = viewModel
                val backChanged = composer.changedInstance(viewModel)
                var back = composer.rememberedValue()
                if (backChanged || back === empty) {
                    back = viewModel::goBack
                    composer.updateRememberedValue(back)
                }
                val goBack = back as KFunction<*>
                composer.endReplaceableGroup()
                val onClick = goBack as () -> Unit
                val category = ColorCategory.Accessibility
                // The bar's single action is a cancel-labelled icon that calls goBack, and the
                // three nulls leave the bar's other parameters empty.
                TopBars.topBar(null, null, ToolbarAction(2131231512, R.string.cancel, IconTint.DEFAULT, onClick), null, composer, 0, 11)
                return result
            }
            3 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return result
                }
                // Back hides the policy and close shows the cancel dialog. Each reference is
                // cached in its own group, keyed by the view model instance.
                composer.startReplaceableGroup(1064600500)
                val viewModel = viewModel
                val policyChanged = composer.changedInstance(viewModel)
                var policy = composer.rememberedValue()
                if (policyChanged || policy === empty) {
                    policy = viewModel::hidePolicy
                    composer.updateRememberedValue(policy)
                }
                val hidePolicy = policy as KFunction<*>
                composer.endReplaceableGroup()
                val onBack = hidePolicy as () -> Unit
                composer.startReplaceableGroup(1064601498)
                val dialogChanged = composer.changedInstance(viewModel)
                var dialog = composer.rememberedValue()
                if (dialogChanged || dialog === empty) {
                    val showDialog = viewModel::showCancelDialog
                    composer.updateRememberedValue(showDialog)
                    dialog = showDialog
                }
                val showCancelDialog = dialog as KFunction<*>
                composer.endReplaceableGroup()
                TopBars.backCloseTopBar(onBack, showCancelDialog as () -> Unit, composer, 0)
                return result
            }
            else -> {
                // Any kind other than 0 to 3 lands here, so the caller must pass a LazyItemScope
                // as the first argument.
                p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return result
                }
                val secondary = ComposeVariants.Secondary
                val modifier = Modifier.fillMaxWidth(1.0f)
                composer.startReplaceableGroup(1242124606)
                val viewModel = viewModel
                val clickChanged = composer.changedInstance(viewModel)
                var click = composer.rememberedValue()
                if (clickChanged || click === empty) {
                    // OnboardingClickAction kind 1 is built once per view model instance and
                    // cached the same way as the method references.
                    click = OnboardingClickAction(viewModel, 1)
                    composer.updateRememberedValue(click)
                }
                val onClick = click as () -> Unit
                composer.endReplaceableGroup()
                // The whole full-width row takes the click, not just the width of the text.
                val clickableModifier = modifier.clickableSimple(onClick)
                val text = composer.consume(LocalContext).getString(2132018510)
                // The link text is underlined (the compiled form passed only the text decoration).
                val decoration = TextDecoration.Underline
                // The text options carry only the underline, and the rest of the styling comes
                // from the Secondary variant's body text.
                secondary.bodyText(text, clickableModifier, null, null, TextOptions(textDecoration = decoration), composer, 0, 12)
                return result
            }
        }
    }
    /** The member sign-in screen's pieces (AuthScreenContent): its top bar, the policy panel and the error content. */
    companion object {
        /** The back bar: one step back ([AuthActions.goBack]). */
        @androidx.compose.runtime.Composable
        fun TopBar(actions: AuthActions) = app.ui2.AppTopBar(onBackPressed = actions::goBack)

        /** The member policy over the screen: its title and text, closed by [AuthActions.hidePolicy]. */
        @androidx.compose.runtime.Composable
        fun Policy(actions: AuthActions) {
            // The Surface spans the full width and draws its background behind the column.
            androidx.compose.material3.Surface(modifier = Modifier.fillMaxWidth()) {
                // Children stack top to bottom with Dimens.spacing between each pair and no space
                // before the first or after the last.
                androidx.compose.foundation.layout.Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dimens.spacing),
                ) {
                    // Title and text take their styles from the current AppTypography local when
                    // they are composed, so a different provided typography restyles them.
                    androidx.compose.material3.Text(stringResource(R.string.member_policy_title), style = app.tokens.LocalAppTypography.current.heading.regular)
                    androidx.compose.material3.Text(stringResource(R.string.member_policy_text), style = app.tokens.LocalAppTypography.current.body.regular)
                    // The close button is the panel's only control and calls hidePolicy.
                    androidx.compose.material3.TextButton(onClick = actions::hidePolicy) { androidx.compose.material3.Text(stringResource(R.string.button_close)) }
                }
            }
        }

        /** The sign-in failed: the message and a retry ([AuthActions.onRetry]); [state] is the screen's state. */
        @androidx.compose.runtime.Composable
        fun Error(actions: AuthActions, state: State) {
            // Unlike Policy, this content has no Surface, so it draws on whatever background the
            // caller provides.
            androidx.compose.foundation.layout.Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(Dimens.spacing),
            ) {
                androidx.compose.material3.Text(stringResource(R.string.sign_in_error_text), style = app.tokens.LocalAppTypography.current.body.regular)
                // The retry button uses the hub onboarding try-again label and calls onRetry.
                androidx.compose.material3.TextButton(onClick = actions::onRetry) { androidx.compose.material3.Text(stringResource(R.string.hub_onboarding_try_again)) }
            }
        }
    }
}
