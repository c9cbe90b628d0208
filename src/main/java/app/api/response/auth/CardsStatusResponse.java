/*
 * Holds the cards status enum, read from card_status or cards_status, and bases equality and
 * hashing on that one value.
 */
package app.api.response.auth;

import com.google.gson.annotations.SerializedName;

import ua.com.wl.dlp.data.api.responses.embedded.auth.CardsStatusEnum;

public final class CardsStatusResponse {
    @SerializedName(alternate = {"cards_status"}, value = "card_status")
    private CardsStatusEnum cardsStatus;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CardsStatusResponse)) {
            return false;
        }
        CardsStatusResponse cardsStatusResponse = (CardsStatusResponse) obj;
        // Enum constants are singletons, so a reference comparison is enough, and two null
        // statuses count as equal.
        return this.cardsStatus == cardsStatusResponse.cardsStatus;
    }

    public final int hashCode() {
        // A null status hashes to 0, which keeps hashing in line with equals for two empty
        // responses.
        return this.cardsStatus == null ? 0 : this.cardsStatus.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CardsStatusResponse(cardsStatus=");
        sb.append(this.cardsStatus);
        sb.append(')');
        return sb.toString();
    }
}
