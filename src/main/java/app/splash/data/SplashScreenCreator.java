/*
 * Parcelable creator for SplashScreenInfo that delegates to its Parcel constructor and allocates
 * typed arrays of the requested size.
 */
package app.splash.data;

import android.os.Parcel;
import android.os.Parcelable;

final class SplashScreenCreator implements Parcelable.Creator<SplashScreenInfo> {
    @Override
    public SplashScreenInfo createFromParcel(Parcel source) {
        return new SplashScreenInfo(source);
    }

    @Override
    public SplashScreenInfo[] newArray(int size) {
        return new SplashScreenInfo[size];
    }
}
