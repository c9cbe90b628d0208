package app.datastore.proto;

import b.g.e.l0;
import b.g.e.r0;
import b.g.e.v0;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

public final class BusinessInfo extends GeneratedMessageLite<BusinessInfo, BusinessInfo.Builder> implements l0 {
    public static final int ADDRESS_FIELD_NUMBER = 4;
    public static final int APPLICATIONLINK_FIELD_NUMBER = 7;
    private static final BusinessInfo DEFAULT_INSTANCE;
    public static final int DELIVERYCONFIG_FIELD_NUMBER = 9;
    public static final int EMAIL_FIELD_NUMBER = 3;
    public static final int FEEDBACKEMAIL_FIELD_NUMBER = 6;
    public static final int HASTABLERESERVATION_FIELD_NUMBER = 8;
    public static final int HOMEPAGEURL_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile r0<BusinessInfo> PARSER = null;
    public static final int PHONE_FIELD_NUMBER = 2;
    public static final int SAVETOGOOGLEPAY_FIELD_NUMBER = 10;
    private String phone_ = "";
    private String email_ = "";
    private String address_ = "";
    private String homePageUrl_ = "";
    private String feedbackEmail_ = "";
    private String applicationLink_ = "";
    private boolean hasTableReservation_;
    private boolean deliveryConfig_;
    private boolean saveToGooglePay_;
    private int id_;

    public static final class Builder extends GeneratedMessageLite.a<BusinessInfo, BusinessInfo.Builder> implements l0 {
        public Builder() {
            super(BusinessInfo.getDefaultInstanceValue());
        }
    }

    static {
        BusinessInfo businessInfo = new BusinessInfo();
        DEFAULT_INSTANCE = businessInfo;
        GeneratedMessageLite.E(BusinessInfo.class, businessInfo);
    }

    public static BusinessInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.u();
    }

    public static BusinessInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.C(DEFAULT_INSTANCE, input);
    }

    public static BusinessInfo getDefaultInstanceValue() {
        return DEFAULT_INSTANCE;
    }

    public static void setId(BusinessInfo message, int value) {
        message.id_ = value;
    }

    public static void setHomePageUrl(BusinessInfo message, String value) {
        value.getClass();
        message.homePageUrl_ = value;
    }

    public static void setFeedbackEmail(BusinessInfo message, String value) {
        value.getClass();
        message.feedbackEmail_ = value;
    }

    public static void setApplicationLink(BusinessInfo message, String value) {
        value.getClass();
        message.applicationLink_ = value;
    }

    public static void setHasTableReservation(BusinessInfo message, boolean value) {
        message.hasTableReservation_ = value;
    }

    public static void setDeliveryConfig(BusinessInfo message, boolean value) {
        message.deliveryConfig_ = value;
    }

    public static void setSaveToGooglePay(BusinessInfo message, boolean value) {
        message.saveToGooglePay_ = value;
    }

    public static void setPhone(BusinessInfo message, String value) {
        value.getClass();
        message.phone_ = value;
    }

    public static void setEmail(BusinessInfo message, String value) {
        value.getClass();
        message.email_ = value;
    }

    public static void setAddress(BusinessInfo message, String value) {
        value.getClass();
        message.address_ = value;
    }

    public final int getId() {
        return this.id_;
    }

    public final String getPhone() {
        return this.phone_;
    }

    public final String getEmail() {
        return this.email_;
    }

    public final String getAddress() {
        return this.address_;
    }

    public final String getHomePageUrl() {
        return this.homePageUrl_;
    }

    public final String getFeedbackEmail() {
        return this.feedbackEmail_;
    }

    public final String getApplicationLink() {
        return this.applicationLink_;
    }

    public final boolean getHasTableReservation() {
        return this.hasTableReservation_;
    }

    public final boolean isDeliveryConfig() {
        return this.deliveryConfig_;
    }

    public final boolean isSaveToGooglePay() {
        return this.saveToGooglePay_;
    }

    // Generated message operations, selected by the ordinal of the requested method.
    @Override
    public final Object w(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"", "phone_", "email_", "address_", "homePageUrl_", "feedbackEmail_", "applicationLink_", "hasTableReservation_", "deliveryConfig_", "saveToGooglePay_"};
                return new v0(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new BusinessInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                r0<BusinessInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BusinessInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.b_2<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
