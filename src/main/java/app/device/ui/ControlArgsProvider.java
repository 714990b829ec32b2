/*
 * Supplies a DeviceSceneFragment's arguments on demand. Mode 0 delegates to
 * DialogUtils.fromFragment. Any other mode reads the "controlArgs" string from the fragment's
 * argument bundle and parses it with the Jackson mapper into DeviceFragmentNavigationArgs.
 */
package app.device.ui;

import app.ui2.DialogUtils;

import android.os.BaseBundle;

import com.selravik.system2.screen.device.DeviceFragmentNavigationArgs;
import com.fasterxml.jackson.core.type.TypeReference;
import com.selravik.system2.screen.device.scene.DeviceSceneFragment;

import deserializers.JsonMappers;

import kotlin.jvm.functions.Function0;

public final class ControlArgsProvider implements Function0 {
	public final int mode;
	public final DeviceSceneFragment fragment;

	public ControlArgsProvider(DeviceSceneFragment deviceSceneFragment, int i) {
		this.mode = i;
		this.fragment = deviceSceneFragment;
	}

	@Override
	public final Object invoke() {
		try {
			switch (this.mode) {
				case 0:
					return DialogUtils.fromFragment(this.fragment);
				default:
					BaseBundle baseBundle = this.fragment.getArguments();
					DeviceFragmentNavigationArgs args = null;
					String string = baseBundle != null ? baseBundle.getString("controlArgs") : null;
					// A missing bundle or a missing key leaves string null, and this path ends in
					// the "control arguments missing" exception.
					if (string != null) {
						DeviceFragmentNavigationArgs.Companion.getClass();
						args = (DeviceFragmentNavigationArgs) JsonMappers.extraMapper.readValue(string,
								new TypeReference<DeviceFragmentNavigationArgs>() {});
					}
					if (args != null) {
						return args;
					}
					throw new Exception("control arguments missing");
			}
		} catch (Throwable thrown) {
			// Parse errors and the exception above both leave invoke unchanged and unwrapped, even
			// though invoke cannot declare checked exceptions.
			throw rethrow(thrown);
		}
	}

	// Rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at run time, so it never raises ClassCastException. The return
		// type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
