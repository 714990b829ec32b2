package app.chart.painter;

import Jg.v_2;

import K0.l_2;
import K0.q_2;

import app.ui2.HubActivityScreensKt;

import app.ui.compose5.PurifierUtils;

import Ai.o_2;

import Wg.n;

import device.events.WaterLeakDetectedEvent;

/**
 * Two composables share this class; variant decides how title and message are cast.
 */
public final class MessageDialogContent implements n {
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
                l_2 composer = (l_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags = q_2.V(this.changedFlags | 1);
                PurifierUtils.PriceRow(this.enabled, this.visible, (String) this.title, (String) this.message, composer, updatedFlags);
                return v_2.a;
            default:
                l_2 composer2 = (l_2) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = q_2.V(this.changedFlags | 1);
                // Here title must hold a WaterLeakDetectedEvent and message an o_2, or the casts
                // throw.
                WaterLeakDetectedEvent event = (WaterLeakDetectedEvent) this.title;
                o_2 detail = (o_2) this.message;
                HubActivityScreensKt.ActivityTitle(this.enabled, this.visible, event, detail, composer2, updatedFlags2);
                return v_2.a;
        }
    }
}
