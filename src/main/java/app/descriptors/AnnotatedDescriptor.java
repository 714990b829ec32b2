/*
 * Descriptor that exposes its annotations as a raw collection and looks one up by QualifiedName.
 */
package app.descriptors;

import app.naming.QualifiedName;
import app.reflect.AnnotationElement;

import java.util.Collection;

public interface AnnotatedDescriptor extends Descriptor {
   Collection getAnnotations();

   AnnotationElement findClass(QualifiedName name);
}
