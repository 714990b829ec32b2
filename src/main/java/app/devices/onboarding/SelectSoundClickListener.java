/*
 * Click listener bound to a SelectSoundFragment, with an action chosen by kind. Kind 0 finishes
 * the hosting activity and kind 1 navigates up. Kind 2 and any higher kind both navigate through
 * AnimatedContentHost with the same fixed action id.
 */
package app.devices.onboarding;

import android.app.Activity;
import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;

import app.observer.AnimatedContentHost;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectSoundFragment;

public final class SelectSoundClickListener implements View.OnClickListener {
    // Selects which action this listener performs.
    public final int kind;
    public final SelectSoundFragment fragment;

    public SelectSoundClickListener(SelectSoundFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SelectSoundFragment selectSoundFragment = this.fragment;
                Activity activity = selectSoundFragment.getActivity();
                // A fragment with no activity returns null here, so the null check turns the click
                // into a no-op rather than a NullPointerException.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            case 1:
                SelectSoundFragment selectSoundFragment2 = this.fragment;
                selectSoundFragment2.getNavigation().navigateUp();
                return;
            case 2:
                SelectSoundFragment selectSoundFragment3 = this.fragment;
                // ActionOnlyNavDirections carries only the action id and an empty argument bundle,
                // and null is passed as the third argument.
                AnimatedContentHost.navigate(selectSoundFragment3, new ActionOnlyNavDirections(2131428552), null);
                return;
            default:
                SelectSoundFragment selectSoundFragment4 = this.fragment;
                AnimatedContentHost.navigate(selectSoundFragment4, new ActionOnlyNavDirections(2131428552), null);
                return;
        }
    }
}
