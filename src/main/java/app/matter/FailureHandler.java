/*
 * Failure listener for Play services tasks whose reaction depends on kind. Kind 0 logs that no
 * Matter modules are available, reduces MatterViewModel state with StateUpdateLambda(13) and
 * records a DiagnosticsMatterOnboardingEvent. Any other kind only reduces the state with
 * StateUpdateLambda(15).
 */
package app.matter;

import app.analytics.events.DiagnosticsMatterOnboardingEvent;
import app.scene.trigger2.StateUpdateLambda;
import app.ui.scenes.SceneScreensKt;
import timber.log.Timber;

public final class FailureHandler implements com.google.android.gms.tasks.OnFailureListener {
    public final int kind;
    public final MatterViewModel owner;

    public FailureHandler(MatterViewModel matterViewModel, int i) {
        this.kind = i;
        this.owner = matterViewModel;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (this.kind) {
            case 0:
                Timber.Forest.e(exc, "No matter available");
                StateUpdateLambda stateUpdateLambda = new StateUpdateLambda(13);
                MatterViewModel matterViewModel = this.owner;
                matterViewModel.reduce(stateUpdateLambda);
                SceneScreensKt.registerHandler(matterViewModel.getAnalytics(), new DiagnosticsMatterOnboardingEvent("No matter modules available"));
                return;
            // Every kind other than 0, such as the 1 that MatterPairingAction passes, takes this
            // branch and skips logging and analytics.
            default:
                this.owner.reduce(new StateUpdateLambda(15));
                return;
        }
    }
}
