/*
 * Holds a consumer profile that Gson fills from a JSON response by matching each @SerializedName
 * key, and exposes it through final getters. equals, hashCode and toString walk all twenty fields
 * in the same fixed order, from names and contacts through balances to the balance-change list.
 * Two responses are equal only when every field matches, and references are compared in a way that
 * treats two nulls as equal.
 */
package app.profile.response;

import app.data.coupon.shop.CityDto;
import com.google.gson.annotations.SerializedName;
import history.transactions.Transaction;
import java.util.List;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum;

/**
 * Because the class is final, the instanceof check in equals only ever matches this exact type, so
 * equality stays symmetric.
 */
public final class ProfileResponse {
    @SerializedName("address")
    private String address;
    /**
     * The money balance arrives as a string, while the bonus balance under balance is a long, so
     * equals compares money as text and "10.0" and "10.00" count as different.
     */
    @SerializedName("balance_money")
    private String moneyBalance;
    @SerializedName("balance")
    private long bonusesBalance;
    @SerializedName("birth_date")
    private String birthDate;
    @SerializedName("city")
    private CityDto city;
    @SerializedName("comment")
    private String comment;
    @SerializedName("email")
    private String email;
    /**
     * Here and at balance_changes and mobile_phone the JSON key differs from the field name, so a
     * field can be renamed safely but the key string must stay, because Gson matches on it.
     */
    @SerializedName("last_name")
    private String familyName;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("gender")
    private GenderEnum gender;
    @SerializedName("invite_code")
    private String inviteCode;
    @SerializedName("language")
    private String language;
    /**
     * This list is compared last in equals through List equality, so both the order of the entries
     * and each Transaction's own equals decide the result.
     */
    @SerializedName("balance_changes")
    private List<Transaction> profileOperations;
    @SerializedName("referral_code")
    private String referralCode;
    @SerializedName("timezone")
    private String timezone;
    /**
     * Boxed, so a missing is_married stays null rather than false; in hashCode a null value
     * contributes 0, against 1231 for true and 1237 for false.
     */
    @SerializedName("is_married")
    private Boolean isMarried;
    @SerializedName("patronymic")
    private String patronymic;
    @SerializedName("mobile_phone")
    private String phone;
    @SerializedName("notification_token")
    private String notificationToken;
    /**
     * A primitive int, so an absent notification_unread reads as 0 and can't be told apart from a
     * real zero.
     */
    @SerializedName("notification_unread")
    private int unreadNotificationsCount;

    public final String getAddress() {
        return this.address;
    }

    public final String getBirthDate() {
        return this.birthDate;
    }

    public final long getBonusesBalance() {
        return this.bonusesBalance;
    }

    public final CityDto getCity() {
        return this.city;
    }

