/*
 * Immutable pair of a url string and a from string with value equality: two instances are equal
 * when both fields are equal. hashCode is 31 times the url hash plus the from hash, so equal
 * instances hash alike.
 */
package app.ui;

public final class ContactInvite {
    public final String url;
    public final String from;

    public ContactInvite(String url, String from) {
        this.url = url;
        this.from = from;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContactInvite) {
                ContactInvite contactInvite = (ContactInvite) obj;
                // Only this instance's fields are dereferenced, so a null url or from here throws,
                // while nulls in the other instance make the result false.
                if (url.equals(contactInvite.url) && from.equals(contactInvite.from)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = url.hashCode() * 31;
        int hashCode2 = from.hashCode();
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return util.StringUtils.concat("ContactInvite(url=", url, ", from=", from, ")");
    }

}
