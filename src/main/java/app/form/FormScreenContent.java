/*
 * Composable content lambda with two variants, chosen by constructor order. Variant 0 draws a top
 * bar with back and close buttons around inner content. Variant 1 draws a labelled row whose
 * action is onSaveClicked. Both bind their buttons to the DashboardViewModel through
 * FormScreenActions. Each bound reference is remembered in the composition, so it is reused across
 * recomposition while the view model instance stays the same.
 */
package app.form;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.injection.ActionDispatcher;
import app.injection.ScreenContentLambda;
import app.scenes4.DashboardViewModel;
import app.ui2.ScreenScaffoldsKt;
import app.ui2.TermsScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.reflect.KFunction;

public final class FormScreenContent implements Function2 {
	/**
	 * Set by the constructor used: 1 when ConfigureState comes first, 0 when the view model comes
	 * first.
	 */
	public final int variant;
	public final ConfigureState callbacks;
	public final DashboardViewModel viewModel;

	public FormScreenContent(ConfigureState configureState, DashboardViewModel dashboardViewModel) {
		variant = 1;
		callbacks = configureState;
		viewModel = dashboardViewModel;
	}

	public FormScreenContent(DashboardViewModel dashboardViewModel, ConfigureState configureState) {
		variant = 0;
		viewModel = dashboardViewModel;
		callbacks = configureState;
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		// Any variant other than 0 takes the default branch, the save row.
		switch (variant) {
			case 0:
				Composer composer = (Composer) obj;
				// The body is skipped only when the low two bits of the flag equal 2 (for example
				// 6 & 3 = 2) and getSkipping() is true.
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
					((ComposerImpl) composer).skipToGroupEnd();
				} else {
					// The inner content is ScreenContentLambda kind 2 over the same
					// ConfigureState, wrapped as a tracked composable lambda under a fixed key.
					Function2 content = ComposableLambdaKt.composableLambda(composer, 1560790829, true, new ScreenContentLambda(callbacks, 2));
					ComposerImpl composerImpl = (ComposerImpl) composer;
					// Each remembered action sits in its own replaceable group with a distinct
					// key, which keeps the back and close stored values separate.
					composerImpl.startReplaceableGroup(1117185316);
					DashboardViewModel dashboardViewModel = viewModel;
					boolean changed = composerImpl.changedInstance(dashboardViewModel);
					Object backAction = composerImpl.rememberedValue();
					Object empty = Composer.Companion.getEmpty();
					// A new back dispatcher is built only when the view model changed or nothing
					// is stored yet. Otherwise the object from rememberedValue() is reused, so the callback
					// keeps its identity.
					if (changed || backAction == empty) {
						// Binds onBackClicked of FormScreenActions to this view model. It is cast
						// to KFunction and then to Function0, so the button calls it with no
						// arguments.
						backAction = new ActionDispatcher(0, dashboardViewModel, FormScreenActions.class, "onBackClicked", "onBackClicked()V", 0, 15);
						composerImpl.updateRememberedValue(backAction);
					}
					KFunction backReference = (KFunction) backAction;
					composerImpl.endReplaceableGroup();
					Function0 onBack = (Function0) backReference;
					composerImpl.startReplaceableGroup(1117186917);
					boolean changed2 = composerImpl.changedInstance(dashboardViewModel);
					Object closeAction = composerImpl.rememberedValue();
					if (changed2 || closeAction == empty) {
						closeAction = new ActionDispatcher(0, dashboardViewModel, FormScreenActions.class, "onCloseClicked", "onCloseClicked()V", 0, 16);
						composerImpl.updateRememberedValue(closeAction);
					}
					KFunction closeReference = (KFunction) closeAction;
					composerImpl.endReplaceableGroup();
					ScreenScaffoldsKt.topBarWithBackAndClose(content, onBack, (Function0) closeReference, composerImpl, 6);
				}
				return Unit.INSTANCE;
			default:
				Composer composer2 = (Composer) obj;
				if ((((Number) obj2).intValue() & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
					((ComposerImpl) composer2).skipToGroupEnd();
				} else {
					// The label comes from a fixed string resource. callbacks.saving is read at
					// each composition and passed straight to the row.
					String label = TermsScreenKt.stringResource(composer2, 2132019105);
					boolean saving = callbacks.saving;
					ComposerImpl composerImpl2 = (ComposerImpl) composer2;
					composerImpl2.startReplaceableGroup(1117194724);
					DashboardViewModel dashboardViewModel2 = viewModel;
					boolean changed3 = composerImpl2.changedInstance(dashboardViewModel2);
					Object saveAction = composerImpl2.rememberedValue();
					// A new save dispatcher is built only when the view model changed or nothing
					// is stored yet.
					if (changed3 || saveAction == Composer.Companion.getEmpty()) {
						saveAction = new ActionDispatcher(0, dashboardViewModel2, FormScreenActions.class, "onSaveClicked", "onSaveClicked()V", 0, 17);
						composerImpl2.updateRememberedValue(saveAction);
					}
					KFunction saveReference = (KFunction) saveAction;
					composerImpl2.endReplaceableGroup();
					// 990 is 1111011110 in binary. Bits 1 to 4 and 6 to 9 are set, so those
					// parameters take their defaults. Label (0), saving (5) and the save action
					// (10) are passed.
					TermsScreenKt.LabeledOptionRow(label, null, false, null, null, saving, null, null, null, null, (Function0) saveReference, composerImpl2, 0, 0, 990);
				}
				return Unit.INSTANCE;
		}
	}
}
