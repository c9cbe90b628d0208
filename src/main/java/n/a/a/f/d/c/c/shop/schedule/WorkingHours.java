/*
 * Models a shop's hours as one of two nested subclasses. RoundTheClock is a stateless case reached
 * through a shared instance, and ScheduleWarning carries a list of WorkingDay entries. Only
 * ScheduleWarning can render text, joining each day's describe output line by line, and it refuses
 * an empty list.
 */
package n.a.a.f.d.c.c.shop.schedule;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public abstract class WorkingHours {

    public WorkingHours() {
    }

    public static final class RoundTheClock extends WorkingHours {
        /**
         * Created once in the static initializer below, when the class is first initialized.
         */
        public static final RoundTheClock instance;

        public RoundTheClock() {
        }

        static {
            instance = new RoundTheClock();
        }
    }

    public static final class ScheduleWarning extends WorkingHours {
        public final List<WorkingDay> workingDays;

        public ScheduleWarning(List<WorkingDay> workingDays) {
            super();
            Intrinsics.checkNotNullParameter(workingDays, "workingDays");
            this.workingDays = workingDays;
        }

        public final String toDisplayString(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // An empty list throws IllegalStateException instead of producing an empty string.
            if (!this.workingDays.isEmpty()) {
                StringBuilder builder = new StringBuilder();
                int index = 0;

                for (WorkingDay day : this.workingDays) {
                    // Can only trip if the int counter wraps past Integer.MAX_VALUE entries.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }

                    // For example, two days render as "first\nsecond", with no trailing newline.
                    builder.append(day.describe(context));
                    // every day but the last one ends with a line break
                    if (index != CollectionsKt.getLastIndex(this.workingDays)) {
                        builder.append("\n");
                    }
                    ++index;
                }

                String text = builder.toString();
                Intrinsics.checkNotNullExpressionValue(text, "builder.toString()");
                return text;
            } else {
                throw new IllegalStateException("Working days could not be empty, 'cause it's means that shop is working round-the-clock.");
            }
        }
    }
}
