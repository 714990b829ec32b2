/*
 * While it is being constructed, maps a shape's bounding box and corner points through a matrix
 * and writes the results back into the Rect and Point objects the shape returns.
 */
package app.geometry;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import app.shapes.ShapeSource;

/**
 * Shape whose bounding box and points are mapped through a transformation
 * matrix when it is constructed.
 */
public final class TransformedShape {
    public final ShapeSource shape;

    public TransformedShape(ShapeSource shape, Matrix transform) {
        this.shape = shape;

        // Transform subset of shape data
        Rect boundingBox = shape.getBoundingBox();
        if (boundingBox != null && transform != null) {
            RectF tempRect = new RectF(boundingBox);
            // mapRect stores the axis-aligned bounds of the mapped rectangle, so under rotation
            // the box grows to enclose it.
            transform.mapRect(tempRect);
            // The int casts truncate toward zero, so 10.7 becomes 10 and -0.5 becomes 0.
            boundingBox.set((int) tempRect.left, (int) tempRect.top, (int) tempRect.right, (int) tempRect.bottom);
        }
        Point[] points = shape.getCornerPoints();
        if (points != null && transform != null) {
            // mapPoints expects a flat x0, y0, x1, y1 array, so two points need four floats.
            float[] coordinates = new float[2 * points.length];
            for (int i = 0; i < points.length; i ++) {
                coordinates[i * 2] = points[i].x;
                coordinates[i * 2 + 1] = points[i].y;
            }
            transform.mapPoints(coordinates);
            for (int i = 0; i < points.length; i ++) {
                points[i].set((int) coordinates[i * 2], (int) coordinates[i * 2 + 1]);
            }
        }
    }
}
