/*
 * Recomputes every bound value from CartData when bit 0x1 (data) or 0x4 (full invalidation) is
 * set, and writes them all in one block; the handler bit 0x2 drives no view. executeBindings also
 * ORs extra bits into its local copy of the flags to record which branches apply, and later steps
 * test those bits, for example to decide whether the first discount and the empty-items check are
 * read. A full invalidation alone sets the bottom margin and the two click listeners. Clicks
 * return through ClickCallback to _internalCallbackOnClick, which reads the handler at that
 * moment, and only whole-object notifications from the observed data cause a rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TableRow;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import com.lorvilia.mobikul.odoo.helper.NavigationHelper;

import app.bag.BagHandler;
import app.bag.data.BagData;
import app.bag.data.CartData;
import app.product.data.PriceLine;
import app.ui.callback.ClickCallback;

import java.util.List;

/**
 * Binds a CartData and a BagHandler to the bag screen: the item count, subtotal, tax, first
 * discount line and grand total, the content versus progress visibility, and the two click
 * listeners.
 */
public class CartSummaryBinding extends ActivityBagBinding implements ClickCallback.ClickListener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Three views carry ids instead of binding tags; the static block maps them to slots 17, 18
     * and 19, which are passed to the superclass.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout mboundView0;
    private final NestedScrollView mboundView1;
    private final AppCompatTextView mboundView11;
    private final AppCompatTextView mboundView12;
    private final AppCompatTextView mboundView13;
    private final AppCompatTextView mboundView14;
    private final ProgressBar mboundView15;
    private final CardView mboundView16;
    private final AppCompatTextView mboundView2;
    private final AppCompatTextView mboundView3;
    private final AppCompatTextView mboundView4;
    private final AppCompatTextView mboundView5;
    private final AppCompatTextView mboundView6;
    private final AppCompatTextView mboundView7;
    private final AppCompatTextView mboundView8;
    private final AppCompatTextView mboundView9;
    private final TableRow mboundView10;
    /**
     * Created with callback ids 1 and 2, which _internalCallbackOnClick switches on; the id, not
     * the field, decides the action.
     */
    private final View.OnClickListener mCallback69;
    private final View.OnClickListener mCallback70;
    /**
     * Bits: 0x1 is data, 0x2 the handler and 0x4 a full invalidation. The all-ones start value is
     * replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public CartSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots: seventeen tagged views at indexes 0 to 16, plus the three id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private CartSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; only slot 0, the data, is registered.
        super(bindingComponent, root, 1, (FrameLayout) bindings[18], (RecyclerView) bindings[19], (Toolbar) bindings[17]);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TableRow) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (AppCompatTextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (CardView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AppCompatTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (AppCompatTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (AppCompatTextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        this.mCallback70 = new ClickCallback(this, 2);
        this.mCallback69 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CartData data = this.mData;
        BagHandler mHandler = this.mHandler;
        // Mask 5 means the data changed or everything was invalidated; every text and visibility
        // depends on it.
        long dataFlags = dirtyFlags & 5;
        // true while the data is missing or the bag is empty
        boolean hideContent = true;
        List<BagData> items;
        boolean dataIsNull;
        boolean discountIsNull;
        boolean discountIsEmpty;
        String itemsText;
        String grandTotalTitle;
        String totalText;
        String subtotalValue;
        String subtotalTitle;
        String taxTitle;
        String taxValue;
        String grandTotalValue;
        List<PriceLine> discount;
        if (dataFlags != 0) {
            PriceLine grandTotal;
            PriceLine subtotal;
            PriceLine tax;
            // Null data leaves every price line and list null, so all text values fall back to
            // null.
            if (data != null) {
                grandTotal = data.getGrandTotal();
                subtotal = data.getSubtotal();
                items = data.getItems();
                tax = data.getTax();
                discount = data.getDiscount();
            } else {
                grandTotal = null;
                subtotal = null;
                items = null;
                tax = null;
                discount = null;
            }
            // 0x1000 marks null data and 0x800 non-null data; 0x800 is what enables the
            // empty-items check further down.
            dataIsNull = data == null;
            if (dataFlags != 0) {
                if (dataIsNull) {
                    dirtyFlags |= 0x1000;
                } else {
                    dirtyFlags |= 0x800;
                }
            }
            if (grandTotal != null) {
                grandTotalValue = grandTotal.getValue();
                grandTotalTitle = grandTotal.getTitle();
            } else {
                grandTotalValue = null;
                grandTotalTitle = null;
            }
            if (subtotal != null) {
                subtotalValue = subtotal.getValue();
                subtotalTitle = subtotal.getTitle();
            } else {
                subtotalValue = null;
                subtotalTitle = null;
            }
            // Null items count as zero, so the label becomes the items string followed by "(0)";
            // with three items it ends in "(3)".
            int itemCount = items != null ? items.size() : 0;
            if (tax != null) {
                taxValue = tax.getValue();
                taxTitle = tax.getTitle();
            } else {
                taxTitle = null;
                taxValue = null;
            }
            int discountCount = discount != null ? discount.size() : 0;
            discountIsNull = discount == null;
            if ((dirtyFlags & 5) != 0) {
                dirtyFlags |= discountIsNull ? 64 : 32;
            }
            // With no grand total the value is null, and string concatenation writes it as the
            // word null after the colon.
            totalText = this.mboundView3.getResources().getString(R.string.total) + ": " + grandTotalValue;
            String itemsPrefix = this.mboundView2.getResources().getString(R.string.items) + "(" + itemCount;
            // A null list also counts as empty, because its count is 0.
            discountIsEmpty = discountCount == 0;
            if ((dirtyFlags & 5) != 0) {
                if (discountIsEmpty) {
                    // 0x400 and 0x10000 mark a null or empty discount list, and 0x200 and 0x8000 a
                    // non-empty one. The latter pair is what lets the first discount be read
                    // below.
                    dirtyFlags |= 0x400 | 0x10000;
                } else {
                    dirtyFlags |= 0x200 | 0x8000;
                }
            }
            itemsText = itemsPrefix + ")";
        } else {
            dataIsNull = false;
            discount = null;
            taxValue = null;
            grandTotalValue = null;
            itemsText = null;
            discountIsEmpty = false;
            subtotalValue = null;
            taxTitle = null;
            totalText = null;
            items = null;
            discountIsNull = false;
            subtotalTitle = null;
            grandTotalTitle = null;
        }
        long summaryFlags = dirtyFlags & 5;
        int discountRowVisibility;
        if (summaryFlags != 0) {
            // The discount row is GONE when the list is null or empty, otherwise VISIBLE.
            boolean hideDiscount = discountIsNull || discountIsEmpty;
            if (summaryFlags != 0) {
                dirtyFlags |= hideDiscount ? 16384 : 8192;
            }
            discountRowVisibility = hideDiscount ? View.GONE : View.VISIBLE;
        } else {
            discountRowVisibility = 0;
        }
        int contentVisibility;
        String discountTitle;
        String discountValue;
        // Reached only when the list is non-null with at least one element, because 0x200 and
        // 0x8000 are set only in that case and mDirtyFlags never holds them, so get(0) cannot run
        // on an empty list. Only the first discount line is shown.
        if ((dirtyFlags & 0x8200) != 0) {
            contentVisibility = 0;
            PriceLine firstDiscount = discount != null ? discount.get(0) : null;
            discountTitle = (dirtyFlags & 0x200) != 0 && firstDiscount != null ? firstDiscount.getTitle() : null;
            discountValue = (dirtyFlags & 0x8000) != 0 && firstDiscount != null ? firstDiscount.getValue() : null;
        } else {
            contentVisibility = 0;
            discountValue = null;
            discountTitle = null;
        }
        // True only for non-null data whose items list exists and is empty. Example: data with
        // items null gives itemsEmpty false, hideContent false, the scroll view and card VISIBLE
        // and the progress bar GONE.
        boolean itemsEmpty = (dirtyFlags & 0x800) != 0 && items != null && items.isEmpty();
        long bindFlags = dirtyFlags & 5;
        String discountValueText;
        int progressVisibility;
        if (bindFlags != 0) {
            // Empty strings blank both discount texts when there is no discount, alongside the row
            // being GONE.
            if (discountIsEmpty) {
                discountTitle = "";
            }
            // With null data, hideContent keeps its true start value, so the progress bar shows in
            // place of the content.
            if (!dataIsNull) {
                hideContent = itemsEmpty;
            }
            discountValueText = discountIsEmpty ? "" : discountValue;
            if (bindFlags != 0) {
                if (hideContent) {
                    dirtyFlags |= 0x10 | 256;
                } else {
                    dirtyFlags |= 8 | 128;
                }
            }
            // The scroll view and the card share one visibility, and the progress bar always takes
            // the opposite one. Example: data holding two items gives content VISIBLE and progress
            // GONE.
            contentVisibility = hideContent ? View.GONE : View.VISIBLE;
            progressVisibility = hideContent ? View.VISIBLE : View.GONE;
        } else {
            discountValueText = null;
            progressVisibility = 0;
            discountTitle = null;
        }
        if ((dirtyFlags & 5) != 0) {
            // All summary views are written together whenever the data changes or everything is
            // invalidated, whether or not a given value changed.
            this.mboundView1.setVisibility(contentVisibility);
            this.mboundView10.setVisibility(discountRowVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, discountTitle);
            TextViewBindingAdapter.setText(this.mboundView12, discountValueText);
            TextViewBindingAdapter.setText(this.mboundView13, grandTotalTitle);
            TextViewBindingAdapter.setText(this.mboundView14, grandTotalValue);
            this.mboundView15.setVisibility(progressVisibility);
            this.mboundView16.setVisibility(contentVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, itemsText);
            TextViewBindingAdapter.setText(this.mboundView3, totalText);
            TextViewBindingAdapter.setText(this.mboundView6, subtotalTitle);
            TextViewBindingAdapter.setText(this.mboundView7, subtotalValue);
            TextViewBindingAdapter.setText(this.mboundView8, taxTitle);
            TextViewBindingAdapter.setText(this.mboundView9, taxValue);
        }
        if ((dirtyFlags & 4) != 0) {
            // The bottom margin equals button_height_generic plus spacing_generic from resources.
            // It is set only on full invalidation, since it depends on neither variable.
            BindingAdapters.setLayoutMarginBottom(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.button_height_generic) + this.mboundView1.getResources().getDimension(R.dimen.spacing_generic));
            // mboundView4 fires callback 1 and mboundView5 fires callback 2.
            this.mboundView4.setOnClickListener(this.mCallback69);
            this.mboundView5.setOnClickListener(this.mCallback70);
        }
    }

    @Override
    public void setData(@Nullable CartData Data) {
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable BagHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // The handler bit refreshes nothing; the handler is looked up only when callback 2
            // fires.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 4 is the data and 3 the handler; any other id returns false as unhandled.
        if (4 == variableId) {
            setData((CartData) variable);
        } else if (3 != variableId) {
            return false;
        } else {
            setHandler((BagHandler) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits: 0x4 alone passes mask 5 and also sets the margin and
            // listeners, so nothing pending is lost.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((CartData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(CartData object, int fieldId) {
        // Only field id 0, a whole-object notification, marks bit 0x1. Notifications for single
        // properties return false and leave the views unchanged until setData or another
        // whole-object change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Source 1 needs no handler and passes the root view's context to
        // NavigationHelper.continueShopping. Source 2 calls emptyCart only when a handler is set;
        // otherwise the click is dropped, and unknown ids do nothing.
        switch (sourceId) {
            case 1:
                NavigationHelper.continueShopping(getRoot().getContext());
                break;
            case 2:
                BagHandler mHandler = this.mHandler;
                if (mHandler != null) {
                    mHandler.emptyCart();
                }
                break;
        }
    }

    static {
        // mapBindings finds these views by id and puts each one in the slot given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.container, 18);
        sViewsWithIds.put(R.id.products_rv, 19);
    }
}
