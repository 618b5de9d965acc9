package app.splash.data;

import app.databinding.AppConfig;

/**
 * The store's settings, sent when the app starts.
 */
public class SplashScreenResponse extends AppConfig {
}
