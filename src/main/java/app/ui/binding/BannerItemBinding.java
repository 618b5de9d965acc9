/*
 * Abstract binding for the home banner pager item layout, holding its banner image view and the
 * banner data and handler variables. All the static bind and inflate overloads resolve to that one
 * layout; the ones without a component argument pass DataBindingUtil's default component.
 * Subclasses implement the two setters, which store into the protected fields that the getters
 * return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.home.data.BannerData;
import app.product.actions.BannerHandler;

public abstract class BannerItemBinding extends ViewDataBinding {

    public final AppCompatImageView bannerImage;
    protected BannerData data;
    protected BannerHandler handler;

    protected BannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView bannerImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
    }

    public static BannerItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerItemBinding bind(View view, Object comp) {
        // Binds an already inflated view, and the result is cast to this type, so the view must
        // come from the banner item layout.
        return (BannerItemBinding) ViewDataBinding.bind(comp, view, R.layout.item_view_pager_home_banner);
    }

    @Deprecated
    public static BannerItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object comp) {
        return (BannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_pager_home_banner, root, attachToRoot, comp);
    }

    public static BannerItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BannerItemBinding inflate(LayoutInflater inflater, Object comp) {
        // Inflates detached, with no parent, leaving attachment to the caller.
        return (BannerItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_pager_home_banner, null, false, comp);
    }

    public abstract void setHandler(BannerHandler handler);

    public abstract void setData(BannerData data);

    public BannerData getData() {
        return this.data;
    }

    public BannerHandler getHandler() {
        return this.handler;
    }
}
