package ua.com.wl.dlp.data.api.responses.embedded.orders.pre_order.payment;

import com.google.gson.annotations.SerializedName;

/**
 * Wire-format choice whether an operator calls back about a pre-order; each constant's serialized name and value match its own name.
 */
public enum PreOrderOperatorCallbackEnum {
  @SerializedName("WAITING") WAITING("WAITING"),
  @SerializedName("NOT_NEED") NOT_NEED("NOT_NEED");

  private final String value;

  PreOrderOperatorCallbackEnum(String str) {
    this.value = str;
  }

  public final String getValue() {
    return this.value;
  }
}
