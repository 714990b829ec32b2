/*
 * Lazily supplies values for the room create/edit activity, with the variant choosing which one.
 * It returns the room passed under EXTRAS_ROOM, the edit type, the edit button text, or a freshly
 * inflated view binding. The three extras variants read the activity's launch intent when invoked,
 * and each returns null when that intent carries no extras bundle.
 */
package app.rooms.ui;

import kotlin.jvm.functions.Function0;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import app.camera.compat.ConstraintHostBinding;
import app.ui2.NavHelpers;

import com.selravik.system2.legacy_app.screens.compose.util.SystemNavBarBlurView;
import com.selravik.system2.legacy_app.screens.dashboard.rooms.CreateEditRoomActivity;

public final class CreateEditRoomArgsProvider implements Function0 {
    public final CreateEditRoomActivity activity;
    public final int variant;

    public CreateEditRoomArgsProvider(CreateEditRoomActivity createEditRoomActivity, int i) {
        this.variant = i;
        this.activity = createEditRoomActivity;
    }

    @Override // Wg.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                CreateEditRoomActivity createEditRoomActivity = this.activity;
                int i = CreateEditRoomActivity.INIT_MARKER;
                Bundle extras = createEditRoomActivity.getIntent().getExtras();
                return extras != null ? extras.getSerializable("EXTRAS_ROOM") : null;
            case 1:
                CreateEditRoomActivity createEditRoomActivity2 = this.activity;
                int i2 = CreateEditRoomActivity.INIT_MARKER;
                Bundle extras2 = createEditRoomActivity2.getIntent().getExtras();
                if (extras2 != null) {
                    // A bundle without this key yields EXTRAS_EDIT_TYPE_CREATE_NEW_ROOM, but
                    // having no bundle at all yields null. Callers can therefore see two different
                    // results when no type was given.
                    return extras2.getString("EXTRAS_EDIT_TYPE", "EXTRAS_EDIT_TYPE_CREATE_NEW_ROOM");
                }
                return null;
            case 2:
                CreateEditRoomActivity createEditRoomActivity3 = this.activity;
                int i3 = CreateEditRoomActivity.INIT_MARKER;
                Bundle extras3 = createEditRoomActivity3.getIntent().getExtras();
                if (extras3 != null) {
                    return extras3.getString("EXTRAS_EDIT_BUTTON_TEXT");
                }
                return null;
            default:
                CreateEditRoomActivity createEditRoomActivity4 = this.activity;
                int i4 = CreateEditRoomActivity.INIT_MARKER;
                // The layout is inflated with no parent and without attaching, so the caller
                // decides where the root view goes.
                View viewInflate = LayoutInflater.from(createEditRoomActivity4).inflate(2131624168, (ViewGroup) null, false);
                // i5 is set to each id just before that id is looked up. After a failed lookup it
                // therefore names the missing view for the error message.
                int i5 = 2131427498;
                SystemNavBarBlurView systemNavBarBlurView = (SystemNavBarBlurView) NavHelpers.findViewByIdRecursive(2131427498, viewInflate);
                // The blur view, the fragment container and the frame layout are checked in that
                // order. For example, if the blur view exists but the container does not, i5 holds
                // the container's id when the exception is built.
                if (systemNavBarBlurView == null || (i5 = 2131428183) == 0 || ((FragmentContainerView) NavHelpers.findViewByIdRecursive(2131428183, viewInflate)) == null || (i5 = 2131428580) == 0 || ((FrameLayout) NavHelpers.findViewByIdRecursive(2131428580, viewInflate)) == null) {
                    String resourceName = viewInflate.getResources().getResourceName(i5);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // The root view is cast to ConstraintLayout, so a layout with any other root type
                // throws ClassCastException here.
                return new ConstraintHostBinding((ConstraintLayout) viewInflate);
        }
    }
}
