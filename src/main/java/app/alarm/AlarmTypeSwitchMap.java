/*
 * Builds a table from AlarmType ordinal to a fixed case number, for switch statements on that
 * enum: RECORD maps to 1, ALARM to 2, ALARM_AND_RECORD to 3 and NONE to 4. Each entry is guarded,
 * so a constant missing at run time is skipped and its slot stays 0.
 */
package app.alarm;

import app.settings.AlarmType;

public abstract class AlarmTypeSwitchMap {

    public static final int[] $SwitchMap$app$settings$AlarmType;

    static {
        int[] ordinals = new int[AlarmType.values().length];
        try {
            ordinals[AlarmType.RECORD.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AlarmType.ALARM.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AlarmType.ALARM_AND_RECORD.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            ordinals[AlarmType.NONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$app$settings$AlarmType = ordinals;
    }
}
