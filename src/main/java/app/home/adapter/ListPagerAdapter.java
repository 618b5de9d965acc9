/*
 * Adapts a list to a ViewPager, with a PageMaker building each page's view. The adapter adds each
 * page to the pager itself and uses the view as the page's key object, which is why
 * isViewFromObject compares by identity.
 */
package app.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * A list of items, one page each, whose views the page maker makes: the home page's banners and a
 * product's images, on its page and full screen.
 */
public class ListPagerAdapter<T> extends PagerAdapter {

    /** Makes the view of an item's page. */
    public interface PageMaker<T> {
        /**
         * The returned view must have no parent yet, since instantiateItem adds it to the
         * container.
         */
        View makePage(ViewGroup container, T item, int position);
    }

    private final List<T> mItems;
    private final PageMaker<T> mPageMaker;

    public ListPagerAdapter(List<T> items, PageMaker<T> pageMaker) {
        mItems = items;
        mPageMaker = pageMaker;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so instantiateItem is never asked for an item.
        return mItems == null ? 0 : mItems.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = mPageMaker.makePage(container, mItems.get(position), position);
        container.addView(page);
        return page;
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
