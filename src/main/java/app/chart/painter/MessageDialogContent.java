package app.chart.painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;


import app.ui2.HubActivityScreensKt;

import app.ui.compose5.PurifierUtils;

import kotlinx.datetime.TimeZone;


import device.events.WaterLeakDetectedEvent;

/**
 * Two composables share this class; variant decides how title and message are cast.
 */
public final class MessageDialogContent implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final boolean visible;
    public final Object title;
    public final Object message;
    public final int changedFlags;

    /**
     * variant is the last argument. 0 means PriceRow with two Strings; any other value means
     * ActivityTitle.
     */
    public MessageDialogContent(boolean enabled, boolean visible, Object title, Object message, int changedFlags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.visible = visible;
        this.title = title;
        this.message = message;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PurifierUtils.PriceRow(this.enabled, this.visible, (String) this.title, (String) this.message, composer, updatedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Here title must hold a WaterLeakDetectedEvent and message an o_2, or the casts
                // throw.
                WaterLeakDetectedEvent event = (WaterLeakDetectedEvent) this.title;
                TimeZone detail = (TimeZone) this.message;
                HubActivityScreensKt.ActivityTitle(this.enabled, this.visible, event, detail, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
