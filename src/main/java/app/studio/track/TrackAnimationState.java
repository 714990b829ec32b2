package app.studio.track;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.MutableState;

import app.compose.runtime.ComposerEmpty;

import app.compose.runtime.ComposeUpdater;

import app.compose.animation.SpacerHelper;

import androidx.compose.animation.core.Animatable;

/**
 * UI state for one track. The fraction is stored already mirrored for reverse tracks.
 */
public final class TrackAnimationState {
    public final Animatable animatable;
    public final MutableFloatState fraction;
    public final boolean isForward;
    public final MutableState isDragging;
    public final MutableState isPressed;
    public final MutableState selectedItem;

    public TrackAnimationState(float value, boolean isForward) {
        this.isForward = isForward;
        Object composerEmpty = ComposerEmpty.POLICY;
        this.selectedItem = ComposeUpdater.mutableStateOf(null, composerEmpty);
        Boolean bool = Boolean.FALSE;
        this.isPressed = ComposeUpdater.mutableStateOf(bool, composerEmpty);
        // The animatable starts at 0 whatever the initial value is.
        this.animatable = SpacerHelper.animatable(0.0f);
        // On a reverse track the value is flipped, so 0.2 is stored as 0.8. Any later write to
        // fraction must flip it the same way.
        if (!isForward) {
            value = 1.0f - value;
        }
        this.fraction = ComposeUpdater.mutableFloatStateOf(value);
        this.isDragging = ComposeUpdater.mutableStateOf(bool, composerEmpty);
    }
}
