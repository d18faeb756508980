/*
 * Value object wrapping one phone number, with equality, hashing and string form all based on that
 * number.
 */
package app.alarm;

import text.StringUtils;

public class PhoneCallState {

    public final String phoneNumber;


    public PhoneCallState(final String phoneNumber) {
        super();

        this.phoneNumber = phoneNumber;

    }


    /**
     * Equal to itself, or to another PhoneCallState with an equal number; phoneNumber must be
     * non-null because equals and hashCode call methods on it.
     */
    @Override
    public final boolean equals(final Object v) {

        if (this != v) {

            final boolean l;

            label: {

                l = false;

                if (v instanceof PhoneCallState
                    && phoneNumber.equals(((PhoneCallState) v).phoneNumber)) {

                    break label;

                }

                return l;

            }

            return true;

        }

        return true;

    }


    @Override
    public final int hashCode() {
        return phoneNumber.hashCode();
    }


    @Override
    public final String toString() {
        return StringUtils.concat("StartBackUpPhoneCallState(phoneNumber=", phoneNumber, ")");
    }

}
