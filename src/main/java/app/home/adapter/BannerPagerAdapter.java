package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import app.home.data.BannerData;
import app.product.actions.BannerHandler;
import app.ui.binding.BannerBindingImpl;

import com.metro.ecommerce3.R;

import java.util.List;

/**
 * The home page's banners, one page each (item_view_pager_home_banner); a tap opens what the
 * banner links to.
 */
public class BannerPagerAdapter extends PagerAdapter {

    private final List<BannerData> mBanners;

    public BannerPagerAdapter(List<BannerData> banners) {
        mBanners = banners;
    }

    @Override
    public int getCount() {
        return mBanners == null ? 0 : mBanners.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BannerBindingImpl binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.item_view_pager_home_banner, container, false);
        BannerData banner = mBanners.get(position);
        binding.setData(banner);
        binding.setHandler(new BannerHandler(container.getContext(), banner));
        binding.executePendingBindings();
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
