package app.product;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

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
        binding.imagesViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mImages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                ImageHelper.load(imageView, mImages.get(position), null, null, false, null);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        binding.imagesViewPager.setCurrentItem(mPosition);
        binding.closeIv.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(binding.getRoot());
        dialog.show();
    }
}
