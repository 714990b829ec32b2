/*
 * Checked exception with one shared INSTANCE, created when the class loads.
 */
package app.exception;

public final class FirstReusableException extends Exception {
    public final static FirstReusableException INSTANCE = new FirstReusableException();
}
