/*
 * Binding helpers for the time-slot screen: a placeholder caption for date or time picking, and an
 * image flipper. setupFlipper keeps static state across all calls, namely the last position it saw
 * and a flag that makes the new adapter refresh once after that position changes.
 */
package app.ui.binding2;

import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.AdapterViewFlipper;
import android.widget.BaseAdapter;

import androidx.appcompat.widget.AppCompatTextView;


import io.uployal.barleyandhops.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.ui.adapters.ImageFlipperAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.EmptyList;

public final class TimeSlotBindings {

   /**
    * Set when setupFlipper sees a new position and cleared right after the adapter is notified.
    */
   public static boolean adapterChanged = false;
   /**
    * Holds at most one entry, the position from the latest setupFlipper call; it is empty until
    * the first call.
    */
   public static final List<Integer> selectedPosition = new ArrayList<>();

   public static final void setPlaceholderText(AppCompatTextView view, boolean isDateSelection, String placeholderText) {
      Pair textAppearance;
      // A non-empty placeholder is shown in the primary caption color; a null or empty one falls
      // back to the date or time stub string in the secondary color.
      if (placeholderText != null && placeholderText.length() != 0) {
         textAppearance = new Pair<>(String.valueOf(placeholderText),
               ContextCompat.getColor(view.getContext(), R.color.colorTextCaptionPrimary));
      } else {
         int textRes;
         if (isDateSelection) {
            textRes = R.string.book_tip_select_date;
         } else {
            if (isDateSelection) {
               throw new NoWhenBranchMatchedException();
            }
            textRes = R.string.book_stub_time;
         }
         String stub = view.getContext().getString(textRes);
         textAppearance = new Pair<>(stub,
               ContextCompat.getColor(view.getContext(), R.color.colorTextCaptionSecondary));
      }

      String text = (String)textAppearance.component1();
      int color = ((Number)textAppearance.component2()).intValue();
      SpannableString spannableString = new SpannableString(text);
      // Colors the whole string, from index 0 to its length.
      spannableString.setSpan(new ForegroundColorSpan(color), 0, spannableString.length(), 33);
      view.setText(spannableString);
   }

   public static final void setupFlipper(AdapterViewFlipper flipper, List<String> images, String defaultImage, int position) {
      Intrinsics.checkNotNullParameter(flipper, "<this>");
      // The first call only records the position; a later call with a different position replaces
      // it and marks the adapter as changed, while the same position changes nothing.
      if (selectedPosition.size() == 0) {
         selectedPosition.add(Integer.valueOf(position));
      } else if (selectedPosition.size() == 1 && CollectionsKt.first(selectedPosition).intValue() != position) {
         selectedPosition.set(0, position);
         adapterChanged = true;
      }

      // Null entries and empty strings are dropped; if nothing is left, the default image alone is
      // used, or an empty list when that is null too. Example: [null, "", "a.jpg"] becomes
      // ["a.jpg"], and [""] with default d becomes [d].
      ArrayList allImages = new ArrayList<>();
      if (images != null) {
         List imageList = CollectionsKt.filterNotNull(images);
         if (imageList != null) {
            allImages.addAll(imageList);
         }
      }

      List filteredImages = new ArrayList<>();
      Iterator iterator = allImages.iterator();
      while (iterator.hasNext()) {
         Object element = iterator.next();
         if (!Intrinsics.areEqual(element, "")) {
            filteredImages.add(element);
         }
      }

      if (filteredImages.isEmpty()) {
         if (defaultImage != null) {
            filteredImages = CollectionsKt.listOf(defaultImage);
         } else {
            filteredImages = EmptyList.INSTANCE;
         }
      }

      Context context = flipper.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      BaseAdapter adapter = new ImageFlipperAdapter(filteredImages, context);
      flipper.setInAnimation(flipper.getContext(), R.animator.flipper_in);
      flipper.setOutAnimation(flipper.getContext(), R.animator.flipper_out);
      flipper.setAdapter(adapter);
      // A new adapter is built on every call, but notifyDataSetChanged runs only once after a
      // position change.
      if (adapterChanged) {
         adapter.notifyDataSetChanged();
         adapterChanged = false;
      }
   }
}
