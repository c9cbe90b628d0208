/*
 * Builds two int arrays indexed by ordinal, once at class load, that turn an operation type and an
 * accounting type into case labels for a switch. Array elements start at 0, and only the listed
 * constants are overwritten. The operation table is fully written and stored before the accounting
 * table is created.
 */
package app.ui.binding2;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

// Switch lookup tables for the transaction row's operation and accounting types: ordinal to the
// case labels TransactionItemBinding switches on (0 for a type with no case of its own).
public final class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum;
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$AccountingTypeEnum;

    static {
        // Sizing from values() keeps each ordinal in range. The assignments are keyed by constant
        // rather than position, so their order does not matter, as the labels 16 to 24 set before
        // label 1 show.
        int[] operation = new int[OperationTypeEnum.values().length];
        // Labels 1 to 29 are each used exactly once, so no two operation types share a case.
        operation[OperationTypeEnum.PROVIDE_PERSONAL_FIRST_NAME.ordinal()] = 16;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_FAMILY_NAME.ordinal()] = 18;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_EMAIL.ordinal()] = 19;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_BIRTH_DATE.ordinal()] = 22;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_GENDER.ordinal()] = 24;
        operation[OperationTypeEnum.SHOP_REWARD.ordinal()] = 1;
        operation[OperationTypeEnum.BIRTHDAY_REWARD.ordinal()] = 2;
        operation[OperationTypeEnum.OFFER_VIEW.ordinal()] = 3;
        operation[OperationTypeEnum.OFFER_SHARE.ordinal()] = 4;
        operation[OperationTypeEnum.ARTICLE_VIEW.ordinal()] = 5;
        operation[OperationTypeEnum.ARTICLE_SHARE.ordinal()] = 6;
        operation[OperationTypeEnum.CASH_BACK.ordinal()] = 7;
        operation[OperationTypeEnum.PAYMENT.ordinal()] = 8;
        operation[OperationTypeEnum.CANCELLATION.ordinal()] = 9;
        operation[OperationTypeEnum.CASH_CHANGE.ordinal()] = 10;
        operation[OperationTypeEnum.SYSTEM_GIFT.ordinal()] = 11;
        operation[OperationTypeEnum.REF_SYS_LEADER.ordinal()] = 12;
        operation[OperationTypeEnum.REF_SYS_FOLLOWER.ordinal()] = 13;
        operation[OperationTypeEnum.REF_SYS_SHOP_FOLLOWER.ordinal()] = 14;
        operation[OperationTypeEnum.REGISTRATION.ordinal()] = 15;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_PATRONYMIC.ordinal()] = 17;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_PHONE.ordinal()] = 20;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_ADDRESS.ordinal()] = 21;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_MARITAL_STATUS.ordinal()] = 23;
        operation[OperationTypeEnum.REF_SYS_REGULAR_LEADER.ordinal()] = 25;
        operation[OperationTypeEnum.SYSTEM_BONUS.ordinal()] = 26;
        operation[OperationTypeEnum.REFILL.ordinal()] = 27;
        operation[OperationTypeEnum.WITHDRAWN.ordinal()] = 28;
        operation[OperationTypeEnum.BUSINESS_REWARD.ordinal()] = 29;
        // The table is stored only after all 29 entries are written.
        $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum = operation;
        // Example: a WRITE_OFF row reads 2 and takes the second case, and any accounting type
        // other than ACCRUAL or WRITE_OFF reads 0.
        int[] accounting = new int[AccountingTypeEnum.values().length];
        accounting[AccountingTypeEnum.ACCRUAL.ordinal()] = 1;
        accounting[AccountingTypeEnum.WRITE_OFF.ordinal()] = 2;
        $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$AccountingTypeEnum = accounting;
    }
}