    public final String getComment() {
        return this.comment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileResponse)) {
            return false;
        }
        ProfileResponse profileResponse = (ProfileResponse) obj;
        // Intrinsics.areEqual returns true when both sides are null and otherwise calls equals on
        // the first argument, so fields absent on both sides compare equal.
        if (!Intrinsics.areEqual(this.firstName, profileResponse.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.patronymic, profileResponse.patronymic)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyName, profileResponse.familyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, profileResponse.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phone, profileResponse.phone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, profileResponse.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, profileResponse.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.birthDate, profileResponse.birthDate)) {
            return false;
        }
        // Gender is an enum, so an identity check is enough and also covers null on either side.
        if (this.gender != profileResponse.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.isMarried, profileResponse.isMarried)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, profileResponse.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, profileResponse.language)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timezone, profileResponse.timezone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.moneyBalance, profileResponse.moneyBalance)) {
            return false;
        }
        // Primitive fields are compared with ==, and the two balances are checked separately, so
        // matching bonuses with a different money string still gives false.
        if (this.bonusesBalance != profileResponse.bonusesBalance) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inviteCode, profileResponse.inviteCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.referralCode, profileResponse.referralCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notificationToken, profileResponse.notificationToken)) {
            return false;
        }
        if (this.unreadNotificationsCount != profileResponse.unreadNotificationsCount) {
            return false;
        }
        return Intrinsics.areEqual(this.profileOperations, profileResponse.profileOperations);
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    /**
     * City, gender, isMarried, patronymic, email, phone, address and birthDate are null-guarded;
     * every other reference field is
     * dereferenced directly, so a response with any other field absent (Gson leaves it null)
     * throws NullPointerException here. Equality itself tolerates those nulls, so equals and
     * hashCode differ in what input they accept.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field's hash, in equals
        // order, and overflow simply wraps. For example, firstName "A" (65) with a null patronymic
        // gives 65*31+0 = 2015 before familyName is added.
        int hashCode = ((((((((this.firstName.hashCode() * 31) + Objects.hashCode(this.patronymic)) * 31) + this.familyName.hashCode()) * 31) + Objects.hashCode(this.email)) * 31) + Objects.hashCode(this.phone)) * 31;
        CityDto city2 = this.city;
        // i2 stays 0 when isMarried is null.
        int i2 = 0;
        int hashCode2 = (((((hashCode + (city2 == null ? 0 : city2.hashCode())) * 31) + Objects.hashCode(this.address)) * 31) + Objects.hashCode(this.birthDate)) * 31;
        GenderEnum genderEnum = this.gender;
        int hashCode3 = (hashCode2 + (genderEnum == null ? 0 : genderEnum.hashCode())) * 31;
        Boolean bool = this.isMarried;
        if (bool != null) {
            i2 = bool.hashCode();
        }
        // Long.hashCode XORs the high and low 32 bits, so a bonus balance of 5 contributes 5; the
        // unread count is added unchanged.
        return ((((((((((((((((((((hashCode3 + i2) * 31) + this.comment.hashCode()) * 31) + this.language.hashCode()) * 31) + this.timezone.hashCode()) * 31) + this.moneyBalance.hashCode()) * 31) + Long.hashCode(this.bonusesBalance)) * 31) + this.inviteCode.hashCode()) * 31) + this.referralCode.hashCode()) * 31) + this.notificationToken.hashCode()) * 31) + this.unreadNotificationsCount) * 31) + this.profileOperations.hashCode();
    }

    public final GenderEnum getGender() {
        return this.gender;
    }

    public final String getInviteCode() {
        return this.inviteCode;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMoneyBalance() {
        return this.moneyBalance;
    }

    public final String getPatronymic() {
        return this.patronymic;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final List<Transaction> getProfileOperations() {
        return this.profileOperations;
    }

    public final String getReferralCode() {
        return this.referralCode;
    }

    public final String getTimezone() {
        return this.timezone;
    }

    public final int getUnreadNotificationsCount() {
        return this.unreadNotificationsCount;
    }

    public final Boolean getIsMarried() {
        return this.isMarried;
    }

    @Override
    public String toString() {
        // Prints every field in equals order, including notificationToken and both balances
        // exactly as received.
        return "ProfileResponse(firstName=" + this.firstName + ", patronymic=" + this.patronymic + ", familyName=" + this.familyName + ", email=" + this.email + ", phone=" + this.phone + ", city=" + this.city + ", address=" + this.address + ", birthDate=" + this.birthDate + ", gender=" + this.gender + ", isMarried=" + this.isMarried + ", comment=" + this.comment + ", language=" + this.language + ", timezone=" + this.timezone + ", moneyBalance=" + this.moneyBalance + ", bonusesBalance=" + this.bonusesBalance + ", inviteCode=" + this.inviteCode + ", referralCode=" + this.referralCode + ", notificationToken=" + this.notificationToken + ", unreadNotificationsCount=" + this.unreadNotificationsCount + ", profileOperations=" + this.profileOperations + ')';
    }
}
