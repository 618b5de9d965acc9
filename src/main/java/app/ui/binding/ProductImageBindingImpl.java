/*
 * Concrete binding for a product image page: it loads the bound URL into its image view with a
 * grey placeholder drawable, and routes clicks on that view to the handler's viewProductImage.
 * Setters record which variable changed in a dirty mask and request a rebind. executeBindings
 * snapshots and clears the mask under the lock and redoes only the affected work. setVariable
 * accepts id 3 for the handler and id 50 for the URL, and the same ids are reported through
 * notifyPropertyChanged.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.product.ProductImageHandler;
import app.ui.callback.ClickCallback;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

public class ProductImageBindingImpl extends ProductImageBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final AppCompatImageView productImageView;
    private final View.OnClickListener productImageClickCallback;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ProductImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has one slot, which holds the image view, the only mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ProductImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        this.productImageView = (AppCompatImageView) bindings[0];
        this.productImageView.setTag(null);
        this.setRootTag(root);
        this.productImageClickCallback = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setHandler((ProductImageHandler) variable);
        } else if (50 == variableId) {
            this.setImageUrl((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setHandler(ProductImageHandler handler) {
        this.handler = handler;
        // Bit 1 triggers no view work in executeBindings, because the click callback reads the
        // handler when the click happens.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }

        this.notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ProductImageHandler handler = this.handler;
        String str_imageUrl = this.imageUrl;
        if ((dirtyFlags & 4) != 0) {
            this.productImageView.setOnClickListener(this.productImageClickCallback);
        }
        // Example: setImageUrl alone leaves the mask at 2, and 2 & 6 is non-zero, so the image
        // reloads while the click listener, guarded by bit 4, is left as it is.
        if ((dirtyFlags & 6) != 0) {
            BindingAdapters.setImageUrl(this.productImageView, str_imageUrl, getDrawableFromResource(this.productImageView, R.drawable.ic_vector_odoo_placeholder_grey400_48dp), null, false, null);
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
        ProductImageHandler handler = this.handler;
        if ((handler != null ? 1 : 0) != 0) {
            handler.viewProductImage();
        }
    }
}
