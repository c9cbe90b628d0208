/*
 * Adds to the ShopFeatures flags the detailed delivery, pre-order and reservation settings. These
 * are a minimal delivery sum kept as a string, payment options, a list of delivery prices,
 * pre-order options and schedule, and reservation configuration and schedule. Gson fills these
 * fields and the inherited flags from one JSON object, so one ShopSettings instance carries all of
 * them.
 */
package app.shop.settings;

import java.util.List;

import app.shop.order.dto.ShopPreOrderDeliveryOptionsDto;
import app.shop.order.dto.ShopPreOrderPaymentOptionsDto;
import app.shop.order.dto.ShopPreOrderScheduleDto;
import app.shop.order.dto.price.ShopPreOrderDeliveryPriceDto;
import app.shop.reservation.dto.ShopReservationConfigurationDto;
import app.shop.reservation.dto.ShopReservationWorkScheduleDto;

/**
 * Like ShopFeatures, this class defines no equals or hashCode, so two settings objects parsed from
 * identical JSON are still not equal.
 */
public final class ShopSettings extends ShopFeatures {

    @com.google.gson.annotations.SerializedName("delivery_minimal_sum")
    private String deliveryMinimalSum;

    @com.google.gson.annotations.SerializedName("delivery_payment")
    private ShopPreOrderPaymentOptionsDto deliveryPayment;

    /**
     * A key missing from the JSON leaves its list field null rather than empty, so callers must
     * check for null before iterating any of the three lists.
     */
    @com.google.gson.annotations.SerializedName("delivery_prices")
    private List<ShopPreOrderDeliveryPriceDto> deliveryPrices;

    @com.google.gson.annotations.SerializedName("pre_order_configuration")
    private ShopPreOrderDeliveryOptionsDto preOrderConfiguration;

    @com.google.gson.annotations.SerializedName("pre_order_work_schedule")
    private List<ShopPreOrderScheduleDto> preOrderWorkSchedule;

    @com.google.gson.annotations.SerializedName("reservation_configuration")
    private ShopReservationConfigurationDto reservationConfiguration;

    @com.google.gson.annotations.SerializedName("reservation_work_schedule")
    private List<ShopReservationWorkScheduleDto> reservationWorkSchedule;

    /**
     * Each getter returns the stored reference itself, so changes made to a returned list show up
     * in this object.
     */
    public final List<ShopPreOrderScheduleDto> getPreOrderWorkSchedule() {
        return preOrderWorkSchedule;
    }

    public final ShopPreOrderDeliveryOptionsDto getPreOrderConfiguration() {
        return preOrderConfiguration;
    }

    public final String getDeliveryMinimalSum() {
        return deliveryMinimalSum;
    }

    public final List<ShopPreOrderDeliveryPriceDto> getDeliveryPrices() {
        return deliveryPrices;
    }

    public final ShopPreOrderPaymentOptionsDto getDeliveryPayment() {
        return deliveryPayment;
    }

    public final ShopReservationConfigurationDto getReservationConfiguration() {
        return reservationConfiguration;
    }

    public final List<ShopReservationWorkScheduleDto> getReservationWorkSchedule() {
        return reservationWorkSchedule;
    }
}
