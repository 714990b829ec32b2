/*
 * Checked exception with one shared INSTANCE, created when the class loads.
 */
package app.exception;

public final class ThirdReusableException extends Exception {
    public final static ThirdReusableException INSTANCE = new ThirdReusableException();
}
