/*
 * Call destination holding a phone number, with value equality and hashing on that number alone.
 */
package com.renlatra.almetor.calls;

import app.text.StringUtils;

public final class PhoneFallback extends CallDestination {
    public final String phoneNumber;

    public PhoneFallback(String str) {
        this.phoneNumber = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two fallbacks are equal when their numbers are equal strings. A null phoneNumber
            // makes equals and hashCode throw NullPointerException.
            return (obj instanceof PhoneFallback) && phoneNumber.equals(
                    ((PhoneFallback) obj).phoneNumber);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as PhoneFallback(phoneNumber=...), with the number shown in full.
        return StringUtils.concat("PhoneFallback(phoneNumber=", phoneNumber, ")");
    }
}
