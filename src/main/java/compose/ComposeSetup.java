/*
 * Puts a Compose UI in an activity's content frame. If the frame's first child is already a
 * ComposeView, its content is replaced in place. Otherwise a new ComposeView is made and given the
 * content. The activity is then set as lifecycle, ViewModel store and saved-state owner on the
 * decor view wherever none is set. Last, the new view becomes the content view.
 */
package compose;

import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

import androidx.activity.ComponentActivity;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeSetup {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so both width and height wrap the content.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(ComponentActivity activity, ComposableLambdaImpl content) {
        var decorView = activity.getWindow().getDecorView();
        var contentFrame = (ViewGroup) decorView.findViewById(android.R.id.content);
        var existingView = contentFrame.getChildAt(0);
        ComposeView composeView = null;
        // Only the first child is checked, so a ComposeView at any later position is not reused.
        if (existingView instanceof ComposeView) {
            composeView = (ComposeView) existingView;
        }
        if (composeView != null) {
            // Reusing the view returns early, so the view-tree owners below are never touched on
            // this path.
            composeView.setParentCompositionContext(null);
            composeView.setContent((kotlin.jvm.functions.Function2) content);
            return;
        }

        var newCompose = new ComposeView(activity, null, 6);
        newCompose.setParentCompositionContext(null);
        newCompose.setContent((kotlin.jvm.functions.Function2) content);

        // Owners are set before setContentView attaches the view, so the ComposeView can find them
        // when it starts composing.
        View decor = activity.getWindow().getDecorView();
        // Each owner is set only if none exists, so an owner the host already set is kept.
        if (ViewTreeLifecycleOwner.get(decor) == null) {
            ViewTreeLifecycleOwner.set(decor, activity);
        }
        if (ViewTreeViewModelStoreOwner.get(decor) == null) {
            ViewTreeViewModelStoreOwner.set(decor, activity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decor) == null) {
            ViewTreeSavedStateRegistryOwner.set(decor, activity);
        }

        activity.setContentView(newCompose, wrapContentParams);
    }
}
