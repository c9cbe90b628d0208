/*
 * Names the days a shop schedule can refer to: the seven single days, numbered 0 to 6 from Monday,
 * plus two grouped spans numbered 7 and 8. toLocalizedString turns a constant into text from the
 * app's string resources through the given Context, with one resource per constant. The Companion
 * object is created in the static initializer and has no members here.
 */
package ua.com.wl.dlp.data.db.entities.shop.extensions;

import android.content.Context;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.uployal.barleyandhops.R;

import kotlin.NoWhenBranchMatchedException;

public enum WeekDay {
  /**
   * The numbering is zero-based, with MONDAY 0 and SUNDAY 6, unlike ISO 8601, where Monday is 1.
   */
  MONDAY(0),
  TUESDAY(1),
  WEDNESDAY(2),
  THURSDAY(3),
  FRIDAY(4),
  SATURDAY(5),
  SUNDAY(6),
  /**
   * The grouped spans continue the numbering after SUNDAY, so a number above 6 names a group of
   * days rather than one day.
   */
  MON_FRI(7),
  SAT_SUN(8);
  
  public static final Companion Companion;
  private final int number;

  public static final class Companion {
    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
    }
  }

  private WeekDay(int i) {
    this.number = i;
  }

  public final int getNumber() {
    return this.number;
  }

  /**
   * A null context throws at the check before any lookup. Each case fetches its resource and
   * checks that the result is non-null; str only supplies the text of that check's failure
   * message.
   */
  public final String toLocalizedString(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    String str;
    switch (this) {
      case MONDAY:
        str = "context.getString(R.string.dlp_week_day_monday)";
        String string = context.getString(R.string.dlp_week_day_monday);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case TUESDAY:
        str = "context.getString(R.string.dlp_week_day_tuesday)";
        string = context.getString(R.string.dlp_week_day_tuesday);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case WEDNESDAY:
        str = "context.getString(R.string.dlp_week_day_wednesday)";
        string = context.getString(R.string.dlp_week_day_wednesday);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case THURSDAY:
        str = "context.getString(R.string.dlp_week_day_thursday)";
        string = context.getString(R.string.dlp_week_day_thursday);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case FRIDAY:
        str = "context.getString(R.string.dlp_week_day_friday)";
        string = context.getString(R.string.dlp_week_day_friday);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case SATURDAY:
        str = "context.getString(R.string.dlp_week_day_saturday)";
        string = context.getString(R.string.dlp_week_day_saturday);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case SUNDAY:
        str = "context.getString(R.string.dlp_week_day_sunday)";
        string = context.getString(R.string.dlp_week_day_sunday);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case MON_FRI:
        str = "context.getString(R.string.dlp_week_days_mon_fri)";
        string = context.getString(R.string.dlp_week_days_mon_fri);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      case SAT_SUN:
        str = "context.getString(R.string.dlp_week_days_sat_sun)";
        string = context.getString(R.string.dlp_week_days_sat_sun);
        Intrinsics.checkNotNullExpressionValue(string, str);
        return string;
      // Unreachable while the switch names all nine constants; a constant added without a case
      // lands here and throws.
      default:
        throw new NoWhenBranchMatchedException();
    }
  }

  static {
    Companion = new Companion(null);
  }
}
