/*
 * Drives the app from its splash screen to its home screen under Robolectric, with native graphics
 * and an xxhdpi screen of 411 × 891 dp, against the store server ServerRule starts. The splash
 * activity is built and the main looper idled until it starts another activity. That intent, which
 * carries the home page response, is used to build HomeActivity. Once every Glide picture request
 * under the home content has ended, the test prints the action bar title, the banners from that
 * response and all visible texts, draws the window into target/home.png and prints the drawer's
 * texts.
 */
package com.metro.ecommerce3;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.Request;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.activity.SplashScreenActivity;

import app.home.data.BannerData;
import app.home.data.HomePageResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stub.keystore.AndroidKeyStoreProvider;
import stub.server.ServerRule;

/**
 * The start (README): runs the launcher under Robolectric against the store server's stand-in,
 * follows the app to its home screen, prints what each screen shows and writes target/home.png.
 * Run with: mvn -q test-compile exec:java -Dexec.args=com.metro.ecommerce3.StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Rule
    public ServerRule server = new ServerRule();

    @Test
    public void start() throws Exception {
        // The device's key store, which fingerprint login keeps its key in.
        Security.addProvider(new AndroidKeyStoreProvider());
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().visible().get();
        System.out.println("== Splash screen");
        printTexts(splash.getWindow().getDecorView());
        // Peeking leaves the intent queued, so getNextStartedActivity below still returns it.
        ServerRule.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent intent = shadowOf(splash).getNextStartedActivity();

        // visible() attaches the window and lays it out at the configured screen size, which the
        // drawing below reads back through getWidth and getHeight.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().visible().get();
        // Fails through idleUntil after 10 s if the home content never holds any Glide request,
        // since picturesArrived is false on an empty list.
        ServerRule.idleUntil(() -> picturesArrived(home.mBinding.mainContent));
        System.out.println("== Home screen: " + home.getSupportActionBar().getTitle());
        // Read from the same intent the splash screen started, so these are exactly the banners
        // the splash screen passed on.
        HomePageResponse page = intent.getParcelableExtra(HomeActivity.HOME_PAGE_RESPONSE);
        for (BannerData banner : page.getBannerImages()) {
            System.out.println("banner: " + banner.getTitle() + " (" + banner.getBannerType() + ")");
        }
        printTexts(home.mBinding.mainContent);

        // Measuring and laying out again at the current size places any views that changed since
        // the pictures arrived before they are drawn.
        View root = home.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        // With GraphicsMode NATIVE the draw call fills the bitmap with real pixels; ARGB_8888
        // takes 4 bytes per pixel, so a decor filling the 1233 × 2673 px screen needs about 13 MB.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory; FileOutputStream throws if the target
        // folder does not exist.
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Picture of the home screen: " + png.getAbsolutePath());

        // The drawer is not opened; its texts are printed straight from navStartScrollView, and
        // printTexts skips only views whose own visibility is not VISIBLE.
        System.out.println("== Drawer (the menu button opens it)");
        printTexts(home.mBinding.navStartScrollView);
    }

    /** Whether pictures were asked of Glide under view and all have arrived from the server (or failed). */
    private static boolean picturesArrived(View view) {
        List<Request> requests = new ArrayList<>();
        collectRequests(view, requests);
        for (Request request : requests) {
            if (!request.isComplete() && !request.isFailed() && !request.isCancelled()) {
                return false;
            }
        }
        return !requests.isEmpty();
    }

    /**
     * Depth-first over every descendant; a view counts only if it is an ImageView whose plain tag
     * is a Glide Request, and all other views are just descended into.
     */
    private static void collectRequests(View view, List<Request> requests) {
        if (view instanceof ImageView && view.getTag() instanceof Request) {
            requests.add((Request) view.getTag());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectRequests(((ViewGroup) view).getChildAt(i), requests);
            }
        }
    }

    /** Prints the text of every shown text view, in layout order. */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
