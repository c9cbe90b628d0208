/*
 * Defines profile state events as a two-level hierarchy. Ranking events carry either a specific
 * rank id or one shared default. Contact events each wrap a single nullable profile field, such as
 * phone, email, name, city id or one of three kinds of code. Every concrete class with a field is
 * an immutable value whose equals, hashCode and toString depend only on that field and on its
 * exact class. Consumers can tell events apart first by branch (RankingEvent or ContactEvent) and
 * then by concrete type.
 */
package app.events;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileEvent implements StateEvent {

    /**
     * The only constructor takes a marker and ignores it, so every subclass must pass one; the
     * nested branches pass null.
     */
    public ProfileEvent(DefaultConstructorMarker marker) {
    }

    /**
     * Branch for rank changes: either a RankEvent with a rank id or the DefaultRankingEvent
     * singleton.
     */
    public static abstract class RankingEvent extends ProfileEvent {

        public RankingEvent(DefaultConstructorMarker marker) {
            super((DefaultConstructorMarker) null);
        }

        public RankingEvent() {
            super((DefaultConstructorMarker) null);
        }

        public static final class RankEvent extends RankingEvent {

            /**
             * Nullable; a null rankId is kept as is and prints as rankId=null.
             */
            public final Integer rankId;

            public RankEvent(Integer num) {
                super((DefaultConstructorMarker) null);
                this.rankId = num;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof RankEvent)) {
                    return false;
                }
                // Two RankEvents match when both ids are equal or both are null; a RankEvent never
                // equals DefaultRankingEvent.
                return Intrinsics.areEqual((Object) this.rankId, (Object) ((RankEvent) obj).rankId);
            }

            public int hashCode() {
                Integer num = this.rankId;
                if (num == null) {
                    return 0;
                }
                // Integer.hashCode is the value itself, so RankEvent(4) hashes to 4.
                return num.hashCode();
            }

            public String toString() {
                return "RankEvent(rankId=" + this.rankId + ')';
            }
        }

        /**
         * Has no fields and no equals override, so only identity matters: compare against
         * instance, since a freshly constructed DefaultRankingEvent is not equal to it.
         */
        public static final class DefaultRankingEvent extends RankingEvent {
            public static final DefaultRankingEvent instance = new DefaultRankingEvent();

            public DefaultRankingEvent() {
                super((DefaultConstructorMarker) null);
            }
        }
    }

    /**
     * Branch for single contact fields; like ProfileEvent it has only the marker constructor, and
     * its subclasses pass null.
     */
    public static abstract class ContactEvent extends ProfileEvent {

        public ContactEvent(DefaultConstructorMarker marker) {
            super((DefaultConstructorMarker) null);
        }

        /**
         * Holds a code string; equality needs the same class, so QrCodeEvent("A") is not equal to
         * InviteCodeEvent("A") or ReferralCodeEvent("A") despite the matching field.
         */
        public static final class QrCodeEvent extends ContactEvent {

            public final String code;

            public QrCodeEvent(String str) {
                super((DefaultConstructorMarker) null);
                this.code = str;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof QrCodeEvent)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) this.code, (Object) ((QrCodeEvent) obj).code);
            }

            public int hashCode() {
                String str = this.code;
                // A null code hashes to 0; otherwise the result is String.hashCode of the code.
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            public String toString() {
                return "QrCodeEvent(code=" + this.code + ')';
            }
        }

        public static final class CityEvent extends ContactEvent {

            /**
             * Nullable city id; CityEvent(12) equals another CityEvent(12) and hashes to 12.
             */
            public final Integer cityId;

            public CityEvent(Integer num) {
                super((DefaultConstructorMarker) null);
                this.cityId = num;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof CityEvent)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) this.cityId, (Object) ((CityEvent) obj).cityId);
            }

            public int hashCode() {
                Integer num = this.cityId;
                // Null and 0 both hash to 0 but are not equal under equals.
                if (num == null) {
                    return 0;
                }
                return num.hashCode();
            }

            public String toString() {
                return "CityEvent(cityId=" + this.cityId + ')';
            }
        }

        public static final class InviteCodeEvent extends ContactEvent {

            /**
             * Same field name as the other code events but a separate type, so handlers must
             * branch on the class, not the field.
             */
            public final String code;

            public InviteCodeEvent(String str) {
                super((DefaultConstructorMarker) null);
                this.code = str;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof InviteCodeEvent)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) this.code, (Object) ((InviteCodeEvent) obj).code);
            }

            public int hashCode() {
                String str = this.code;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            public String toString() {
                return "InviteCodeEvent(code=" + this.code + ')';
            }
        }

        public static final class PhoneEvent extends ContactEvent {

            /**
             * The phone is kept as the given string, so equality is exact text: differently
             * formatted numbers are different events.
             */
            public final String phone;

            public PhoneEvent(String str) {
                super((DefaultConstructorMarker) null);
                this.phone = str;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PhoneEvent)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) this.phone, (Object) ((PhoneEvent) obj).phone);
            }

            public int hashCode() {
                String str = this.phone;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            public String toString() {
                return "PhoneEvent(phone=" + this.phone + ')';
            }
        }

        public static final class EmailEvent extends ContactEvent {

            /**
             * The email is compared as exact text; differences in case or surrounding spaces make
             * events unequal.
             */
            public final String email;

            public EmailEvent(String str) {
                super((DefaultConstructorMarker) null);
                this.email = str;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof EmailEvent)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) this.email, (Object) ((EmailEvent) obj).email);
            }

            public int hashCode() {
                String str = this.email;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            public String toString() {
                // toString embeds the raw email, so logging the event writes the address.
                return "EmailEvent(email=" + this.email + ')';
            }
        }

        public static final class NameEvent extends ContactEvent {

            /**
             * Nullable name; NameEvent(null) equals NameEvent(null) through Intrinsics.areEqual.
             */
            public final String name;

            public NameEvent(String str) {
                super((DefaultConstructorMarker) null);
                this.name = str;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof NameEvent)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) this.name, (Object) ((NameEvent) obj).name);
            }

            public int hashCode() {
                String str = this.name;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            public String toString() {
                // Output has the form NameEvent(name=...), with null rendered as null.
                return "NameEvent(name=" + this.name + ')';
            }
        }

        /**
         * Third code-carrying event; ReferralCodeEvent("A") equals only another
         * ReferralCodeEvent("A").
         */
        public static final class ReferralCodeEvent extends ContactEvent {

            public final String code;

            public ReferralCodeEvent(String str) {
                super((DefaultConstructorMarker) null);
                this.code = str;
            }

            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ReferralCodeEvent)) {
                    return false;
                }
                return Intrinsics.areEqual((Object) this.code, (Object) ((ReferralCodeEvent) obj).code);
            }

            public int hashCode() {
                String str = this.code;
                if (str == null) {
                    return 0;
                }
                // Hashing matches the other code events, so equal codes in different classes share
                // a hash but stay unequal.
                return str.hashCode();
            }

            public String toString() {
                return "ReferralCodeEvent(code=" + this.code + ')';
            }
        }
    }
}
