/*
 * Immutable pair of a non-null name and gender, with equality, hash and text built from both
 * strings.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GenderWrapper {
    @NotNull
    public final String gender;
    @NotNull
    public final String name;

    public GenderWrapper(@NotNull String name, @NotNull String gender) {
        // Either null argument throws before any field is set; hashCode relies on this, calling
        // hashCode on both fields without null checks.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(gender, "gender");
        this.name = name;
        this.gender = gender;
    }

    public boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof GenderWrapper)) return false;
        GenderWrapper genderWrapper = (GenderWrapper)that;
        if (!Intrinsics.areEqual(this.name, genderWrapper.name)) return false;
        if (!Intrinsics.areEqual(this.gender, genderWrapper.gender)) return false;
        return true;
    }

    public int hashCode() {
        int result = this.name.hashCode();
        result = result * 31 + this.gender.hashCode();
        return result;
    }

    public String toString() {
        // Name comes first in the text although gender is declared first.
        return "GenderWrapper(name=" + this.name + ", gender=" + this.gender + ")";
    }

}
