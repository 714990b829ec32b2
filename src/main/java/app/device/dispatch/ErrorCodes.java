/*
 * Exposes a shared read-only list holding the single code "E2112".
 */
package app.device.dispatch;

import kotlin.collections.CollectionsKt;

import java.util.List;

public abstract class ErrorCodes {
    public static final List errorCodes = CollectionsKt.listOf("E2112");
}
