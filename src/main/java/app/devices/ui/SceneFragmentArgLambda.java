/*
 * Lazy suppliers bound to one SelectSceneFragment. Kind 0 returns its navigation controller, and
 * the other kinds read a boolean argument. They give false when the bundle or the key is missing,
 * and they re-read the bundle on every call.
 */
package app.devices.ui;

import app.ui2.DialogUtils;

import android.os.BaseBundle;

import com.selravik.system2.legacy_app.screens.dashboard.devices.config.SelectSceneFragment;
import kotlin.jvm.functions.Function0;

public final class SceneFragmentArgLambda implements Function0 {
    public final int kind;
    public final SelectSceneFragment sceneFragment;

    public SceneFragmentArgLambda(SelectSceneFragment sceneFragment, int kind) {
        this.kind = kind;
        this.sceneFragment = sceneFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return DialogUtils.findNavController(sceneFragment);
            }
            case 1: {
                final BaseBundle f0 = sceneFragment.getArguments();
                return ((f0 != null) ? f0.getBoolean("isRemoteSuggestion") : false);
            }
            // Any kind other than 0 and 1 reads isShortcutRemote2Suggestion.
            default: {
                final BaseBundle f2 = sceneFragment.getArguments();
                return ((f2 != null) ? f2.getBoolean("isShortcutRemote2Suggestion") : false);
            }
        }
    }
}
