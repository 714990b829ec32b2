/*
 * Supplies values for CreateEditSceneActivity on demand, chosen by index. 0 inflates the scene
 * layout and wraps it in a FrameBinding, while 1 to 3 and the default read intent extras. In the
 * layout branch, resId is updated before each required-view lookup. A failed lookup breaks out of
 * the switch, and the code after it throws a NullPointerException naming exactly the view that was
 * missing.
 */
package app.injection;

import app.camera.compat.FrameBinding;
import app.ui2.NavHelpers;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.selravik.system2.legacy_app.screens.scenes.CreateEditSceneActivity;
import kotlin.jvm.functions.Function0;

public final class SceneActivityProvider implements Function0 {

    /**
     * 0 to 3 pick specific branches. 4, larger values and negatives all read eventTriggerInfoJson.
     */
    public final int index;
    public final CreateEditSceneActivity activity;

    public SceneActivityProvider(CreateEditSceneActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        CreateEditSceneActivity host = this.activity;
        View root;
        int resId;
        switch (index) {

            case 0: {
                // Static read keeps the activity class initialized.
                int marker = CreateEditSceneActivity.STATIC_MARKER;
                // Inflated without a parent, so no container supplies layout params. The root must
                // be a FrameLayout, or the binding cast throws ClassCastException.
                root = LayoutInflater.from(host).inflate(2131623970, null, false);
                resId = 2131427498;
                View blur = NavHelpers.findViewByIdRecursive(2131427498, root);
                if (blur == null) {
                    break;
                }
                resId = 2131428211;
                // Example: if blur is found but the fragment container is not, resId still holds
                // the container id at the break, and the message names that resource.
                View fragmentContainer = NavHelpers.findViewByIdRecursive(2131428211, root);
                if (fragmentContainer == null) {
                    break;
                }
                resId = 2131428580;
                View progressOverlay = NavHelpers.findViewByIdRecursive(2131428580, root);
                if (progressOverlay == null) {
                    break;
                }
                return new FrameBinding((FrameLayout) root);
            }

            case 1: {
                int marker = CreateEditSceneActivity.STATIC_MARKER;
                Intent intent = host.getIntent();
                // getStringExtra yields null when the extra is absent, so this value may be null.
                return intent.getStringExtra("sceneId");
            }

            case 2: {
                int marker = CreateEditSceneActivity.STATIC_MARKER;
                Intent intent = host.getIntent();
                // Missing boolean extras default to false, here and for showIntro below.
                return Boolean.valueOf(intent.getBooleanExtra("learningModule", false));
            }

            case 3: {
                int marker = CreateEditSceneActivity.STATIC_MARKER;
                Intent intent = host.getIntent();
                return Boolean.valueOf(intent.getBooleanExtra("showIntro", false));
            }

            default: {
                int marker = CreateEditSceneActivity.STATIC_MARKER;
                Intent intent = host.getIntent();
                return intent.getStringExtra("eventTriggerInfoJson");
            }
        }
        int missingId = resId;
        // Only the layout branch can reach this point, because every other branch returns inside
        // the switch.
        String name = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
