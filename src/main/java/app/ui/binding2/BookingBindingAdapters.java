/*
 * Data-binding adapters that turn a booking's status string and API date strings into text, icons
 * and visibility on views. The three status methods compare the status with the same four
 * BookingStatus values, and a null booking is handled like a null status. The two date methods
 * build new formatters on every call, parse the API form and reformat it for display, and let a
 * final parse failure escape unchecked through sneakyThrow.
 */
package app.ui.binding2;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import io.uployal.barleyandhops.R;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.booking.Booking;
import kotlin.jvm.internal.Intrinsics;
import ua.com.wl.dlp.data.db.entities.embedded.booking.BookingStatus;

public final class BookingBindingAdapters {

   /**
    * Picks one of four status strings; any other status, including null, leaves text null, so
    * setText clears the view instead of keeping an earlier value.
    */
   public static final void setStatusText(AppCompatTextView view, Booking booking) {
      Intrinsics.checkNotNullParameter(view, "view");
      String status = booking == null ? null : booking.status;
      String text = null;
      if (Intrinsics.areEqual(status, BookingStatus.OPENED.getValue())) {
         text = view.getContext().getString(R.string.booking_text_status_opened);
      } else if (Intrinsics.areEqual(status, BookingStatus.CONFIRMED.getValue())) {
         text = view.getContext().getString(R.string.booking_text_status_confirmed);
      } else if (Intrinsics.areEqual(status, BookingStatus.REJECTED.getValue())) {
         text = view.getContext().getString(R.string.booking_text_status_rejected);
      } else if (Intrinsics.areEqual(status, BookingStatus.REJECTED_BY_CONSUMER.getValue())) {
         text = view.getContext().getString(R.string.booking_text_status_rejected_by_consumer);
      }

      view.setText(text);
   }

   /**
    * Maps the status to a drawable like setStatusText does, but an unmatched or null status
    * returns early, so the view keeps whatever image it already had.
    */
   public static final void setStatusIcon(AppCompatImageView view, Booking booking) {
      Intrinsics.checkNotNullParameter(view, "view");
      String status = booking == null ? null : booking.status;
      int resource;
      if (Intrinsics.areEqual(status, BookingStatus.OPENED.getValue())) {
         resource = R.drawable.ic_booking_status_opened;
      } else if (Intrinsics.areEqual(status, BookingStatus.CONFIRMED.getValue())) {
         resource = R.drawable.ic_booking_status_confirmed;
      } else if (Intrinsics.areEqual(status, BookingStatus.REJECTED.getValue())) {
         resource = R.drawable.ic_booking_status_rejected;
      } else {
         if (!Intrinsics.areEqual(status, BookingStatus.REJECTED_BY_CONSUMER.getValue())) {
            return;
         }

         resource = R.drawable.ic_booking_status_rejected_by_consumer;
      }

      view.setImageResource(resource);
   }

   /**
    * Hides the view for both rejected states and shows it for every other status, including a null
    * booking or null status.
    */
   public static final void setStatusVisibility(View view, Booking booking) {
      Intrinsics.checkNotNullParameter(view, "<this>");
      String status = booking == null ? null : booking.status;
      boolean rejected;
      if (!Intrinsics.areEqual(status, BookingStatus.REJECTED.getValue())) {
         rejected = Intrinsics.areEqual(status, BookingStatus.REJECTED_BY_CONSUMER.getValue());
      } else {
         rejected = true;
      }

      view.setVisibility(rejected ? View.GONE : View.VISIBLE);
   }

   /**
    * Accepts either the full API form with a time or the dotted day-first short form, and shows
    * both as day, full month name and year; a null date clears the text.
    */
   @SuppressLint("SimpleDateFormat")
   public static final void setFormattedDate(AppCompatTextView view, String date) {
      try {
         Intrinsics.checkNotNullParameter(view, "<this>");
         SimpleDateFormat api_fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
         SimpleDateFormat api_shortDateFormat = new SimpleDateFormat("dd.MM.yyyy");
         SimpleDateFormat uiShortDateFormat = new SimpleDateFormat("dd MMMM yyyy");
         String formatted = null;
         if (date != null) {
            try {
               Date parsed = api_fullDateFormat.parse(date);
               if (parsed != null) {
                  formatted = uiShortDateFormat.format(parsed);
               }
            } catch (Exception e) {
               if (date != null) {
                  Date parsed = api_shortDateFormat.parse(date);
                  if (parsed != null) {
                     formatted = uiShortDateFormat.format(parsed);
                  }
               }
            }
         }

         view.setText(formatted);
      } catch (Throwable throwable) {
         // parse errors are rethrown unchecked
         throw sneakyThrow(throwable);
      }
   }

   /**
    * Reads only the full API form and shows hours and minutes, so an input whose time part is
    * 18:30 displays 18:30; there is no short-form fallback, so a date-only string throws.
    */
   @SuppressLint("SimpleDateFormat")
   public static final void setFormattedTime(AppCompatTextView view, String time) {
      try {
         Intrinsics.checkNotNullParameter(view, "<this>");
         SimpleDateFormat api_fullDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
         SimpleDateFormat uiShortTimeFormat = new SimpleDateFormat("HH:mm");
         String formatted = null;
         if (time != null) {
            Date parsed = api_fullDateFormat.parse(time);
            if (parsed != null) {
               formatted = uiShortTimeFormat.format(parsed);
            }
         }

         view.setText(formatted);
      } catch (Throwable throwable) {
         // parse errors are rethrown unchecked
         throw sneakyThrow(throwable);
      }
   }

   /**
    * The unchecked cast to the inferred type parameter lets a checked exception be thrown without
    * being declared; the RuntimeException return type only lets callers write throw, since the
    * method never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
