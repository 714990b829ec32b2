/*
 * Declares the lookups a member scope offers: name sets for classifiers, functions and properties,
 * plus per-name queries for functions, one property or a type alias.
 */
package app.descriptors2;

import java.util.Collection;
import java.util.Set;
import members.PropertyMember;
import members.TypeAliasMember;
import names.MemberName;

public interface ContributedMemberScope {
    Set getClassifierNames();

    Collection getContributedFunctions(MemberName name);

    PropertyMember getContributedProperties(MemberName name);

    TypeAliasMember getContributedTypeAlias(MemberName name);

    Set getFunctionNames();

    Set getPropertyNames();
}
