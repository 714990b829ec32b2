/*
 * Click listener holding a LightViewHolder, with an action chosen by kind. Kinds 0 and 1 call
 * toggle on the holder. Kind 2 replays the holder's animation if it is idle and fades out its info
 * icon and image. Any other kind asks the owning InstructionsFragment's view model to close.
 */
package app.devices.onboarding;

import app.camera.compat.PlayerItemBinding;
import app.ui2.RoomCardViews;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.InstructionsFragment;

public final class InstructionsClickListener2 implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;
    public final LightViewHolder holder;

    public InstructionsClickListener2(int kind, LightViewHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.holder.toggle();
                return;
            case 1:
                this.holder.toggle();
                return;
            case 2:
                LightViewHolder lightViewHolder = this.holder;
                // The binding's animation and image fields are cast to LottieAnimationView and
                // AppCompatImageView, so a binding holding other view types throws
                // ClassCastException.
                PlayerItemBinding playerItemBinding = lightViewHolder.binding;
                // Restart the animation from the beginning when it is not running.
                if (!((LottieAnimationView) playerItemBinding.animation).isAnimating()) {
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) playerItemBinding.animation;
                    lottieAnimationView.setProgress(0.0f);
                    lottieAnimationView.playAnimation();
                }
                // Both fades run whether or not the animation was restarted.
                RoomCardViews.fadeOut(playerItemBinding.infoIcon);
                RoomCardViews.fadeOut((AppCompatImageView) playerItemBinding.image);
                return;
            default:
                // The holder's owner.fragment is cast to InstructionsFragment; any other fragment
                // type throws ClassCastException here.
                LightViewHolder lightViewHolder2 = this.holder;
                ((InstructionsFragment) lightViewHolder2.owner.fragment).getViewModel().onCloseClicked();
                return;
        }
    }
}
