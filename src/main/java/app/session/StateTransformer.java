/*
 * Function1 over DataState that rewrites a WakeupScene through WakeupScenes.withLevels using the
 * two stored ints, returns user, open-and-close sensor and water leak sensor scenes unchanged, and
 * throws NoWhenBranchMatchedException for anything else.
 */
package app.session;

import kotlin.jvm.functions.Function1;
import scene.DataState;
import scene.OpenAndCloseSensorScene;
import scene.UserScene;
import scene.WakeupScene;
import scene.WakeupScenes;
import scene.WaterLeakSensorScene;
import kotlin.NoWhenBranchMatchedException;

public final class StateTransformer implements Function1 {

    public final int primaryValue;
    public final int secondaryValue;

    public StateTransformer(int i, int i2) {
        this.primaryValue = i;
        this.secondaryValue = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument passes the cast but matches none of the instanceof checks, so it ends in
        // NoWhenBranchMatchedException.
        DataState dataState = (DataState)obj;
        if (dataState instanceof WakeupScene) {
            // Copies the wake-up scene with both values replaced
            dataState = WakeupScenes.withLevels((WakeupScene) dataState, this.primaryValue, this.secondaryValue);
        } else if (!(dataState instanceof UserScene) && !(dataState instanceof OpenAndCloseSensorScene) && !(dataState instanceof WaterLeakSensorScene)) {
            throw new NoWhenBranchMatchedException();
        }
        return dataState;
    }
}
