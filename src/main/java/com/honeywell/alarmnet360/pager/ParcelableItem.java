/*
 * Carries a name/value string pair through a Parcel. writeToParcel writes name then value, and the
 * Parcel constructor reads them back in that same order.
 */
package com.honeywell.alarmnet360.pager;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableItem
implements Parcelable {
    /**
     * The static CREATOR field is what Android looks up to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelableItemCreator();
    String name;
    String value;

    public ParcelableItem(String name, String value) {
        this.name = name;
        this.value = value;
    }

    /**
     * Read order must match writeToParcel, or name and value end up swapped.
     */
    protected ParcelableItem(Parcel parcel) {
        this.name = parcel.readString();
        this.value = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getValue() {
        return this.value;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.name);
        parcel.writeString(this.value);
    }
}
