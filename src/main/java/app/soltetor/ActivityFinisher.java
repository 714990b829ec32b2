/*
 * Function0 that ends the activity behind a NavHostController in one of two ways chosen by kind.
 * Kind 0 looks up the activity from the controller's context with ContextUtils.findActivityContext
 * and calls finish on it. Any other kind hands the controller to RoomScreensKt2.finishActivity.
 */
package app.soltetor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.compose5.RoomScreensKt2;
import app.ui.compose5.ContextUtils;

import androidx.navigation.NavHostController;

public final class ActivityFinisher implements Function0 {
    public final int kind;
    public final NavHostController activity;

    public ActivityFinisher(NavHostController activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ContextUtils.findActivityContext(activity.getContext()).finish();
                return Unit.INSTANCE;
            default:
                RoomScreensKt2.finishActivity(activity);
                return Unit.INSTANCE;
        }
    }
}
