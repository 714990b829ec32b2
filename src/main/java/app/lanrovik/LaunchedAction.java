/*
 * Click handler that dispatches by actionIndex to the view model and, for pattern clicks, starts a
 * pager animation in the captured coroutine scope. Indexes 0 and 3 both route to onItemClick.
 * Indexes 1 and 4 send trigger 0 and start a slide-out job. Index 2 and any other value send
 * trigger 1 and start a fade job.
 */
package app.lanrovik;

import app.coroutines.CoroutineLauncher;
import app.scene.trigger.IndexedTrigger;
import app.ui.color.AccentColor;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchedAction implements Function0 {
    /**
     * Several indexes share behavior, so changing one branch does not change its twin.
     */
    public final int actionIndex;
    public final CoroutineScope scope;
    public final PagerState state;
    public final LanroVikViewModel viewModel;

    public LaunchedAction(CoroutineScope composeScope, PagerState composeScope2, LanroVikViewModel lanroVikViewModel, int i) {
        this.actionIndex = i;
        this.scope = composeScope;
        this.state = composeScope2;
        this.viewModel = lanroVikViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.actionIndex) {
            case 0:
                DeviceControlScreenKt.onItemClick(this.scope, this.state, this.viewModel);
                return Unit.INSTANCE;
            case 1:
                // The view model call runs before the launch call, so the trigger is passed before
                // the animation job is handed to the scope; both job types receive the same pager
                // state.
                this.viewModel.onPatternClicked(new IndexedTrigger(0));
                CoroutineLauncher.launch$default(this.scope, null, null, new SlideOutAnimationJob(this.state, null), 3);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.onPatternClicked(new IndexedTrigger(1));
                CoroutineLauncher.launch$default(this.scope, null, null, new FadeAnimationJob(this.state, null), 3);
                return Unit.INSTANCE;
            case 3:
                DeviceControlScreenKt.onItemClick(this.scope, this.state, this.viewModel);
                return Unit.INSTANCE;
            case 4:
                long accentColor3 = AccentColor.accentColor;
                this.viewModel.onPatternClicked(new IndexedTrigger(0));
                CoroutineLauncher.launch$default(this.scope, null, null, new SlideOutAnimationJob(this.state, null), 3);
                return Unit.INSTANCE;
            // Any index above 4 or below 0 lands here.
            default:
                long accentColor4 = AccentColor.accentColor;
                this.viewModel.onPatternClicked(new IndexedTrigger(1));
                CoroutineLauncher.launch$default(this.scope, null, null, new FadeAnimationJob(this.state, null), 3);
                return Unit.INSTANCE;
        }
    }
}
