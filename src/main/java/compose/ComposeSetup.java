package compose;

import Q5.q4;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.o0_2;

import androidx.activity.ComponentActivity;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeSetup {
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    /**
     * Reuses the first child of the content frame when it is a ComposeView; an empty frame or
     * other view gets a new one.
     */
    public static void setContent(ComponentActivity activity, ComposableLambdaImpl content) {
        var decorView = activity.getWindow().getDecorView();
        var contentFrame = (ViewGroup) decorView.findViewById(android.R.id.content);
        var existingView = contentFrame.getChildAt(0);
        ComposeView composeView = null;
        if (existingView instanceof ComposeView) {
            composeView = (ComposeView) existingView;
        }
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }

        var newCompose = new ComposeView(activity, null, 6);
        newCompose.setParentCompositionContext(null);
        newCompose.setContent(content);

        View decor = activity.getWindow().getDecorView();
        // Each value is set only when absent, and before setContentView, so the new view has them
        // when attached.
        if (o0_2.h(decor) == null) {
            o0_2.p(decor, activity);
        }
        if (o0_2.i(decor) == null) {
            o0_2.q(decor, activity);
        }
        if (q4.c(decor) == null) {
            q4.d(decor, activity);
        }

        // Both dimensions use -2, wrap_content.
        activity.setContentView(newCompose, wrapContentParams);
    }
}
