/*
 * Holds one consumer profile as immutable field values and gives it value semantics. Instances
 * come from the full constructor, from the mask-taking constructor that swaps selected arguments
 * for defaults (0 for uuid, null otherwise), or from copy$default, which picks each field from an
 * existing profile or from the arguments. The no-argument constructor goes through the mask path
 * with every bit set. fullName joins the non-empty name parts. equals, hashCode and toString all
 * read the twenty-two fields in declaration order.
 */
package app.profile;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import ua.com.wl.dlp.data.db.entities.embedded.consumer.profile.Gender;

public final class Profile {
    /**
     * uuid is a primitive int, so it defaults to 0 rather than null; every other field is a
     * nullable reference.
     */
    public final int uuid;
    public final Boolean isBlocked;
    public final String firstName;
    public final String patronymic;
    public final String familyName;
    public final String email;
    public final String phone;
    public final Integer cityId;
    public final String cityName;
    public final String address;
    public final String birthDate;
    /**
     * gender is the only field that equals compares with == instead of Intrinsics.areEqual.
     */
    public final Gender gender;
    public final Boolean isMarried;
    public final String comment;
    public final String language;
    public final String timezone;
    /**
     * moneyBalance is kept as a String while bonusesBalance is a Long, so the two are compared and
     * hashed by different equals and hashCode methods.
     */
    public final String moneyBalance;
    public final Long bonusesBalance;
    public final String qrCode;
    public final String inviteCode;
    public final String referralCode;
    public final Integer unreadNotificationsCount;

    // A set bit keeps this profile's value, a clear bit takes the argument.
    public static Profile copy$default(Profile profile, int uuid, Boolean isBlocked, String firstName, String patronymic, String familyName, String email, String phone, Integer cityId, String cityName, String address, String birthDate, Gender gender, Boolean isMarried, String comment, String language, String timezone, String moneyBalance, Long bonusesBalance, String qrCode, String inviteCode, String referralCode, Integer unreadNotificationsCount, int defaultsMask) {
        // Bit n (1 << n) matches the n-th parameter: 1 for uuid up to 2097152 for
        // unreadNotificationsCount.
        return new Profile((defaultsMask & 1) != 0 ? profile.uuid : uuid, (defaultsMask & 2) != 0 ? profile.isBlocked : isBlocked, (defaultsMask & 4) != 0 ? profile.firstName : firstName, (defaultsMask & 8) != 0 ? profile.patronymic : patronymic, (defaultsMask & 16) != 0 ? profile.familyName : familyName, (defaultsMask & 32) != 0 ? profile.email : email, (defaultsMask & 64) != 0 ? profile.phone : phone, (defaultsMask & 128) != 0 ? profile.cityId : cityId, (defaultsMask & 256) != 0 ? profile.cityName : cityName, (defaultsMask & 512) != 0 ? profile.address : address, (defaultsMask & 1024) != 0 ? profile.birthDate : birthDate, (defaultsMask & 2048) != 0 ? profile.gender : gender, (defaultsMask & 4096) != 0 ? profile.isMarried : isMarried, (defaultsMask & 8192) != 0 ? profile.comment : comment, (defaultsMask & 16384) != 0 ? profile.language : language, (defaultsMask & 32768) != 0 ? profile.timezone : timezone, (defaultsMask & 65536) != 0 ? profile.moneyBalance : moneyBalance, (defaultsMask & 131072) != 0 ? profile.bonusesBalance : bonusesBalance, (defaultsMask & 262144) != 0 ? profile.qrCode : qrCode, (defaultsMask & 524288) != 0 ? profile.inviteCode : inviteCode, (defaultsMask & 1048576) != 0 ? profile.referralCode : referralCode, (defaultsMask & 2097152) != 0 ? profile.unreadNotificationsCount : unreadNotificationsCount);
    }

    public Profile() {
        // 4194303 is 2 to the power 22 minus 1, which sets bits 0 through 21, one for each of the
        // 22 parameters. Every argument is therefore replaced, giving uuid 0 and null for every
        // other field.
        this(0, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 4194303);
    }

    /**
     * Stores each argument exactly as given, with no null checks or validation; birthDate and the
     * balances stay as raw values and are never parsed or converted here.
     */
    public Profile(int uuid, Boolean isBlocked, String firstName, String patronymic, String familyName, String email, String phone, Integer cityId, String cityName, String address, String birthDate, Gender gender, Boolean isMarried, String comment, String language, String timezone, String moneyBalance, Long bonusesBalance, String qrCode, String inviteCode, String referralCode, Integer unreadNotificationsCount) {
        this.uuid = uuid;
        this.isBlocked = isBlocked;
        this.firstName = firstName;
        this.patronymic = patronymic;
        this.familyName = familyName;
        this.email = email;
        this.phone = phone;
        this.cityId = cityId;
        this.cityName = cityName;
        this.address = address;
        this.birthDate = birthDate;
        this.gender = gender;
        this.isMarried = isMarried;
        this.comment = comment;
        this.language = language;
        this.timezone = timezone;
        this.moneyBalance = moneyBalance;
        this.bonusesBalance = bonusesBalance;
        this.qrCode = qrCode;
        this.inviteCode = inviteCode;
        this.referralCode = referralCode;
        this.unreadNotificationsCount = unreadNotificationsCount;
    }

