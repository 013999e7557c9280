/*
 * A response object that adds a list of notifications to the imported SimpleResponse base and
 * carries both through a Parcel.
 */
package com.dranono.pay1.banking_service.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dranono.pay1.remit.entity.Notification;
import com.dranono.pay1.remit.entity.SimpleResponse;

import java.util.ArrayList;
import java.util.List;

public class NotificationList extends SimpleResponse implements Parcelable {
    public List<Notification> description;

    public static final Parcelable.Creator<NotificationList> CREATOR = new Parcelable.Creator<NotificationList>() {

        @Override
        public NotificationList createFromParcel(Parcel source) {
            return new NotificationList(source);
        }

        @Override
        public NotificationList[] newArray(int size) {
            return new NotificationList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class writes its part first, and the constructor reads it first through
        // super(in), so the list must stay after it on both sides.
        super.writeToParcel(dest, flags);
        dest.writeList(this.description);
    }

    public NotificationList(Parcel in) {
        super(in);
        // readList fills a list that already exists, so one is created first; the Notification
        // class loader resolves the element classes. The no-argument constructor leaves
        // description null.
        this.description = new ArrayList<>();
        in.readList(this.description, Notification.class.getClassLoader());
    }

    public NotificationList() {
    }
}
