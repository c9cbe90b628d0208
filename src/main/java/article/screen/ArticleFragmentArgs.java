/*
 * Holds the integer news item id passed to the article screen and reads it back from a Bundle
 * under the "news_item_id" key. The key is required and has no default. Two instances are equal
 * exactly when their ids match.
 */
package article.screen;

import android.os.Bundle;

import androidx.navigation.NavArgs;


public final class ArticleFragmentArgs implements NavArgs {
    public final int newsItemId;

    public static final ArticleFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(ArticleFragmentArgs.class.getClassLoader());
        // The presence check matters because getInt alone would silently return 0 for a missing
        // key.
        if (!bundle.containsKey("news_item_id")) {
            throw new IllegalArgumentException("Required argument \"news_item_id\" is missing and does not have an android:defaultValue");
        } else {
            return new ArticleFragmentArgs(bundle.getInt("news_item_id"));
        }
    }

    public ArticleFragmentArgs(int newsItemId) {
        this.newsItemId = newsItemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleFragmentArgs)) {
            return false;
        }
        return this.newsItemId == ((ArticleFragmentArgs) obj).newsItemId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so equal ids give equal hashes as equals requires.
        return this.newsItemId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ArticleFragmentArgs(newsItemId=");
        builder.append(this.newsItemId);
        builder.append(')');
        return builder.toString();
    }
}
