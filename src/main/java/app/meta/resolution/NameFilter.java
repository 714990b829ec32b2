package app.meta.resolution;

import app.meta.descriptors.ClassDescriptor;
import app.meta.functions.FunctionDeclaration;

/**
 * Decides whether a function declaration is accepted for a class.
 */
public interface NameFilter {
    boolean accept(ClassDescriptor declaration, FunctionDeclaration which);
}
