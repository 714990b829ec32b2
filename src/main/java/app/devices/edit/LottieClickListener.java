/*
 * Click listener for an instruction item: kind 0 plays the item's Lottie animation after attaching
 * an end listener, and kind 1 reports an action click to the fragment's view model.
 */
package app.devices.edit;

import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.compat.PlayerItemBinding;

import listeners.AnimationEndListener;

public final class LottieClickListener implements View.OnClickListener {
    public final int kind;
    public final ScrollViewHolder holder;

    public LottieClickListener(ScrollViewHolder holder) {
        this.kind = 0;
        this.holder = holder;
    }

    public LottieClickListener(ScrollViewHolder holder, int kind) {
        this.kind = 1;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ScrollViewHolder holder = this.holder;
                PlayerItemBinding binding = holder.binding;
                LottieAnimationView animation = (LottieAnimationView) binding.animation;
                // The end listener is attached before playAnimation so it is in place when this
                // run finishes.
                AnimationEndListener endListener = new AnimationEndListener(holder, 4);
                animation.addAnimatorListener(endListener);
                ((LottieAnimationView) binding.animation).playAnimation();
                return;
            }
            default: {
                holder.adapter.fragment.getViewModel().onActionClicked();
                return;
            }
        }
    }
}
