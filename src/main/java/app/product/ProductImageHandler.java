/*
 * Opens a full-screen dialog with a pager over the product's images, starting at the tapped one.
 * Each page is an ImageView that the pager adapter's callback creates and fills through
 * ImageHelper, and the close icon dismisses the dialog.
 */
package app.product;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ImageView;

import app.home.adapter.ListPagerAdapter;
import app.ui.binding.FragmentFullScreenImageScrollBinding;

import com.lorvilia.mobikul.odoo.helper.ImageHelper;

import java.util.List;

/**
 * A tap on a product image: shows all the product's images full screen, from the one tapped.
 */
public class ProductImageHandler {

    private final Context mContext;
    private final List<String> mImages;
    private final int mPosition;

    public ProductImageHandler(Context context, List<String> images, int position) {
        mContext = context;
        mImages = images;
        mPosition = position;
    }

    public void viewProductImage() {
        final Dialog dialog = new Dialog(mContext, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FragmentFullScreenImageScrollBinding binding = FragmentFullScreenImageScrollBinding.inflate(LayoutInflater.from(mContext));
        // Builds a new ImageView for each page, scaled to fit whole inside the screen.
        binding.imagesViewPager.setAdapter(new ListPagerAdapter<String>(mImages, (container, image, position) -> {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageHelper.load(imageView, image, null, null, false, null);
            return imageView;
        }));
        // Set after the adapter so the pager has pages to move to; position 0 is the first image.
        binding.imagesViewPager.setCurrentItem(mPosition);
        // dialog is final so that this listener can capture it.
        binding.closeIv.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
