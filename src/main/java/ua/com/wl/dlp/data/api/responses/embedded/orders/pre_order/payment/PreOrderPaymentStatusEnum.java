package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format payment state of a pre-order; each constant's serialized name and value match its own name.
 */
public enum PreOrderPaymentStatusEnum {
  @SerializedName("NOT_PAID") NOT_PAID("NOT_PAID"),
  @SerializedName("PAID") PAID("PAID");

  private final String value;

  PreOrderPaymentStatusEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
