package compose;

import kotlin.Unit;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

public final class LauncherResultCallback extends ActivityResultLauncher<Object> {
    public final LauncherHolder owner;

    public LauncherResultCallback(LauncherHolder holder) {
        this.owner = holder;
    }

    @Override
    public final void launch(Object result, ActivityOptionsCompat options) {
        // The launcher is read at delivery time; a result arriving while it is still null throws
        // IllegalStateException.
        var resultLauncher = owner.launcher;
        Unit unit = null;
        if (resultLauncher != null) {
            resultLauncher.launch(result, options);
            unit = Unit.INSTANCE;
        }
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }

    /** Registration follows the composition that remembers the launcher, so it can't be undone by hand. */
    @Override
    public final void unregister() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }

    /** The contract of the launcher the holder has registered (none yet: IllegalStateException, as launch). */
    @Override
    public final ActivityResultContract<Object, ?> getContract() {
        ActivityResultLauncher<Object> resultLauncher = owner.launcher;
        if (resultLauncher == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
        return resultLauncher.getContract();
    }
}
