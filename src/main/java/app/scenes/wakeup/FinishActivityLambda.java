/*
 * Zero-argument callback that finishes the captured activity. Every classId branch makes the same
 * finish call and returns Unit, so the id does not change the outcome.
 */
package app.scenes.wakeup;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

public final class FinishActivityLambda implements Function0 {
    public final int classId;
    /**
     * The activity whose finish is called each time invoke runs, including repeated runs.
     */
    public final ComponentActivity $activity;

    public FinishActivityLambda(ComponentActivity hostActivity, int i) {
        this.classId = i;
        this.$activity = hostActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                this.$activity.finish();
                return Unit.INSTANCE;
            case 1:
                this.$activity.finish();
                return Unit.INSTANCE;
            case 2:
                this.$activity.finish();
                return Unit.INSTANCE;
            default:
                this.$activity.finish();
                return Unit.INSTANCE;
        }
    }
}
