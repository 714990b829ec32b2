/*
 * Runs one of two actions against a stored SelectNewSceneOptionFragment when invoked as a
 * Function0, chosen by classId.
 */
package app.injection;

import app.ui2.DialogUtils;

import android.app.Activity;

import com.selravik.system2.legacy_app.screens.scenes.SelectNewSceneOptionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Callbacks bound to a SelectNewSceneOptionFragment.
 */
public final class FragmentActionLambda implements Function0 {
    public final SelectNewSceneOptionFragment fragment;
    public final int classId;

    public FragmentActionLambda(SelectNewSceneOptionFragment fragment, int classId) {
        this.classId = classId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Any classId other than 0 takes the default branch.
        int i = this.classId;
        SelectNewSceneOptionFragment fragment = this.fragment;
        switch (i) {
            // Returns whatever DialogUtils.show yields, not Unit.
            case 0:
                return DialogUtils.show(fragment);
            default:
                // getActivity returns null while the fragment is detached, so the check skips
                // finishing instead of throwing.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
        }
    }
}
