package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format way a pre-order is paid; each constant's serialized name and value match its own name.
 */
public enum PreOrderPaymentMethodEnum {
  @SerializedName("CASH") CASH("CASH"),
  @SerializedName("BY_CARD") BY_CARD("BY_CARD"),
  @SerializedName("ONLINE") ONLINE("ONLINE");

  private final String value;

  PreOrderPaymentMethodEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
