/*
 * Holds two callbacks bound to one WakeUpIntroductionFragment. Id 0 returns whatever
 * DialogUtils.forFragment builds for the fragment. Any other id navigates back: it pops the
 * NavController stack, or finishes the hosting activity when there is no previous entry.
 */
package app.ui.lambdas;

import android.app.Activity;
import app.ui2.DialogUtils;
import com.selravik.system2.legacy_app.screens.scenes.wakeup.introduction.WakeUpIntroductionFragment;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WakeUpIntroductionLambda implements Function0 {
    public final WakeUpIntroductionFragment $fragment;
    public final int $r8$classId;

    public WakeUpIntroductionLambda(WakeUpIntroductionFragment wakeUpIntroductionFragment, int i) {
        this.$r8$classId = i;
        this.$fragment = wakeUpIntroductionFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Activity activity;
        switch (this.$r8$classId) {
            // Returns DialogUtils.forFragment's value directly rather than Unit, so callers of
            // this id receive that object.
            case 0:
                return DialogUtils.forFragment(this.$fragment);
            default:
                WakeUpIntroductionFragment wakeUpIntroductionFragment = this.$fragment;
                // Nothing to go back to: close the hosting activity instead.
                if (((NavController) wakeUpIntroductionFragment.getNavigation()).getPreviousBackStackEntry() == null) {
                    activity = wakeUpIntroductionFragment.getActivity();
                    // getActivity returns null when the fragment is not attached to an activity,
                    // and in that case nothing happens.
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    ((NavController) wakeUpIntroductionFragment.getNavigation()).popBackStack();
                }
                return Unit.INSTANCE;
        }
    }
}
