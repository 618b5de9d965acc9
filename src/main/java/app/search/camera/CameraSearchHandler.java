/*
 * Lets the user take a camera picture for one of two searches, then reads what the picture holds.
 * The two click methods close the choice dialog and start the camera with a request code. The
 * hosting activity receives the picture in its result and passes it to readPicture with that same
 * code. readPicture uses the code to choose between text recognition and barcode decoding. The
 * context must be an Activity for the camera to start.
 */
package app.search.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.googlecode.tesseract.android.TessBaseAPI;
import com.metro.ecommerce3.R;

/**
 * The camera-search choice: take a picture to read as text or to match against products, and
 * what the picture that comes back holds.
 */
public class CameraSearchHandler {

    /**
     * The request codes tell the hosting activity's result which reading readPicture should do;
     * readPicture treats any code other than RC_SCAN_AS_TEXT as a barcode request.
     */
    public static final int RC_SCAN_AS_TEXT = 502;
    public static final int RC_SCAN_AS_PRODUCT = 503;

    private final Context mContext;
    private final Dialog mDialog;

    public CameraSearchHandler(Context context, Dialog dialog) {
        mContext = context;
        mDialog = dialog;
    }

    public void onClickScanAsText() {
        takePicture(RC_SCAN_AS_TEXT);
    }

    public void onClickScanAsProduct() {
        takePicture(RC_SCAN_AS_PRODUCT);
    }

    private void takePicture(int requestCode) {
        // The dialog is closed first, so it is gone even when no camera app can take the request.
        mDialog.dismiss();
        try {
            ((Activity) mContext).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        } catch (ActivityNotFoundException e) {
            // No camera app on this device.
        }
    }

    /**
     * The words in the camera's picture (RC_SCAN_AS_TEXT, Tesseract) or the text of its barcode
     * or QR code (RC_SCAN_AS_PRODUCT, ZXing); "" when nothing could be read, which the user is told.
     */
    public static String readPicture(Context context, int requestCode, Bitmap picture) {
        String text = "";
        if (requestCode == RC_SCAN_AS_TEXT) {
            TessBaseAPI tessBaseApi = new TessBaseAPI();
            // Tesseract looks for its English language data under the app's files directory.
            tessBaseApi.init(context.getFilesDir().getPath(), "eng");
            tessBaseApi.setImage(picture);
            // Every run of whitespace, line breaks included, collapses into one space after
            // trimming, so " RED\n\n  SHOES " becomes "RED SHOES".
            text = tessBaseApi.getUTF8Text().trim().replaceAll("\\s+", " ");
            // end() releases the recognizer, and a new one is built for every picture.
            tessBaseApi.end();
        } else {
            // One int per pixel, row by row, because getPixels is given the width as its stride; a
            // 640 by 480 picture fills 307200 entries.
            int[] pixels = new int[picture.getWidth() * picture.getHeight()];
            picture.getPixels(pixels, 0, picture.getWidth(), 0, 0, picture.getWidth(), picture.getHeight());
            try {
                // HybridBinarizer turns the luminance into black and white, and MultiFormatReader
                // tries each format it supports, QR included.
                text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(picture.getWidth(), picture.getHeight(), pixels)))).getText();
            } catch (NotFoundException e) {
                // No barcode or QR code in the picture.
            }
        }
        // Both readers end here, so an empty result from either one, whether a blank page or no
        // barcode, shows the same message.
        if (text.isEmpty()) {
            Toast.makeText(context, R.string.nothing_read_in_picture, Toast.LENGTH_SHORT).show();
        }
        return text;
    }
}
