/*
 * Runs one of three deferred actions chosen by kind, each returning Unit. Kind 0 navigates from a
 * SceneCreatedFragment to one of two destinations depending on flag. Kind 1 sets the status-bar
 * icon appearance for the activity behind a View. Any other kind builds a bundle from
 * DeviceScreenArgs and navigates with it. target holds a different type per kind, so kind and
 * target must agree, or invoke throws ClassCastException.
 */
package app.injection;

import androidx.core.view.SoftwareKeyboardControllerCompat;

import app.core.HashHelper;
import app.device.nav.DeviceScreenArgs;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.selravik.system2.legacy_app.screens.scenes.SceneCreatedFragment;

import androidx.core.view.WindowInsetsControllerCompat;
import android.view.WindowInsetsController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavController;
import kotlin.Pair;
import androidx.core.os.BundleKt;
import androidx.activity.ComponentActivity;

public final class SceneCreatedAction implements Function0 {

    /**
     * Meaning depends on kind: it picks the destination, is inverted into status-bar lightness, or
     * becomes the isStart argument.
     */
    public final boolean flag;
    /**
     * 0 and 1 pick their branches, and every other value, negatives included, takes the
     * navigation-with-bundle branch.
     */
    public final int kind;
    public final Object target;

    public SceneCreatedAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Fixes kind to 0, so target here is always the fragment.
     */
    public SceneCreatedAction(boolean flag, SceneCreatedFragment fragment) {
        this.kind = 0;
        this.flag = flag;
        this.target = fragment;
    }

    @Override
    public final Object invoke() {
        boolean flag_single = this.flag;
        switch (kind) {

            case 0: {
                SceneCreatedFragment fragment = (SceneCreatedFragment) target;
                NavController navController;
                if (flag_single) {
                    // The NavController comes from a lazy on the fragment and is resolved only
                    // when this action runs. true picks one destination id and false picks the
                    // other.
                    navController = (NavController) fragment.getNavigationLazy().getValue();
                    HashHelper.navigate(2131428566, navController);
                } else {
                    navController = (NavController) fragment.getNavigationLazy().getValue();
                    HashHelper.navigate(2131428520, navController);
                }
                return Unit.INSTANCE;
            }

            case 1: {
                View root = (View) this.target;
                Context context = root.getContext();
                Activity activity;
                // Only a context that is itself a ComponentActivity is used. Any other context, including a
                // wrapper around one, makes this case do nothing.
                if (context instanceof ComponentActivity) {
                    activity = (ComponentActivity) context;
                } else {
                    activity = null;
                }
                if (activity != null) {
                    // A null window makes the action skip without changing anything.
                    Window window = activity.getWindow();
                    if (window != null) {
                        SoftwareKeyboardControllerCompat keyboardController = new SoftwareKeyboardControllerCompat(root);
                        WindowInsetsControllerCompat controller;
                        // Window.getInsetsController exists from API 30 on. Older versions hand
                        // the window itself to WindowInsetsControllerCompat.
                        if (Build.VERSION.SDK_INT >= 30) {
                            WindowInsetsControllerCompat api30Controller = new WindowInsetsControllerCompat(window, root);
                            controller = api30Controller;
                            // b is set on the controller after construction, and only on API 30
                            // and above.
                            // (WindowInsetsControllerCompat(window, root) keeps the window itself)
                        } else {
                            controller = new WindowInsetsControllerCompat(window, root);
                        }
                        // setAppearanceLightStatusBars receives the inverse of flag.
                        controller.setAppearanceLightStatusBars(!flag_single);
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                DeviceScreenArgs args = (DeviceScreenArgs) this.target;
                // toNavArg turns the nested nav arguments into the string stored as controlArgs.
                String controlArgs = args.navArgs.toNavArg();
                boolean isStart = flag_single;
                Pair[] pairs = new Pair[] {
                        new Pair("controlArgs", controlArgs),
                        new Pair("isStart", Boolean.valueOf(isStart)) };
                // bundleOf stores the string under controlArgs and the Boolean under isStart. A
                // null controlArgs would be stored as a null string.
                Bundle bundle = BundleKt.bundleOf(pairs);
                // navigate is called on deviceInfo with the bundle and with no navigation options
                // or extras.
                args.deviceInfo.navigate(2131427927, bundle, null, null);
                return Unit.INSTANCE;
            }
        }
    }
}
