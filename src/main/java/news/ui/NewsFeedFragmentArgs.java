/*
 * Carries the news feed screen's single navigation argument, source, which defaults to "city" when
 * it is absent. fromBundle rebuilds it from a navigation Bundle, and equals, hashCode and toString
 * all work on that one string.
 */
package news.ui;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class NewsFeedFragmentArgs implements NavArgs {
    public final String source;

    public NewsFeedFragmentArgs() {
        // This is the same default that fromBundle falls back to when the key is missing.
        this("city");
    }

    public NewsFeedFragmentArgs(String str) {
        Intrinsics.checkNotNullParameter(str, "source");
        this.source = str;
    }

    public static final NewsFeedFragmentArgs fromBundle(Bundle bundle) {
        String string;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(NewsFeedFragmentArgs.class.getClassLoader());
        // A present key holding null is rejected, whereas a missing key falls back to "city". For
        // example, a bundle with source mapped to null throws, while an empty bundle yields
        // source="city".
        if (bundle.containsKey("source")) {
            string = bundle.getString("source");
            if (string == null) {
                throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
            }
        } else {
            string = "city";
        }
        return new NewsFeedFragmentArgs(string);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsFeedFragmentArgs) || !Intrinsics.areEqual(this.source, ((NewsFeedFragmentArgs) obj).source)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The constructor rejects null, so source is set on every instance and this call cannot
        // throw.
        return this.source.hashCode();
    }

    public String toString() {
        return new StringBuilder("NewsFeedFragmentArgs(source=").append(this.source).append(')').toString();
    }
}
