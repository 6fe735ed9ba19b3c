/*
 * Parcelable creator that rebuilds a ParcelableItem through its Parcel constructor and makes the
 * typed arrays Android needs when unparceling.
 */
package com.honeywell.alarmnet360.pager;

import android.os.Parcel;
import android.os.Parcelable;

class ParcelableItemCreator implements Parcelable.Creator<ParcelableItem> {
    @Override
    public ParcelableItem createFromParcel(Parcel parcel) {
        return new ParcelableItem(parcel);
    }

    @Override
    public ParcelableItem[] newArray(int size) {
        return new ParcelableItem[size];
    }
}
