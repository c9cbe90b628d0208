/*
 * Collects profile fields into an immutable request that Gson writes under snake_case keys such as
 * first_name, last_name, birth_date and notification_token. The constructor takes thirteen values.
 * equals, hashCode and toString each cover the same thirteen fields in one fixed order, so adding
 * or renaming a field means updating all four places together. The nested builder is a set of
 * public mutable fields filled one at a time, and the city id can come from a Kotlin Function0
 * supplier.
 */
package app.data.request.profile;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import app.extensions.AppExtensions;

import ua.com.wl.dlp.data.api.responses.embedded.consumer.profiile.GenderEnum;

public final class ProfileRequest {
    @SerializedName("first_name")
    private final String firstName;
    @SerializedName("patronymic")
    private final String patronymic;
    /**
     * The family name goes out under last_name and the patronymic under its own key, so the three
     * name parts stay separate in the JSON.
     */
    @SerializedName("last_name")
    private final String familyName;
    @SerializedName("email")
    private final String email;
    @SerializedName("mobile_phone")
    private final String phone;
    /**
     * cityId is a boxed Integer, so it can be null rather than 0.
     */
    @SerializedName("city")
    private final Integer cityId;
    @SerializedName("address")
    private final String address;
    @SerializedName("birth_date")
    private final String birthDate;
    @SerializedName("gender")
    private final GenderEnum gender;
    @SerializedName("is_married")
    private final Boolean isMarried;
    @SerializedName("comment")
    private final String comment;
    @SerializedName("language")
    private final String language;
    @SerializedName("notification_token")
    private final String notificationToken;

    public ProfileRequest(String firstName, String patronymic, String familyName, String email, String phone, Integer cityId, String address, String birthDate, GenderEnum gender, Boolean isMarried, String comment, String language, String notificationToken) {
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.familyName = familyName;
        this.email = email;
        // Phone, address, marital status and comment are not stored; they are always sent as null.
        this.phone = null;
        this.cityId = cityId;
        this.address = null;
        this.birthDate = birthDate;
        this.gender = gender;
        this.isMarried = null;
        this.comment = null;
        this.language = language;
        this.notificationToken = notificationToken;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProfileRequest)) {
            return false;
        }
        ProfileRequest other = (ProfileRequest) o;
        // gender is compared with ==, while every other field goes through Objects.equals, which
        // treats two nulls as equal.
        return Objects.equals(firstName, other.firstName)
                && Objects.equals(patronymic, other.patronymic)
                && Objects.equals(familyName, other.familyName)
                && Objects.equals(email, other.email)
                && Objects.equals(phone, other.phone)
                && Objects.equals(cityId, other.cityId)
                && Objects.equals(address, other.address)
                && Objects.equals(birthDate, other.birthDate)
                && gender == other.gender
                && Objects.equals(isMarried, other.isMarried)
                && Objects.equals(comment, other.comment)
                && Objects.equals(language, other.language)
                && Objects.equals(notificationToken, other.notificationToken);
    }

    @Override
    public int hashCode() {
        // Uses 31-based chaining in the same field order as equals. The four fields the
        // constructor always nulls each add 0, but the multiply still runs for them. So with only
        // firstName set, the result is its hash times 31 to the twelfth power, wrapping in int
        // arithmetic.
        int result = Objects.hashCode(firstName);
        result = result * 31 + Objects.hashCode(patronymic);
        result = result * 31 + Objects.hashCode(familyName);
        result = result * 31 + Objects.hashCode(email);
        result = result * 31 + Objects.hashCode(phone);
        result = result * 31 + Objects.hashCode(cityId);
        result = result * 31 + Objects.hashCode(address);
        result = result * 31 + Objects.hashCode(birthDate);
        result = result * 31 + Objects.hashCode(gender);
        result = result * 31 + Objects.hashCode(isMarried);
        result = result * 31 + Objects.hashCode(comment);
        result = result * 31 + Objects.hashCode(language);
        result = result * 31 + Objects.hashCode(notificationToken);
        return result;
    }

    @Override
    public String toString() {
        // Prints every field under its Java name rather than its JSON key, so familyName appears
        // here although the JSON says last_name. The four fields that are always null are printed
        // too.
        return "ProfileRequest(firstName=" + firstName + ", patronymic=" + patronymic + ", familyName=" + familyName
                + ", email=" + email + ", phone=" + phone + ", cityId=" + cityId + ", address=" + address
                + ", birthDate=" + birthDate + ", gender=" + gender + ", isMarried=" + isMarried
                + ", comment=" + comment + ", language=" + language + ", notificationToken=" + notificationToken
                + ')';
    }

    /**
     * Mutable holder for values that are later passed to the constructor. It has no phone field.
     */
    public static final class ProfileRequestBuilder {
        public String firstName;
        public String patronymic;
        public String familyName;
        public String email;
        /**
         * cityId can be assigned directly or through setCityId with a supplier.
         */
        public Integer cityId;
        public String address;
        public GenderEnum gender;
        public String comment;
        public String birthDate;
        /**
         * language is the only field the constructor below gives a non-null start value.
         */
        public String language;
        public String notificationToken;

        /**
         * language starts from AppExtensions.getDefaultLanguage() instead of null.
         */
        public ProfileRequestBuilder() {
            language = AppExtensions.getDefaultLanguage();
        }

        // Sets the city id to the value produced by the given supplier.
        public final void setCityId(Function0<Integer> init) {
            // The supplier runs right here, once per call, and only its result is kept. A null
            // result leaves cityId null.
            cityId = init.invoke();
        }
    }
}
