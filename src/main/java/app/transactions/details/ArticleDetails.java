/*
 * Holds the id and name of a news item linked to a transaction, read by Gson from the id and name
 * keys, with value equality and hashing over both fields.
 */
package app.transactions.details;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ArticleDetails
{
    @SerializedName("id")
    private int articleId;
    @SerializedName("name")
    private String articleName;

    public final String getArticleName() {
        return this.articleName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleDetails)) {
            return false;
        }
        final ArticleDetails articleDetails = (ArticleDetails) o;
        return this.articleId == articleDetails.articleId && Intrinsics.areEqual(this.articleName, articleDetails.articleName);
    }

    /**
     * Adds the name's hash to 31 times the id, so id 2 with a name hashing to 100 gives 100 + 62 =
     * 162. Objects equal by id and name therefore share this value.
     */
    @Override
    public int hashCode() {
        return this.articleName.hashCode() + this.articleId * 31;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("ArticleTransactionDetailsDto(id=");
        sb.append(this.articleId);
        sb.append(", name=");
        return sb.append(this.articleName).append(')').toString();
    }
}
