/*
 * Translates between Priority constants and integer codes using two static tables. The static
 * block fills the forward map, then derives the reverse SparseArray from it. Lookups that miss are
 * reported and return a fallback value.
 */
package app.priority;

import app.errors.ErrorReporter;

import android.util.SparseArray;

import app.text.StringUtils;

import java.util.HashMap;
import java.util.Set;

import app.checks.Preconditions;

import com.google.android.datatransport.Priority;

/**
 * Two-way mapping between {@link Priority} and its integer value.
 */
abstract public class PriorityMapping {
    public static final SparseArray priorityByValue = new SparseArray();   // value -> Priority
    public static final HashMap valueByPriority = new HashMap();   // Priority -> value

    public static Priority fromValue(final int value) {
        Priority priority = (Priority) priorityByValue.get(value);
        if (priority != null) return priority;
        // An unknown value, such as 7, is reported and yields null, so callers must check for
        // null.
        ErrorReporter.report(StringUtils.messageFor(value, "Unknown Priority for value "));
        return null;
    }

    public static int getValue(final Priority priority) {
        Integer value = (Integer) valueByPriority.get(priority);
        if (value != null) return value;
        // A missing Priority falls back to 0, the same code DEFAULT maps to, so callers cannot
        // tell the two apart.
        Preconditions.reportMissing(priority, "PriorityMapping is missing known Priority value ");
        return 0;
    }

    static {
        valueByPriority.put(Priority.DEFAULT, 0);
        valueByPriority.put(Priority.VERY_LOW, 1);
        valueByPriority.put(Priority.HIGHEST, 2);
        // The reverse table is built from the forward map, so a new pair only needs to be added
        // above.
        for (Priority priority : (Set<Priority>) valueByPriority.keySet()) {
            priorityByValue.append(((Integer) valueByPriority.get(priority)).intValue(), priority);
        }
    }
}
