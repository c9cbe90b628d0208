/*
 * Holds the fields shared by transaction records: the creation time as a raw string, and the
 * balance before and after the operation. Each balance is stored twice, as a long and as a
 * separate preformatted money string. The class is not final so that subclasses inherit these
 * Gson-mapped fields.
 */
package app.transactions;

import com.google.gson.annotations.SerializedName;

public class TransactionBase
{
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("initial_value")
    private long initialValue;
    @SerializedName("initial_value_money")
    private String initialValueMoney;
    @SerializedName("resulting_value")
    private long resultingValue;
    @SerializedName("resulting_value_money")
    private String resultingValueMoney;

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final long getResultingValue() {
        return this.resultingValue;
    }

    public final String getResultingValueMoney() {
        return this.resultingValueMoney;
    }
}
