/*
 * Holds one air-quality level and the caller's changed flags, and when called with a Composer it
 * draws that level with one of four AirQualityComposables chosen by mode. Each branch builds its
 * changed value from the stored flags in the same way, so the same instance can be called again to
 * redraw the same element.
 */
package airquality.ui.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose5.AirQualityComposables;
import com.selravik.system2.domain.model.device.AirQualityModels;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AirQualityLambda implements Function2 {
    /**
     * Picks the composable: 0 draws LevelIconSmall, 1 draws CoLevelLabel, 2 draws LevelIcon, and
     * any other value draws PmLevelLabel.
     */
    public final int mode;
    public final AirQualityModels.AirQualityMetricLevel level;
    public final int flags;

    public AirQualityLambda(AirQualityModels.AirQualityMetricLevel level, int flags, int mode) {
        this.mode = mode;
        this.level = level;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (mode) {
            case 0:
                // The stored flags get bit 1 ORed in and then pass through updateChangedFlags. The
                // changed argument given to invoke is only unboxed and plays no part in the call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AirQualityComposables.LevelIconSmall(this.level, composer, changed);
                return Unit.INSTANCE;
            case 1:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AirQualityComposables.CoLevelLabel(this.level, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AirQualityComposables.LevelIcon(this.level, composer, changed3);
                return Unit.INSTANCE;
            default:
                int changed4 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AirQualityComposables.PmLevelLabel(this.level, composer, changed4);
                return Unit.INSTANCE;
        }
    }
}
