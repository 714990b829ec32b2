/*
 * Pointer-input callback. It reads a position from the PointerInputChange, computes a target size
 * from the packed position and this mapper's ScaleFactor, and passes the Offset and size to the
 * wrapped action, returning Unit.
 */
package app.state2;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.input.pointer.PointerInputChange;

import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.ScaleFactor;

import extensions.VersionExtender;

/**
 * Turns a ElvoLio into an Offset plus a target size and hands both to the wrapped action.
 */
public final class ScaledValueMapper implements Function2 {
    public final Function2 action;
    public final ScaleFactor scale;

    public ScaledValueMapper(Function2 function2, ScaleFactor scaleFactor) {
        this.action = function2;
        this.scale = scaleFactor;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PointerInputChange elvoLio = (PointerInputChange) obj;
        Offset ignoredOffset = (Offset) obj2;
        // The Offset handed on comes from the change itself, not from the second argument.
        Offset offset = (Offset) DragPointerReads.position(elvoLio);
        long scaleValue = DragPointerReads.packedScale(this.scale);
        // computeTargetSize receives the packed forms of both the position and the scale.
        Integer targetSize = VersionExtender.computeTargetSize(DragPointerReads.packedPosition(elvoLio), scaleValue);
        this.action.invoke(offset, targetSize);
        return Unit.INSTANCE;
    }
}
