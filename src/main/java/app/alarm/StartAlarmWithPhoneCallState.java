package app.alarm;

/** The phone call the alarm fell back to, under the name the alarm's result handler makes it by and Home's compiled dialog holds it by. */
public final class StartAlarmWithPhoneCallState extends PhoneCallState {
    public StartAlarmWithPhoneCallState(String phoneNumber) {
        super(phoneNumber);
    }
}
