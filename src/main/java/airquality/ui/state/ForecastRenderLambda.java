/*
 * Stores every argument of one AirQualityComposables.MetricsSheet call and repeats that call when
 * invoked with a Composer. Unlike the other holders here it has no mode. It keeps two changed-flag
 * words, matching the two changed arguments MetricsSheet takes after the Composer.
 */
package airquality.ui.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.device.model.AirQualityReading;
import app.readings.Reading;
import app.ui.compose5.AirQualityComposables;
import com.selravik.system2.domain.model.device.AirQualityModels;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForecastRenderLambda implements Function2 {
    public final int sensorId;
    public final Reading reading;
    public final List items;
    public final Integer selectedIndex;
    public final AirQualityReading airQualityReading;
    public final AirQualityModels.AirQualityMetricLevel level;
    /**
     * Levels, labels and extras are stored as Object. The constructor fills them only from Map
     * arguments, so the Map casts in invoke hold.
     */
    public final Object levels;
    public final Object labels;
    public final String title;
    public final Object extras;
    public final Float threshold;
    public final Function0 onDismiss;
    public final int changedFlags;
    /**
     * The second flags word is passed to updateChangedFlags without bit 1 added.
     */
    public final int changedFlagsHigh;

    /**
     * SelectedIndex and threshold are boxed and may be null. They are stored and passed on without
     * checks.
     */
    public ForecastRenderLambda(int sensorId, Reading reading, List items, Integer selectedIndex, AirQualityReading airQualityReading, AirQualityModels.AirQualityMetricLevel level, Map levels, Map labels, String title, Map extras, Float threshold, Function0 onDismiss, int changedFlags, int changedFlagsHigh) {
        this.sensorId = sensorId;
        this.reading = reading;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.airQualityReading = airQualityReading;
        this.level = level;
        this.levels = levels;
        this.labels = labels;
        this.title = title;
        this.extras = extras;
        this.threshold = threshold;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
        this.changedFlagsHigh = changedFlagsHigh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only the first word gets bit 1 ORed in. Both words then go through updateChangedFlags,
        // and the changed argument given to invoke is only null-checked.
        AirQualityComposables.MetricsSheet(this.sensorId, this.reading, this.items, this.selectedIndex, this.airQualityReading, this.level, (Map) this.levels, (Map) this.labels, this.title, (Map) this.extras, this.threshold, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlagsHigh));
        return Unit.INSTANCE;
    }
}