    // A set bit in defaultsMask replaces the matching argument with its default; isBlocked is always null here.
    public Profile(int uuid, Boolean isBlocked, String firstName, String patronymic, String familyName, String email, String phone, Integer cityId, String cityName, String address, String birthDate, Gender gender, Boolean isMarried, String comment, String language, String timezone, String moneyBalance, Long bonusesBalance, String qrCode, String inviteCode, String referralCode, Integer unreadNotificationsCount, int defaultsMask) {
        // Bit n, with value 1 shifted left by n, matches the n-th parameter. For example, mask 5
        // (1 + 4) gives uuid 0 and firstName null while the other arguments pass through, and mask
        // 0 keeps every argument except isBlocked.
        this((defaultsMask & 1) != 0 ? 0 : uuid, null, (defaultsMask & 4) != 0 ? null : firstName, (defaultsMask & 8) != 0 ? null : patronymic, (defaultsMask & 16) != 0 ? null : familyName, (defaultsMask & 32) != 0 ? null : email, (defaultsMask & 64) != 0 ? null : phone, (defaultsMask & 128) != 0 ? null : cityId, (defaultsMask & 256) != 0 ? null : cityName, (defaultsMask & 512) != 0 ? null : address, (defaultsMask & 1024) != 0 ? null : birthDate, (defaultsMask & 2048) != 0 ? null : gender, (defaultsMask & 4096) != 0 ? null : isMarried, (defaultsMask & 8192) != 0 ? null : comment, (defaultsMask & 16384) != 0 ? null : language, (defaultsMask & 32768) != 0 ? null : timezone, (defaultsMask & 65536) != 0 ? null : moneyBalance, (defaultsMask & 131072) != 0 ? null : bonusesBalance, (defaultsMask & 262144) != 0 ? null : qrCode, (defaultsMask & 524288) != 0 ? null : inviteCode, (defaultsMask & 1048576) != 0 ? null : referralCode, (defaultsMask & 2097152) != 0 ? null : unreadNotificationsCount);
        int isBlockedBit = defaultsMask & 2;
    }

    /**
     * Adds firstName, patronymic and familyName in that order, each only when it is non-null and
     * non-empty, so a missing middle part leaves no double space.
     */
    public final String fullName() {
        StringBuilder sb = new StringBuilder();
        // A space is added before each part rather than between parts, which leaves one leading
        // space; the trim below removes it.
        if (this.firstName != null && this.firstName.length() != 0) {
            sb.append(" ");
            sb.append(this.firstName);
        }
        if (this.patronymic != null && this.patronymic.length() != 0) {
            sb.append(" ");
            sb.append(this.patronymic);
        }
        if (this.familyName != null && this.familyName.length() != 0) {
            sb.append(" ");
            sb.append(this.familyName);
        }
        // For firstName "Ann", a null patronymic and familyName "Lee", the builder holds " Ann
        // Lee" and the result is "Ann Lee". With all three null or empty it returns "". Whitespace
        // at either end of the first or last part is trimmed as well.
        return StringsKt.trim(sb).toString();
    }

