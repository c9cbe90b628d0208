package app.ui.binding2;

import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.AccountingTypeEnum;
import ua.com.wl.dlp.data.api.responses.embedded.history.transactions.types.OperationTypeEnum;

// Switch lookup tables for the transaction row's operation and accounting types: ordinal to the
// case labels TransactionItemBinding switches on (0 for a type with no case of its own).
public final class TransactionTypeSwitchMap {
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum;
    public static final int[] $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$AccountingTypeEnum;

    static {
        int[] operation = new int[OperationTypeEnum.values().length];
        operation[OperationTypeEnum.PROVIDE_PERSONAL_FIRST_NAME.ordinal()] = 16;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_FAMILY_NAME.ordinal()] = 18;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_EMAIL.ordinal()] = 19;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_BIRTH_DATE.ordinal()] = 22;
        operation[OperationTypeEnum.PROVIDE_PERSONAL_GENDER.ordinal()] = 24;
        $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$OperationTypeEnum = operation;
        int[] accounting = new int[AccountingTypeEnum.values().length];
        accounting[AccountingTypeEnum.ACCRUAL.ordinal()] = 1;
        accounting[AccountingTypeEnum.WRITE_OFF.ordinal()] = 2;
        $SwitchMap$ua$com$wl$dlp$data$api$responses$embedded$history$transactions$types$AccountingTypeEnum = accounting;
    }
}
