package app.di2;

/**
 * Declares no members of its own; everything comes from Gj.a_2.
 */
public final class ServiceScope extends Gj.a_2 {
}
