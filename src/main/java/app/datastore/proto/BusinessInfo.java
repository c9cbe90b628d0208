package app.datastore.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.io.InputStream;

public final class BusinessInfo extends GeneratedMessageLite<BusinessInfo, BusinessInfo.Builder> implements MessageLiteOrBuilder {
    public static final int ADDRESS_FIELD_NUMBER = 4;
    public static final int APPLICATIONLINK_FIELD_NUMBER = 7;
    private static final BusinessInfo DEFAULT_INSTANCE;
    public static final int DELIVERYCONFIG_FIELD_NUMBER = 9;
    public static final int EMAIL_FIELD_NUMBER = 3;
    public static final int FEEDBACKEMAIL_FIELD_NUMBER = 6;
    public static final int HASTABLERESERVATION_FIELD_NUMBER = 8;
    public static final int HOMEPAGEURL_FIELD_NUMBER = 5;
    public static final int ID_FIELD_NUMBER = 1;
    private static volatile Parser<BusinessInfo> PARSER = null;
    public static final int PHONE_FIELD_NUMBER = 2;
    public static final int SAVETOGOOGLEPAY_FIELD_NUMBER = 10;
    public static final int SHARENAME_FIELD_NUMBER = 11;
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
    private String shareName_ = "";

    public static final class Builder extends GeneratedMessageLite.Builder<BusinessInfo, BusinessInfo.Builder> implements MessageLiteOrBuilder {
        public Builder() {
            super(BusinessInfo.getDefaultInstanceValue());
        }

        public Builder setId(int value) {
            copyOnWrite();
            BusinessInfo.setId(instance, value);
            return this;
        }

        public Builder setPhone(String value) {
            copyOnWrite();
            BusinessInfo.setPhone(instance, value);
            return this;
        }

        public Builder setEmail(String value) {
            copyOnWrite();
            BusinessInfo.setEmail(instance, value);
            return this;
        }

        public Builder setAddress(String value) {
            copyOnWrite();
            BusinessInfo.setAddress(instance, value);
            return this;
        }

        public Builder setHomePageUrl(String value) {
            copyOnWrite();
            BusinessInfo.setHomePageUrl(instance, value);
            return this;
        }

        public Builder setFeedbackEmail(String value) {
            copyOnWrite();
            BusinessInfo.setFeedbackEmail(instance, value);
            return this;
        }

        public Builder setApplicationLink(String value) {
            copyOnWrite();
            BusinessInfo.setApplicationLink(instance, value);
            return this;
        }

        public Builder setHasTableReservation(boolean value) {
            copyOnWrite();
            BusinessInfo.setHasTableReservation(instance, value);
            return this;
        }

        public Builder setDeliveryConfig(boolean value) {
            copyOnWrite();
            BusinessInfo.setDeliveryConfig(instance, value);
            return this;
        }

        public Builder setSaveToGooglePay(boolean value) {
            copyOnWrite();
            BusinessInfo.setSaveToGooglePay(instance, value);
            return this;
        }

        public Builder setShareName(String value) {
            copyOnWrite();
            BusinessInfo.setShareName(instance, value);
            return this;
        }
    }

    static {
        BusinessInfo businessInfo = new BusinessInfo();
        DEFAULT_INSTANCE = businessInfo;
        GeneratedMessageLite.registerDefaultInstance(BusinessInfo.class, businessInfo);
    }

    public static BusinessInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BusinessInfo parseFrom(InputStream input) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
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

    public final boolean getDeliveryConfig() {
        return this.deliveryConfig_;
    }

    public final boolean getSaveToGooglePay() {
        return this.saveToGooglePay_;
    }

    public static void setShareName(BusinessInfo message, String value) {
        value.getClass();
        message.shareName_ = value;
    }

    /** The business's name in the referral link it shares. */
    public final String getShareName() {
        return this.shareName_;
    }

    // Generated message operations, selected by the ordinal of the requested method.
    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = {"id_", "phone_", "email_", "address_", "homePageUrl_", "feedbackEmail_", "applicationLink_", "hasTableReservation_", "deliveryConfig_", "saveToGooglePay_", "shareName_"};
                // Message info: proto3, fields 1-10: int32 id, six UTF-8 strings, three bools.
                // Field 11: the UTF-8 share name.
                String info = "\u0000\u000b\u0000\u0000\u0001\u000b\u000b\u0000\u0000\u0000\u0001\u0004\u0002\u0208\u0003\u0208\u0004\u0208\u0005\u0208\u0006\u0208\u0007\u0208\b\u0007\t\u0007\n\u0007\u000b\u0208";
                return newMessageInfo(DEFAULT_INSTANCE, info, objects);
            case 3:
                return new BusinessInfo();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<BusinessInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (BusinessInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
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
