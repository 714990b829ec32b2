/*
 * Captures a coroutine scope, a learning animation state, two Animatable values and three long
 * values. When invoked, it launches a LearningAnimationRunner in that scope with all of them. Each
 * invoke starts a new runner and returns Unit at once, without waiting for or cancelling any
 * runner started earlier.
 */
package app.settings.ui;

import androidx.compose.animation.core.Animatable;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.LearningAnimationState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class LearningAnimationEffect implements Function0 {

    /**
     * The three long values are fixed at construction and passed to every runner unchanged.
     */
    public final long brush;
    public final Animatable endColor;
    public final long gradientStart;
    public final long gradientEnd;
    public final CoroutineScope scope;
    public final LearningAnimationState progress;
    public final Animatable startColor;

    public LearningAnimationEffect(CoroutineScope scope, LearningAnimationState progress, Animatable startColor, long brush, Animatable endColor, long gradientStart, long gradientEnd) {
        this.scope = scope;
        this.progress = progress;
        this.startColor = startColor;
        this.brush = brush;
        this.endColor = endColor;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
    }

    @Override
    public final Object invoke() {
        // Locals follow the runner constructor's order: progress, startColor, brush, endColor,
        // gradientStart, gradientEnd, then a null continuation.
        LearningAnimationState progress = this.progress;
        Animatable startColor = this.startColor;
        long brush = this.brush;
        Animatable endColor = this.endColor;
        long gradientStart = this.gradientStart;
        long gradientEnd = this.gradientEnd;
        // Default start schedules the runner right away. Cancelling the captured scope cancels it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LearningAnimationRunner(progress, startColor, brush, endColor, gradientStart, gradientEnd, null));
        return Unit.INSTANCE;
    }

}
