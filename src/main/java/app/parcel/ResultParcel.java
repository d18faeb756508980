/*
 * A Parcelable carrying a version code, a result code and a Bundle of extras. They are written as
 * numbered fields between matching begin and finish calls on ParcelWriter, and CREATOR rebuilds
 * the object.
 */
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import creators.ParcelCreator;
import parcelable.BaseParcelable;
import serialization.ParcelWriter;

public final class ResultParcel extends BaseParcelable {

    public static final Parcelable.Creator<ResultParcel> CREATOR = new ParcelCreator(11);
    public final int versionCode;
    public final int resultCode;
    public final Bundle extras;

    public ResultParcel(int versionCode, int resultCode, Bundle extras) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The value returned here goes to finishObjectHeader after the last field. Each int field
        // gets a header with its number (1, 2) and size 4 before its value.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(versionCode);
        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(this.resultCode);
        ParcelWriter.writeBundle(dest, 3, this.extras, false);
        ParcelWriter.finishObjectHeader(beginObjectHeader, dest);
    }
}
