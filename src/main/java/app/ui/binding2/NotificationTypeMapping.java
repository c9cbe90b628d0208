package app.ui.binding2;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This is process-wide static state. Insertion order is kept and duplicate ids are ignored.
 */
public final class NotificationTypeMapping {
   // ids of notifications whose view has been hidden
   public static final Set<Integer> hiddenIds = new LinkedHashSet<>();
}
