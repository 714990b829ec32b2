/*
 * Builds two int tables, indexed by enum ordinal, that map selected HubApiError and
 * HubConnectionStatus constants to small case numbers. Both are filled once, when the class is
 * initialised.
 */
package app.connection;

import com.selravik.system2.legacy_core.device.HomeRepository;

/**
 * Switch maps for the HubApiError and HubConnectionStatus enums.
 */
public abstract class HubSwitchMaps {
    public static final int[] $SwitchMap$com$ikea$system2$legacy_core$device$HomeRepository$HubApiError;
    public static final int[] $SwitchMap$com$ikea$system2$legacy_core$device$HomeRepository$HubConnectionStatus;

    static {
        // Arrays start zeroed, so every constant not listed maps to 0; HubStatusHandler treats
        // only 1 as APP_INSTANCE_NOT_FOUND.
        int[] apiErrorMap = new int[HomeRepository.HubApiError.values().length];
        // NoSuchFieldError is caught per entry, so a constant missing from the enum at run time
        // leaves its slot at 0 instead of failing class initialisation.
        try {
            apiErrorMap[HomeRepository.HubApiError.APP_INSTANCE_NOT_FOUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_core$device$HomeRepository$HubApiError = apiErrorMap;
        // Status constants get case numbers 1 to 6 in the listed order, independent of their own
        // ordinals.
        int[] statusMap = new int[HomeRepository.HubConnectionStatus.values().length];
        try {
            statusMap[HomeRepository.HubConnectionStatus.NO_HUB_AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[HomeRepository.HubConnectionStatus.APP_STARTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[HomeRepository.HubConnectionStatus.WEB_SOCKET_CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[HomeRepository.HubConnectionStatus.WEB_SOCKET_CONNECTING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[HomeRepository.HubConnectionStatus.LOCATING_HUB.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[HomeRepository.HubConnectionStatus.WEB_SOCKET_DISCONNECTED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ikea$system2$legacy_core$device$HomeRepository$HubConnectionStatus = statusMap;
    }
}
