package app.devices.edit;

/**
 * Fragment entry point of the device rename screen; ActivityComponent implements it. It declares no
 * members: nothing is injected there.
 */
public interface DeviceRenameFragmentInjector {
}
