/*
 * Holds the arguments for one of two composable calls and repeats that call when invoked. Mode 0
 * draws AirQualityComposables.MetricCard from a Modifier, a three-argument content function, a
 * click handler, texts, a level, a Float and a map. Mode 1 calls UserListContent on a
 * UserProfilesFragment with a title, two lists, a subtitle, two callbacks and a click handler.
 * Each constructor fixes its own mode, so the stored types always match the branch that casts
 * them.
 */
package airquality.ui.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose5.AirQualityComposables;
import com.selravik.system2.domain.model.device.AirQualityModels;
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment;
import java.util.LinkedHashMap;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SettingsLambda implements Function2 {
    public final int mode;
    /**
     * Target is a Modifier in mode 0 and the fragment receiver in mode 1.
     */
    public final Object target;
    public final Object data;
    public final Function0 onClick;
    public final String title;
    public final String subtitle;
    public final Object extra;
    /**
     * In mode 0, extraOne and extraTwo hold a Float and a LinkedHashMap. In mode 1 they hold two
     * Function1 callbacks.
     */
    public final Object extraOne;
    public final Object extraTwo;
    public final int flags;

    public SettingsLambda(Modifier target, Function3 data, Function0 onClick, String title, String subtitle, AirQualityModels.AirQualityMetricLevel extra, Float extraOne, LinkedHashMap extraTwo, int flags) {
        this.mode = 0;
        this.target = target;
        this.data = data;
        this.onClick = onClick;
        this.title = title;
        this.subtitle = subtitle;
        this.extra = extra;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.flags = flags;
    }

    /**
     * The parameters come in a different order from the mode 0 constructor: title comes second
     * here and data third.
     */
    public SettingsLambda(UserProfilesFragment target, String title, List data, List extra, String subtitle, Function1 extraOne, Function1 extraTwo, Function0 onClick, int flags) {
        this.mode = 1;
        this.target = target;
        this.title = title;
        this.data = data;
        this.extra = extra;
        this.subtitle = subtitle;
        this.extraOne = extraOne;
        this.extraTwo = extraTwo;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any mode other than 0 takes the fragment branch. The two constructors only ever set 0 or
        // 1.
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // Bit 1 is ORed into the stored flags before updateChangedFlags. The changed
                // argument is only null-checked.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                LinkedHashMap extraTwo = (LinkedHashMap) this.extraTwo;
                AirQualityComposables.MetricCard((Modifier) this.target, (Function3) this.data, this.onClick, this.title, this.subtitle, (AirQualityModels.AirQualityMetricLevel) this.extra, (Float) this.extraOne, extraTwo, composer, changed);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                String subtitle = this.subtitle;
                Function1 extraTwo2 = (Function1) this.extraTwo;
                Function0 onClick = this.onClick;
                ((UserProfilesFragment) this.target).UserListContent(this.title, (List) this.data, (List) this.extra, subtitle, (Function1) this.extraOne, extraTwo2, onClick, composer2, changed2);
                return Unit.INSTANCE;
        }
    }
}
