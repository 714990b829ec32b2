/*
 * Holds a slider track's snapshot state: the selected offset, pressed and dragging flags, a float
 * fraction, and an Animatable starting at 0 with visibility threshold 0.01. The direction flag is
 * fixed at construction and decides whether fractions are stored as given or as 1 minus the value.
 */
package app.studio.track;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.PrimitiveSnapshotStateKt;

import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.animation.core.AnimatableKt;

import androidx.compose.animation.core.Animatable;

import androidx.compose.animation.core.AnimationVector1D;

import androidx.compose.ui.geometry.Offset;

public final class TrackAnimationState {
    public final Animatable<Float, AnimationVector1D> animatable;
    public final MutableFloatState fraction;
    public final boolean isForward;
    public final MutableState<Boolean> isDragging;
    public final MutableState<Boolean> isPressed;
    public final MutableState<Offset> selectedItem;

    public TrackAnimationState(float value, boolean isForward) {
        this.isForward = isForward;
        // Starts as null until an offset is selected.
        this.selectedItem = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
        Boolean bool = Boolean.FALSE;
        this.isPressed = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
        this.animatable = AnimatableKt.Animatable(0.0f, 0.01f);
        // With isForward false, an initial value of 0.2 is stored as 0.8.
        // TrackAnimationContinuation applies the same flip on later updates, so both paths agree.
        if (!isForward) {
            value = 1.0f - value;
        }
        this.fraction = PrimitiveSnapshotStateKt.mutableFloatStateOf(value);
        this.isDragging = SnapshotStateKt.mutableStateOf(bool, SnapshotStateKt.structuralEqualityPolicy());
    }
}
