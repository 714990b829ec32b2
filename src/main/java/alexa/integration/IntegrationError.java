package alexa.integration;

/**
 * An optional status code associated with the error.
 */
public final class IntegrationError extends IntegrationState {
    /**
     * This is a boxed Integer, so null is allowed and readers must handle it.
     */
    public final Integer errorCode;

    public IntegrationError(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
