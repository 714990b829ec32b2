package coordinator;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import behavior.CoordinatorBehavior;

import com.google.android.material.datepicker.l_2;

import java.util.WeakHashMap;

import viewcompat.KeyEventViewUtils;

/**
 * Behavior will automatically sets up a {@link l_2} on a {@link View}.
 */
public abstract class ViewOffsetBehavior extends CoordinatorBehavior {
    public l_2 offsetHelper;

    @Override
    public boolean onLayoutChild(
            CoordinatorLayout parent,
            View child,
            int layoutDirection) {
        // First let lay the child out
        layoutChild(parent, child, layoutDirection);

        // The helper is created on the first layout pass and reused afterwards.
        if (offsetHelper == null) {
            offsetHelper = new l_2(child);
        }
        // Remember the laid-out position, then apply a zero offset relative to it
        l_2 helper = offsetHelper;
        View helperView = helper.A;
        helper.X = helperView.getTop();
        helper.Y = helperView.getLeft();
        l_2 current = offsetHelper;
        View view = current.A;
        // X was just set to getTop(), so this is always 0 and the view stays where the parent put
        // it.
        int topOffset = 0 - (view.getTop() - current.X);
        WeakHashMap viewMap = KeyEventViewUtils.viewMap;
        view.offsetTopAndBottom(topOffset);
        view.offsetLeftAndRight(0 - (view.getLeft() - current.Y));

        // Returning true tells CoordinatorLayout this behavior has laid out the child.
        return true;
    }

    /**
     * Subclasses can override this to place the child differently before the baseline is recorded.
     */
    public void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
        // Let the parent lay it out by default
        parent.q(layoutDirection, child);
    }
}
