/*
 * Observable splash-screen state for data binding, exposing one flag that tells bound views
 * whether an app update is available.
 */
package app.splash.data;

import androidx.databinding.BaseObservable;

public class SplashScreenActivityData extends BaseObservable {

    private static final String TAG = "SplashScreenActivityDat";
    private boolean updateAvailable;

    public boolean isUpdateAvailable() {
        return updateAvailable;
    }

    /**
     * The value is stored before notifying because bound views respond by re-reading
     * isUpdateAvailable.
     */
    public void setUpdateAvailable(boolean updateAvailable) {
        this.updateAvailable = updateAvailable;
        // generated binding id of the "updateAvailable" property
        notifyPropertyChanged(15);
    }
}
