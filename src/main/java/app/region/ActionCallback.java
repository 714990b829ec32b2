/*
 * Zero-argument callback that reports an index to one of two listeners, chosen by variant. Variant
 * 0 treats target as a RegionListener and calls selectIndex with the boxed index. Any other
 * variant treats target as ScreenCallbacks and calls onTabSelected.
 */
package app.region;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.settings.screen.ScreenCallbacks;

public final class ActionCallback implements Function0 {

    public final int variant;
    public final Object target;
    public final int index;

    /**
     * The arguments come in the order index, variant, target, not in field order.
     */
    public ActionCallback(int i, int i2, Object obj) {
        this.variant = i2;
        this.target = obj;
        this.index = i;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Integer valueOf = Integer.valueOf(this.index);
                ((RegionListener) this.target).selectIndex(valueOf);
                return Unit.INSTANCE;
            default:
                ((ScreenCallbacks) this.target).onTabSelected(this.index);
                return Unit.INSTANCE;
        }
    }
}
