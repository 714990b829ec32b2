package app.device.dispatch;

import Kg.r_2;

import java.util.List;

public abstract class ErrorCodes {
    /**
     * A shared list with a single code. Every reader sees any change.
     */
    public static final List errorCodes = r_2.k("E2112");
}