    @Override
    public boolean equals(Object object) {
        // A reference to itself returns true at once, and any object that is not a Profile (null
        // included) returns false.
        if (this != object) {
            if (object instanceof Profile) {
                Profile other = (Profile) object;
                // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so two
                // default-built profiles compare equal because both have uuid 0 and every other
                // field null.
                if (this.uuid == other.uuid && Intrinsics.areEqual(this.isBlocked, other.isBlocked) && Intrinsics.areEqual(this.firstName, other.firstName) && Intrinsics.areEqual(this.patronymic, other.patronymic) && Intrinsics.areEqual(this.familyName, other.familyName) && Intrinsics.areEqual(this.email, other.email) && Intrinsics.areEqual(this.phone, other.phone) && Intrinsics.areEqual(this.cityId, other.cityId) && Intrinsics.areEqual(this.cityName, other.cityName) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.birthDate, other.birthDate) && this.gender == other.gender && Intrinsics.areEqual(this.isMarried, other.isMarried) && Intrinsics.areEqual(this.comment, other.comment) && Intrinsics.areEqual(this.language, other.language) && Intrinsics.areEqual(this.timezone, other.timezone) && Intrinsics.areEqual(this.moneyBalance, other.moneyBalance) && Intrinsics.areEqual(this.bonusesBalance, other.bonusesBalance) && Intrinsics.areEqual(this.qrCode, other.qrCode) && Intrinsics.areEqual(this.inviteCode, other.inviteCode) && Intrinsics.areEqual(this.referralCode, other.referralCode) && Intrinsics.areEqual(this.unreadNotificationsCount, other.unreadNotificationsCount)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so the seed is uuid. Null fields add 0, so a
        // profile from the no-argument constructor hashes to 0 and one with uuid 3 and every other
        // field null hashes to 3 times 31 to the twenty-first power, wrapped to 32 bits.
        int result = Integer.hashCode(this.uuid);
        Boolean isBlocked = this.isBlocked;
        int isBlockedHash = isBlocked == null ? 0 : isBlocked.hashCode();
        String firstName = this.firstName;
        int firstNameHash = firstName == null ? 0 : firstName.hashCode();
        String patronymic = this.patronymic;
        int patronymicHash = patronymic == null ? 0 : patronymic.hashCode();
        String familyName = this.familyName;
        int familyNameHash = familyName == null ? 0 : familyName.hashCode();
        String email = this.email;
        int emailHash = email == null ? 0 : email.hashCode();
        String phone = this.phone;
        int phoneHash = phone == null ? 0 : phone.hashCode();
        Integer cityId = this.cityId;
        int cityIdHash = cityId == null ? 0 : cityId.hashCode();
        String cityName = this.cityName;
        int cityNameHash = cityName == null ? 0 : cityName.hashCode();
        String address = this.address;
        int addressHash = address == null ? 0 : address.hashCode();
        String birthDate = this.birthDate;
        int birthDateHash = birthDate == null ? 0 : birthDate.hashCode();
        Gender gender = this.gender;
        int genderHash = gender == null ? 0 : gender.hashCode();
        Boolean isMarried = this.isMarried;
        int isMarriedHash = isMarried == null ? 0 : isMarried.hashCode();
        String comment = this.comment;
        int commentHash = comment == null ? 0 : comment.hashCode();
        String language = this.language;
        int languageHash = language == null ? 0 : language.hashCode();
        String timezone = this.timezone;
        int timezoneHash = timezone == null ? 0 : timezone.hashCode();
        String moneyBalance = this.moneyBalance;
        int moneyBalanceHash = moneyBalance == null ? 0 : moneyBalance.hashCode();
        Long bonusesBalance = this.bonusesBalance;
        int bonusesBalanceHash = bonusesBalance == null ? 0 : bonusesBalance.hashCode();
        String qrCode = this.qrCode;
        int qrCodeHash = qrCode == null ? 0 : qrCode.hashCode();
        String inviteCode = this.inviteCode;
        int inviteCodeHash = inviteCode == null ? 0 : inviteCode.hashCode();
        String referralCode = this.referralCode;
        int referralCodeHash = referralCode == null ? 0 : referralCode.hashCode();
        Integer unreadNotificationsCount = this.unreadNotificationsCount;
        // Each field is folded in by multiplying the running value by 31 and adding its hash, in
        // declaration order, so reordering these lines changes every stored hash value.
        result = result * 31 + isBlockedHash;
        result = result * 31 + firstNameHash;
        result = result * 31 + patronymicHash;
        result = result * 31 + familyNameHash;
        result = result * 31 + emailHash;
        result = result * 31 + phoneHash;
        result = result * 31 + cityIdHash;
        result = result * 31 + cityNameHash;
        result = result * 31 + addressHash;
        result = result * 31 + birthDateHash;
        result = result * 31 + genderHash;
        result = result * 31 + isMarriedHash;
        result = result * 31 + commentHash;
        result = result * 31 + languageHash;
        result = result * 31 + timezoneHash;
        result = result * 31 + moneyBalanceHash;
        result = result * 31 + bonusesBalanceHash;
        result = result * 31 + qrCodeHash;
        result = result * 31 + inviteCodeHash;
        result = result * 31 + referralCodeHash;
        // unreadNotificationsCount is hashed inline as the last step, with null counting as 0 like
        // every other field.
        return result * 31 + (unreadNotificationsCount != null ? unreadNotificationsCount.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Any null field prints as the text "null", and gender prints through its own toString.
        return "Profile(uuid=" + this.uuid + ", isBlocked=" + this.isBlocked + ", firstName=" + ((Object) this.firstName) + ", patronymic=" + ((Object) this.patronymic) + ", familyName=" + ((Object) this.familyName) + ", email=" + ((Object) this.email) + ", phone=" + ((Object) this.phone) + ", cityId=" + this.cityId + ", cityName=" + ((Object) this.cityName) + ", address=" + ((Object) this.address) + ", birthDate=" + ((Object) this.birthDate) + ", gender=" + this.gender + ", isMarried=" + this.isMarried + ", comment=" + ((Object) this.comment) + ", language=" + ((Object) this.language) + ", timezone=" + ((Object) this.timezone) + ", moneyBalance=" + ((Object) this.moneyBalance) + ", bonusesBalance=" + this.bonusesBalance + ", qrCode=" + ((Object) this.qrCode) + ", inviteCode=" + ((Object) this.inviteCode) + ", referralCode=" + ((Object) this.referralCode) + ", unreadNotificationsCount=" + this.unreadNotificationsCount + ')';
    }
}
