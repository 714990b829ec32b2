/*
 * Tap handler that finds which map region was pressed: invoke copies the captured list, callback
 * and states into a fresh instance together with the gesture scope and tap offset, then runs the
 * body at once. The body maps the tap into unscaled coordinates, builds a small square around it
 * and intersects that square with each region's path in list order. The first non-empty overlap
 * sets selectedName, calls onFound with that region's name and ends the search; if no region
 * overlaps, nothing changes.
 */
package app.ui.overlay;

import kotlin.ResultKt;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.runtime.MutableFloatState;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.graphics.J_2;
import androidx.compose.ui.graphics.Path;

import androidx.compose.ui.geometry.OffsetKt;


import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.gestures.PressGestureScope;

public final class PathHitTester extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Gesture scope of the current tap, set only by invoke on the fresh instance; its density sets
     * the size of the hit square.
     */
    public PressGestureScope drawScope;
    /**
     * Tap position as a packed Offset in screen coordinates, before division by the scale; set by
     * invoke.
     */
    public long center;
    public final List paths;
    public final Function1 onFound;
    /**
     * Current zoom scale; both the tap position and the hit size are divided by it, so it must not
     * be 0.
     */
    public final MutableFloatState density;
    public final MutableState selectedName;

    public PathHitTester(List paths, Function1 onFound, MutableFloatState density, MutableState selectedName, Continuation continuation) {
        super(3, continuation);
        this.paths = paths;
        this.onFound = onFound;
        this.density = density;
        this.selectedName = selectedName;
    }

    @Override
    public final Object invoke(Object scopeArg, Object offsetArg, Object continuationArg) {
        PressGestureScope scope = (PressGestureScope) scopeArg;
        long position = PathHitForms.packed(offsetArg);
        Continuation continuation = (Continuation) continuationArg;
        List paths = this.paths;
        MutableFloatState density = this.density;
        MutableState selectedName = this.selectedName;
        PathHitTester pathHitTester = new PathHitTester(paths, this.onFound, density, selectedName, continuation);
        pathHitTester.drawScope = scope;
        pathHitTester.center = position;
        Unit unit = Unit.INSTANCE;
        pathHitTester.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        PressGestureScope scope = this.drawScope;
        long position = this.center;
        MutableFloatState density = this.density;
        float scale = density.getFloatValue();
        // The hit area is a square around the tap point, in unscaled coordinates
        long scaledPosition = OffsetKt.Offset(geometry.Offset.getX(position) / scale, geometry.Offset.getY(position) / scale);
        // Ten density-independent units turned into pixels by the scope density, then divided by
        // the scale so the square keeps the same size on screen; screen density 2 and scale 4 give
        // halfSize 5.
        float halfSize = 10 * scope.getDensity() / density.getFloatValue();
        Iterator it = this.paths.iterator();
        while (it.hasNext()) {
            MapRegion mapRegion = (MapRegion) it.next();
            // A null entry in paths throws NullPointerException here, and an entry that is not a
            // MapRegion fails on the cast above.
            mapRegion.getClass();
            Path square = J_2.h();
            // Corners are added top-left, top-right, bottom-right, bottom-left; with a scaled tap
            // at (100, 50) and halfSize 5, the square spans 95 to 105 in x and 45 to 55 in y.
            square.moveTo(geometry.Offset.getX(scaledPosition) - halfSize, geometry.Offset.getY(scaledPosition) - halfSize);
            square.lineTo(geometry.Offset.getX(scaledPosition) + halfSize, geometry.Offset.getY(scaledPosition) - halfSize);
            square.lineTo(geometry.Offset.getX(scaledPosition) + halfSize, geometry.Offset.getY(scaledPosition) + halfSize);
            square.lineTo(geometry.Offset.getX(scaledPosition) - halfSize, geometry.Offset.getY(scaledPosition) + halfSize);
            square.close();
            Path intersection = J_2.h();
            // The result is written into intersection; a false return throws
            // IllegalArgumentException, which ends the search with no region selected.
            if (!PathHitForms.op(intersection, mapRegion.path, square, 1)) {
                throw new IllegalArgumentException("Path.combine() failed.  This may be due an invalid path; in particular, check for NaN values.");
            }
            // A non-empty intersection means the tap hit this region
            if (!intersection.isEmpty()) {
                MutableState selected = this.selectedName;
                // Only the first matching region in list order is chosen, so where regions
                // overlap, earlier entries win.
                String name = mapRegion.name;
                // selectedName is set before onFound runs, so the callback already sees the new
                // selection in state.
                selected.setValue(name);
                this.onFound.invoke(name);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
