package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import androidx.annotation.Keep;

/**
 * The user details ("user_dtls") of a biometric Aadhaar verification reply. The app reads none of
 * its values, so it keeps none; it only travels inside VerifyAadharBioResponse.
 */
@Keep
public final class UserDetails implements Parcelable {
    @NotNull
    public static final Parcelable.Creator<UserDetails> CREATOR = new Parcelable.Creator<UserDetails>() {
        @Override
        public UserDetails createFromParcel(Parcel parcel) {
            return new UserDetails();
        }

        @Override
        public UserDetails[] newArray(int size) {
            return new UserDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UserDetails;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @NotNull
    @Override
    public String toString() {
        return "UserDetails()";
    }
}
