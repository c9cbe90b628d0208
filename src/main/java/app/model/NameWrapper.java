/*
 * Immutable holder of a first name, a patronymic and a family name, with value equality, a
 * matching hash and a readable string form. Any of the three may be null.
 */
package app.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class NameWrapper {

    @Nullable
    public final String firstName;
    @Nullable
    public final String patronymic;
    @Nullable
    public final String familyName;

    /**
     * Bit 1 clears firstName and bit 4 clears familyName, while patronymic is set to null whatever
     * is passed, so the no-argument form with mask 7 leaves all three null.
     */
    public NameWrapper(@Nullable String firstName, @Nullable String patronymic, @Nullable String familyName, int mask) {
        String first = (mask & 1) != 0 ? null : firstName;
        String family = (mask & 4) != 0 ? null : familyName;
        this.firstName = first;
        this.patronymic = null;
        this.familyName = family;
    }

    public NameWrapper() {
        this(null, null, null, 7);
    }

    public NameWrapper(@Nullable String firstName, @Nullable String patronymic, @Nullable String familyName) {
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.familyName = familyName;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NameWrapper)) {
            return false;
        }
        NameWrapper other = (NameWrapper) o;
        // Names compare field by field, with null equal only to null, in the same order in which
        // the hash combines them.
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patronymic, other.patronymic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyName, other.familyName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        String first = this.firstName;

        // The hash works out to 31*31*h(firstName) + 31*h(patronymic) + h(familyName), with 0 for
        // a null name, so equal wrappers always hash alike.
        result = 31 * (first != null ? first.hashCode() : 0);
        String middle = this.patronymic;
        result = (result + (middle != null ? middle.hashCode() : 0)) * 31;
        String family = this.familyName;
        return result + (family != null ? family.hashCode() : 0);
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder().append("NameWrapper(firstName=");
        sb.append(this.firstName);
        sb.append(", patronymic=");
        sb.append(this.patronymic);
        sb.append(", familyName=");
        return sb.append(this.familyName).append(')').toString();
    }
}
