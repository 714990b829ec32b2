/*
 * A bottom-sheet dialog whose cancel either closes normally or, for two variants, refuses by
 * shaking the window sideways.
 */
package app.devices.onboarding;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.animation.CycleInterpolator;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class ShakeDialog extends BottomSheetDialog {
    public final int variant;

    /**
     * i is passed on to BottomSheetDialog as the theme; i2 is the variant that decides how cancel behaves.
     */
    public ShakeDialog(Context context, int i, int i2) {
        super(context, i);
        this.variant = i2;
    }

    // Variants 4 and 5 shake the dialog instead of cancelling it.
    @Override
    public void cancel() {
        switch (this.variant) {
            case 4: {
                // If there is no window or no decor view, no animation runs, but the dialog still
                // stays open.
                Window window = getWindow();
                View decorView = window == null ? null : window.getDecorView();
                if (decorView != null) {
                    // Resetting to 0 first makes a repeated cancel start from rest rather than
                    // from the middle of a shake.
                    decorView.setTranslationX(0.0f);
                    // CycleInterpolator(4) maps time t to sin(8πt). The view therefore swings to
                    // 16 px at t = 1/16 and to -16 px at t = 3/16, and it ends back at 0 after
                    // four cycles.
                    decorView.animate().setInterpolator(new CycleInterpolator(4.0f)).translationX(16.0f);
                }
                return;
            }
            case 5: {
                Window window2 = getWindow();
                View decorView2 = window2 == null ? null : window2.getDecorView();
                if (decorView2 != null) {
                    decorView2.setTranslationX(0.0f);
                    decorView2.animate().setInterpolator(new CycleInterpolator(4.0f)).translationX(16.0f);
                }
                return;
            }
            default:
                super.cancel();
                return;
        }
    }
}
