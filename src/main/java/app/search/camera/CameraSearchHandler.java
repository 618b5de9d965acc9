package app.search.camera;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * The camera-search choice: take a picture to read as text or to match against products.
 */
public class CameraSearchHandler {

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
        mDialog.dismiss();
        try {
            ((Activity) mContext).startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCode);
        } catch (ActivityNotFoundException e) {
            // No camera app on this device.
        }
    }
}
