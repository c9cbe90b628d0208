package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format pre-order status, in the order the status bindings list them; each constant's serialized name and value match its own name.
 */
public enum PreOrderStatusEnum {
  @SerializedName("OPENED") OPENED("OPENED"),
  @SerializedName("REJECTED") REJECTED("REJECTED"),
  @SerializedName("CONFIRMED") CONFIRMED("CONFIRMED"),
  @SerializedName("PROCESSED") PROCESSED("PROCESSED"),
  @SerializedName("IN_DELIVERY") IN_DELIVERY("IN_DELIVERY"),
  @SerializedName("CLOSED") CLOSED("CLOSED");

  private final String value;

  PreOrderStatusEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
