/*
 * Defines a closed set of edits and commands for a pre-order form: one subclass per form field,
 * plus three commands that carry no data. Most field cases hold one nullable String. Such a case
 * equals another of the same class when the strings are equal or both null, and it hashes a null
 * string to 0. Three cases wrap non-String values and compare them with ==. DateTime2 holds two
 * required strings. Dismiss, Confirm and Clear are shared singletons, and OrderingResultObserver
 * sends Dismiss and then Confirm through the view model's UI event channel.
 */
package ordering.support;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback;
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod;

public abstract class PreOrderFormField {

    // Sealed-class constructor used by the subclasses.
    public PreOrderFormField(DefaultConstructorMarker marker) {
    }

    public PreOrderFormField() {
    }

    /**
     * Holds a free-text note and accepts null. Comment(null) and Comment("") are not equal, yet
     * both hash to 0, because the empty string's hash is 0.
     */
    public static final class Comment extends PreOrderFormField {
        public final String comment;

        public Comment(String str) {
            super(null);
            this.comment = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Comment)) {
                return false;
            }
            Comment comment = (Comment) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value, so no null check is needed here.
            return Intrinsics.areEqual(this.comment, comment.comment);
        }

        @Override
        public int hashCode() {
            String str = this.comment;
            // A null value hashes to 0, so two instances that both hold null get the same hash, as
            // equals requires.
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            // A null comment prints as the text null, for example Comment(comment=null).
            StringBuilder sb = new StringBuilder("Comment(comment=");
            sb.append(this.comment);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Keeps the entrance as raw, nullable text; this class does no trimming or format check.
     */
    public static final class HouseEntrance extends PreOrderFormField {
        public final String entrance;

        public HouseEntrance(String str) {
            super(null);
            this.entrance = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HouseEntrance)) {
                return false;
            }
            HouseEntrance houseEntrance = (HouseEntrance) obj;
            // Matches only another HouseEntrance. A StreetName holding the same text is unequal,
            // because the instanceof check fails first.
            return Intrinsics.areEqual(this.entrance, houseEntrance.entrance);
        }

        @Override
        public int hashCode() {
            String str = this.entrance;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("HouseEntrance(entrance=");
            sb.append(this.entrance);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Keeps the house number as a String, so values such as 12 and 012 are distinct fields.
     */
    public static final class HouseNumber extends PreOrderFormField {
        public final String number;

        public HouseNumber(String str) {
            super(null);
            this.number = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof HouseNumber)) {
                return false;
            }
            HouseNumber houseNumber = (HouseNumber) obj;
            return Intrinsics.areEqual(this.number, houseNumber.number);
        }

        @Override
        public int hashCode() {
            String str = this.number;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("HouseNumber(number=");
            sb.append(this.number);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the intercom code as nullable text, with the same null-safe equality and hash as
     * Comment.
     */
    public static final class IntercomCode extends PreOrderFormField {
        public final String code;

        public IntercomCode(String str) {
            super(null);
            this.code = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof IntercomCode)) {
                return false;
            }
            IntercomCode intercomCode = (IntercomCode) obj;
            return Intrinsics.areEqual(this.code, intercomCode.code);
        }

        @Override
        public int hashCode() {
            String str = this.code;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("IntercomCode(code=");
            sb.append(this.code);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the floor as text without numeric parsing. An empty string and null are both accepted,
     * and they are unequal.
     */
    public static final class FloorNumber extends PreOrderFormField {
        public final String number;

        public FloorNumber(String str) {
            super(null);
            this.number = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FloorNumber)) {
                return false;
            }
            FloorNumber floorNumber = (FloorNumber) obj;
            return Intrinsics.areEqual(this.number, floorNumber.number);
        }

        @Override
        public int hashCode() {
            String str = this.number;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("FloorNumber(number=");
            sb.append(this.number);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the office number under the same string rules as FloorNumber: the text is kept as
     * given, and null is allowed.
     */
    public static final class OfficeNumber extends PreOrderFormField {
        public final String number;

        public OfficeNumber(String str) {
            super(null);
            this.number = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OfficeNumber)) {
                return false;
            }
            OfficeNumber officeNumber = (OfficeNumber) obj;
            return Intrinsics.areEqual(this.number, officeNumber.number);
        }

        @Override
        public int hashCode() {
            String str = this.number;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("OfficeNumber(number=");
            sb.append(this.number);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the head count as text, not an int, so 2 and 02 compare unequal and nothing here
     * rejects non-digits.
     */
    public static final class PersonsCount extends PreOrderFormField {
        public final String count;

        public PersonsCount(String str) {
            super(null);
            this.count = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PersonsCount)) {
                return false;
            }
            PersonsCount personsCount = (PersonsCount) obj;
            // For example, PersonsCount(null) equals PersonsCount(null), but it does not equal a
            // PersonsCount holding the text 0.
            return Intrinsics.areEqual(this.count, personsCount.count);
        }

        @Override
        public int hashCode() {
            String str = this.count;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("PersonsCount(count=");
            sb.append(this.count);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds a payment method choice that may be unset. The unset state holds a null method, which
     * hashes to 0.
     */
    public static final class PaymentMethod extends PreOrderFormField {
        public final PreOrderPaymentMethod method;

        /**
         * Delegates to the main constructor with null, which gives the unset state.
         */
        public PaymentMethod() {
            this(null);
        }

        public PaymentMethod(PreOrderPaymentMethod preOrderPaymentMethod) {
            super(null);
            this.method = preOrderPaymentMethod;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentMethod)) {
                return false;
            }
            PaymentMethod paymentMethod = (PaymentMethod) obj;
            // Compares by reference with ==, not with equals, so two wrappers match only when they
            // hold the very same PreOrderPaymentMethod object or both hold null.
            return this.method == paymentMethod.method;
        }

        @Override
        public int hashCode() {
            // A null method gives 0; otherwise the method object's own hashCode is used.
            PreOrderPaymentMethod preOrderPaymentMethod = this.method;
            if (preOrderPaymentMethod == null) {
                return 0;
            }
            return preOrderPaymentMethod.hashCode();
        }

        @Override
        public String toString() {
            // A null method prints as PaymentMethod(method=null).
            StringBuilder sb = new StringBuilder("PaymentMethod(method=");
            sb.append(this.method);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the banknote value as nullable text; no amount parsing happens here.
     */
    public static final class PaymentBanknote extends PreOrderFormField {
        public final String banknote;

        public PaymentBanknote(String str) {
            super(null);
            this.banknote = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentBanknote)) {
                return false;
            }
            PaymentBanknote paymentBanknote = (PaymentBanknote) obj;
            // Compares the text as given, so fields holding 500 and 500.0 are unequal.
            return Intrinsics.areEqual(this.banknote, paymentBanknote.banknote);
        }

        @Override
        public int hashCode() {
            String str = this.banknote;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("PaymentBanknote(banknote=");
            sb.append(this.banknote);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * The delivery type is required: the constructor throws on null, which is why hashCode can
     * call type.hashCode() without a null check.
     */
    public static final class DeliveryType extends PreOrderFormField {
        public final PreOrderDeliveryType type;

        public DeliveryType(PreOrderDeliveryType preOrderDeliveryType) {
            super(null);
            Intrinsics.checkNotNullParameter(preOrderDeliveryType, "type");
            this.type = preOrderDeliveryType;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false. Otherwise the held
            // types are compared by reference.
            return (obj instanceof DeliveryType) && this.type == ((DeliveryType) obj).type;
        }

        @Override
        public int hashCode() {
            return this.type.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("DeliveryType(type=");
            // Prints the type's own toString inside DeliveryType(type=...).
            sb.append(this.type);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * A command that carries no data and has a shared INSTANCE; OrderingResultObserver sends it
     * just before Confirm.
     */
    public static final class Dismiss extends PreOrderFormField {
        public static final Dismiss INSTANCE = new Dismiss();

        /**
         * The constructor is public and equals is not overridden, so a new Dismiss() equals only
         * itself. An instanceof check matches both it and INSTANCE.
         */
        public Dismiss() {
            super(null);
        }
    }

    /**
     * Holds the operator callback choice. Like DeliveryType, it is required and compared by
     * reference in equals.
     */
    public static final class OperatorCallback extends PreOrderFormField {
        public final PreOrderOperatorCallback callback;

        public OperatorCallback(PreOrderOperatorCallback preOrderOperatorCallback) {
            super(null);
            // Throws before assignment when the callback is null, so hashCode never sees a null
            // callback.
            Intrinsics.checkNotNullParameter(preOrderOperatorCallback, "callback");
            this.callback = preOrderOperatorCallback;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Follows the same shape as DeliveryType.equals: null or another class gives false,
            // and the callbacks are compared with ==.
            return (obj instanceof OperatorCallback) && this.callback == ((OperatorCallback) obj).callback;
        }

        @Override
        public int hashCode() {
            return this.callback.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("OperatorCallback(callback=");
            sb.append(this.callback);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the date and the time as two required strings and does not parse them.
     */
    public static final class DateTime2 extends PreOrderFormField {
        public final String date;
        public final String time;

        public DateTime2(String date, String time) {
            super(null);
            // The checks run in parameter order, so a null date is reported before the time is
            // checked.
            Intrinsics.checkNotNullParameter(date, "date");
            Intrinsics.checkNotNullParameter(time, "time");
            this.date = date;
            this.time = time;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DateTime2)) {
                return false;
            }
            DateTime2 dateTime2 = (DateTime2) obj;
            // Both strings must match by value, and their order matters, so a swapped date and
            // time are unequal.
            return Intrinsics.areEqual(this.date, dateTime2.date) && Intrinsics.areEqual(this.time, dateTime2.time);
        }

        @Override
        public int hashCode() {
            // Computed as date hash times 31 plus time hash; for example, a date hash of 3 and a
            // time hash of 4 give 97. Neither field can be null, so no zero fallback is needed.
            return this.time.hashCode() + (this.date.hashCode() * 31);
        }

        @Override
        public String toString() {
            // Prints under the label DateTime rather than the class name DateTime2.
            StringBuilder sb = new StringBuilder("DateTime(date=");
            sb.append(this.date);
            sb.append(", time=");
            sb.append(this.time);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the table number as nullable text, compared and hashed by the same null-safe rules as
     * Comment.
     */
    public static final class NumberTable extends PreOrderFormField {
        public final String number;

        public NumberTable(String str) {
            super(null);
            this.number = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NumberTable)) {
                return false;
            }
            NumberTable numberTable = (NumberTable) obj;
            return Intrinsics.areEqual(this.number, numberTable.number);
        }

        @Override
        public int hashCode() {
            String str = this.number;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("NumberTable(number=");
            sb.append(this.number);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the street name as nullable text, with the same null-safe equality as the other text
     * fields.
     */
    public static final class StreetName extends PreOrderFormField {
        public final String name;

        public StreetName(String str) {
            super(null);
            this.name = str;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof StreetName)) {
                return false;
            }
            StreetName streetName = (StreetName) obj;
            return Intrinsics.areEqual(this.name, streetName.name);
        }

        @Override
        public int hashCode() {
            String str = this.name;
            if (str == null) {
                return 0;
            }
            return str.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("StreetName(name=");
            sb.append(this.name);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * A shared command instance that OrderingResultObserver sends right after Dismiss. Like
     * Dismiss, it keeps identity equality.
     */
    public static final class Confirm extends PreOrderFormField {
        public static final Confirm INSTANCE = new Confirm();

        public Confirm() {
            super(null);
        }
    }

    /**
     * The third command with no data: it too has a shared INSTANCE, identity equality and a public
     * constructor.
     */
    public static final class Clear extends PreOrderFormField {
        public static final Clear INSTANCE = new Clear();

        public Clear() {
            super(null);
        }
    }
}
