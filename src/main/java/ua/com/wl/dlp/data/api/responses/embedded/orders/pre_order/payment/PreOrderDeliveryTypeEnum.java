package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format way a pre-order reaches the consumer; each constant's serialized name and value match its own name.
 */
public enum PreOrderDeliveryTypeEnum {
  @SerializedName("DELIVERY") DELIVERY("DELIVERY"),
  @SerializedName("TAKEAWAY") TAKEAWAY("TAKEAWAY"),
  @SerializedName("IN_PLACE") IN_PLACE("IN_PLACE");

  private final String value;

  PreOrderDeliveryTypeEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
