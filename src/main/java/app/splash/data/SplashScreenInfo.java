/*
 * Holds the store settings inherited from AppConfig so they can be sent between screens in a
 * Parcel, and is rebuilt through CREATOR.
 */
package app.splash.data;

import android.os.Parcel;

import app.databinding.AppConfig;

/**
 * The store's settings as passed between screens.
 */
public class SplashScreenInfo extends AppConfig {

    public static final Creator<SplashScreenInfo> CREATOR = new SplashScreenCreator();

    SplashScreenInfo(Parcel in) {
        super(in);
    }
}
