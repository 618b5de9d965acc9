/*
 * Concrete binding for one home banner item: it keeps the banner handler and data, and tracks
 * which of them changed in a dirty bit mask. On rebind it loads the banner image from the data's
 * URL and wires the image's click to the handler. Setters mark a bit and request a rebind;
 * executeBindings takes and clears the mask under the lock, then applies only the parts whose bits
 * are set. Clicks go through a ClickCallback with source id 1, which calls back into
 * _internalCallbackOnClick.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.home.data.BannerData;
import app.product.actions.BannerHandler;
import app.ui.callback.ClickCallback;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

public class BannerBindingImpl extends BannerItemBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener bannerClickCallback;
    private final CardView cardView;
    /**
     * Bit 1 marks a handler change, bit 2 a data change and bit 4 a full invalidation; every read
     * and write of it happens inside synchronized(this).
     */
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public BannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the inflated views into a two-slot array: slot 0 holds the card view and slot 1 the
        // banner image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[1]);
        this.dirtyFlags = -1;
        this.bannerImage.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.setRootTag(root);
        this.bannerClickCallback = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setHandler((BannerHandler) variable);
        } else if (4 == variableId) {
            this.setData((BannerData) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHandler(BannerHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setData(BannerData data) {
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        String str_bannerUrl = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        BannerHandler handler = this.handler;
        BannerData data = this.data;
        // Example: after setData alone the mask is 2, so 2 & 6 is non-zero and the URL is read; if
        // the data is null, the URL passed on stays null.
        if ((dirtyFlags & 6) != 0 && data != null) {
            str_bannerUrl = data.getUrl();
        }

        // Only a full invalidation (bit 4) attaches the listener, because the callback reads the
        // handler at click time, so a handler change needs no view update and a click before any
        // handler is set does nothing.
        if ((dirtyFlags & 4) != 0) {
            this.bannerImage.setOnClickListener(this.bannerClickCallback);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setImageUrl(this.bannerImage, str_bannerUrl, null, null, false, null);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }

        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        BannerHandler handler = this.handler;
        if ((handler != null ? 1 : 0) != 0) {
            handler.onClickBanner();
        }
    }
}
