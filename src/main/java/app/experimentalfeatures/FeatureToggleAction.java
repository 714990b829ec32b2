/*
 * A no-argument callback that writes an experimental feature's on or off choice through the
 * listener. When flag is true, invoke persists nothing and just returns Unit. Otherwise it reads
 * the feature from item.state and calls persistFeature, passing true for mode 0 and false for any
 * other mode. The object keeps no state beyond its four constructor values.
 */
package app.experimentalfeatures;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.experimental.HubFeatureItem;

public final class FeatureToggleAction implements Function0 {

    public final int mode;
    /**
     * Checked in both modes; true turns invoke into a no-op that still returns Unit.
     */
    public final boolean flag;
    public final ExperimentalFeatureListener listener;
    public final ExperimentalFeatureUiModel item;

    public FeatureToggleAction(boolean flag, ExperimentalFeatureListener listener, ExperimentalFeatureUiModel item, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        // Mode 0 turns the feature on, any other mode turns it off.
        switch (mode) {
            case 0:
                if (!flag) {
                    HubFeatureItem state = item.state;
                    listener.persistFeature(state.feature, true);
                }
                return Unit.INSTANCE;
            default:
                if (!flag) {
                    HubFeatureItem state = item.state;
                    listener.persistFeature(state.feature, false);
                }
                return Unit.INSTANCE;
        }
    }
}
