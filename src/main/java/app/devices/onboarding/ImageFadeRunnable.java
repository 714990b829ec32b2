/*
 * Runnable that changes one ImageView in one of four ways chosen by kind. It can swap the image
 * and hide the view, set alpha to 0 then show it with another image, hide it, or set alpha to 0
 * and show it.
 */
package app.devices.onboarding;

import app.ui2.ViewUtilsKt;

import android.widget.ImageView;

public final class ImageFadeRunnable implements Runnable {
    // Selects which image step this runnable performs.
    public final int kind;
    public final ImageView imageView;

    public ImageFadeRunnable(ImageView imageView, int kind) {
        this.kind = kind;
        this.imageView = imageView;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ImageView imageView = this.imageView;
                imageView.setImageResource(2131231148);
                ViewUtilsKt.hide(imageView);
                return;
            case 1:
                ImageView imageView2 = this.imageView;
                // Alpha is set to 0 before show, so the view appears fully transparent rather than
                // at full opacity.
                imageView2.setAlpha(0.0f);
                ViewUtilsKt.show(imageView2);
                imageView2.setImageResource(2131231149);
                return;
            case 2:
                ViewUtilsKt.hide(this.imageView);
                return;
            default:
                ImageView imageView3 = this.imageView;
                imageView3.setAlpha(0.0f);
                ViewUtilsKt.show(imageView3);
                return;
        }
    }
}
