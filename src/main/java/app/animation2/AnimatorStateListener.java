/*
 * Tracks an Animator on behalf of a ValueSlider2 and clears the slider's animating flag once the
 * animation ends. The start, repeat and cancel callbacks do nothing. The mode value chooses a
 * switch branch, but all branches in each callback behave the same, so mode has no effect.
 */
package app.animation2;

import android.animation.Animator;

public final class AnimatorStateListener implements Animator.AnimatorListener {
	public final int mode;
	public final ValueSlider2 owner;

	public AnimatorStateListener(ValueSlider2 valueSlider2, int i) {
		this.mode = i;
		this.owner = valueSlider2;
	}

	private final void notifyCancelHook(Animator animator) {
	}

	private final void notifyEndHook(Animator animator) {
	}

	private final void notifyRepeatHook(Animator animator) {
	}

	private final void notifyStartHook(Animator animator) {
	}

	/**
	 * Cancel leaves owner.animating as it is here, because Android's Animator also calls
	 * onAnimationEnd after a cancel, and that callback clears the flag.
	 */
	@Override
	public final void onAnimationCancel(Animator animator) {
		switch (this.mode) {
			case 0:
				return;
			case 1:
				return;
			default:
				return;
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		// Any mode value, including ones not listed, sets owner.animating to false.
		switch (this.mode) {
			case 0:
				this.owner.animating = false;
				return;
			case 1:
				this.owner.animating = false;
				return;
			default:
				this.owner.animating = false;
				return;
		}
	}

	@Override
	public final void onAnimationRepeat(Animator animator) {
		switch (this.mode) {
			case 0:
				return;
			case 1:
				return;
			default:
				return;
		}
	}

	@Override
	public final void onAnimationStart(Animator animator) {
		switch (this.mode) {
			case 0:
				return;
			case 1:
				return;
			default:
				return;
		}
	}

	private final void notifyEndSecondHook(Animator animator) {
	}

	private final void notifyUnusedHook(Animator animator) {
	}
}
