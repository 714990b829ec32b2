/*
 * Checked exception with one shared INSTANCE, created when the class loads.
 */
package app.exception;

public final class SecondReusableException extends Exception {
    public final static SecondReusableException INSTANCE = new SecondReusableException();
}
