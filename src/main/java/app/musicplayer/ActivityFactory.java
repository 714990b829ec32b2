/*
 * Supplies one of two values for a MusicPlayerActivity, chosen by the int passed at construction.
 * Selector 0 yields a view binding built from an inflated layout, and any other value yields the
 * "groupId" string from the launching intent. Both branches throw rather than return null.
 */
package app.musicplayer;

import app.ui2.NavHelpers;

import app.camera.compat.ConstraintWrapperBinding;

import android.app.Activity;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selravik.system2.legacy_app.screens.musicplayer.MusicPlayerActivity;

import kotlin.jvm.functions.Function0;

public final class ActivityFactory implements Function0 {
    public final int $switching_field;
    public final MusicPlayerActivity activity;

    public ActivityFactory(MusicPlayerActivity activity, int $switching_field) {
        this.$switching_field = $switching_field;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.$switching_field) {
            case 0: {
                int i = MusicPlayerActivity.initialCount;
                // Inflated without a parent, so the root's layout params are not resolved against
                // any container.
                View view = LayoutInflater.from(activity).inflate(2131624128, null, false);
                // The required FrameLayout may sit anywhere in the tree; if it is absent, the
                // error message carries its resource name.
                if ((FrameLayout) NavHelpers.findViewByIdRecursive(2131428580, view) == null) {
                    String resourceName = view.getResources().getResourceName(2131428580);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root view itself must be a ConstraintLayout; any other root type fails this
                // cast.
                return new ConstraintWrapperBinding((ConstraintLayout) view);
            }
            default: {
                int i = MusicPlayerActivity.initialCount;
                // A missing extras bundle, or a missing or null groupId, both end in the
                // IllegalArgumentException below, so callers always get a non-null string.
                BaseBundle extras = activity.getIntent().getExtras();
                if (extras != null) {
                    String string = extras.getString("groupId");
                    if (string != null) {
                        return string;
                    }
                }
                throw new IllegalArgumentException();
            }
        }
    }
}
