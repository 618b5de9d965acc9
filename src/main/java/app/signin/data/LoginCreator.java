/*
 * Rebuilds Login objects from a Parcel through Login's Parcel constructor, and allocates typed
 * arrays for unparceling.
 */
package app.signin.data;

import android.os.Parcel;
import android.os.Parcelable;

final class LoginCreator implements Parcelable.Creator<Login> {
    @Override
    public Login createFromParcel(Parcel source) {
        return new Login(source);
    }

    @Override
    public Login[] newArray(int size) {
        return new Login[size];
    }
}
