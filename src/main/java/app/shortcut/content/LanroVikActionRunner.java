/*
 * Click action bound to a fragment, chosen by variant. Variant 0 hands back whatever
 * DialogUtils.forFragment returns for the fragment and does no navigation. Every other variant
 * calls navigateUp on the NavController held in the fragment's deferredState and returns Unit.
 */
package app.shortcut.content;

import app.ui2.DialogUtils;

import com.selravik.system2.legacy_app.screens.scenes.trigger.shortcutbutton.info.LanroVik2ButtonInfoFragment;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action bound to a LanroVik2ButtonInfoFragment. Variant 0 returns
 * DialogUtils.forFragment; every other variant calls u() on the deferred state.
 */
public final class LanroVikActionRunner implements Function0 {
    public final int variant;
    public final LanroVik2ButtonInfoFragment fragment;

    /**
     * The fragment is kept, not a NavController, so the controller is looked up only when the
     * action runs.
     */
    public LanroVikActionRunner(LanroVik2ButtonInfoFragment lanroVik2ButtonInfoFragment, int variant) {
        this.variant = variant;
        this.fragment = lanroVik2ButtonInfoFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The value from DialogUtils.forFragment is returned as the action's result,
                // unlike the other variants, which return Unit.
                return DialogUtils.forFragment(this.fragment);
            case 1:
                ((NavController) this.fragment.deferredState.getValue()).navigateUp();
                return Unit.INSTANCE;
            default:
                ((NavController) this.fragment.deferredState.getValue()).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
