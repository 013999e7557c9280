/*
 * Stores a remitter's id, mobile, name and sender_ref_id in public fields and lets a Remitter be
 * written to and rebuilt from a Parcel. Getters cover only the first three; sender_ref_id is
 * reached through its field.
 */
package com.dranono.pay1.remit.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class Remitter implements Parcelable {

        public int id;
        public String mobile;
        public String name;
        public String sender_ref_id;

        public Remitter() {
        }

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        /**
         * Reads id, mobile, name, then sender_ref_id, the same order writeToParcel uses; the id
         * int comes first, so a reordering would misread all three strings.
         */
        public Remitter(Parcel in) {
            id = in.readInt();
            mobile = in.readString();
            name = in.readString();
            sender_ref_id = in.readString();
        }

        public static final Creator<Remitter> CREATOR = new Creator<Remitter>() {
            @Override
            public Remitter createFromParcel(Parcel in) {
                return new Remitter(in);
            }

            @Override
            public Remitter[] newArray(int size) {
                return new Remitter[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(id);
            parcel.writeString(mobile);
            parcel.writeString(name);
            parcel.writeString(sender_ref_id);
        }
    }
