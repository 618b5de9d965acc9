/*
 * Drives fragment_dashboard's views from four variables: AccountData, customer name, customer
 * email and AccountHandler. Setters store a field, set a dirty bit and request a rebind, and
 * changes inside a registered AccountData reach onFieldChange and set the same bit as setData.
 * executeBindings takes and clears the bits under the lock, derives visibilities and texts from a
 * snapshot of the fields, and writes only the view groups whose bits were set. Clicks arrive
 * through seven ClickCallback objects that call back into _internalCallbackOnClick, which
 * dispatches on the source id to the handler read at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.metro.ecommerce3.R;

import app.ui.callback.ClickCallback;
import app.ui.handler.account.AccountHandler;
import app.ui.model.account.dashboard.AccountData;
import app.ui.model.account.order.OrderData;

import java.util.List;

/**
 * Binds an AccountData, a customer name, a customer email and an AccountHandler to the account
 * screen. Each setter sets one bit in mDirtyFlags, and executeBindings updates only the view
 * groups whose bits are set.
 */
public class DashboardBindingImpl extends DashboardBinding implements ClickCallback.ClickListener {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the recent orders list is found by id. It goes into slot 16 of the 17-slot bindings
        // array and is passed to the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recent_order_rv, 16);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Shown while an AccountData is bound and hidden while it is null, always the opposite of the
     * progress bar mboundView15.
     */
    @NonNull
    private final NestedScrollView mboundView1;
    /**
     * mboundView10, mboundView13, mboundView14 and mboundView7 are underlined on a full rebind;
     * mboundView3, mboundView4 and mboundView8 get a click listener but no underline.
     */
    @NonNull
    private final AppCompatTextView mboundView10;
    /**
     * Its visibility comes from dataShippingAddressIsNotEmpty through the BindingAdapters helper
     * rather than a plain setVisibility call.
     */
    @NonNull
    private final LinearLayout mboundView11;
    /**
     * Shows the shipping address, while mboundView9 shows the billing address; both are set to
     * null when no data is bound.
     */
    @NonNull
    private final AppCompatTextView mboundView12;
    @NonNull
    private final AppCompatTextView mboundView13;
    @NonNull
    private final AppCompatTextView mboundView14;
    /**
     * Visible only while mData is null, so it marks the state before setData supplies an object.
     */
    @NonNull
    private final ProgressBar mboundView15;
    /**
     * Hidden only when the orders list is non-null and empty; a null list leaves it shown.
     */
    @NonNull
    private final LinearLayoutCompat mboundView2;
    @NonNull
    private final AppCompatTextView mboundView3;
    @NonNull
    private final AppCompatTextView mboundView4;
    /**
     * mboundView5 shows the customer name and mboundView6 the customer email, each rewritten only
     * when its own bit or the full-rebind bit is set.
     */
    @NonNull
    private final AppCompatTextView mboundView5;
    @NonNull
    private final AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView mboundView7;
    @NonNull
    private final AppCompatTextView mboundView8;
    @NonNull
    private final AppCompatTextView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback84;
    private final android.view.View.OnClickListener mCallback82;
    private final android.view.View.OnClickListener mCallback80;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback83;
    private final android.view.View.OnClickListener mCallback81;
    // General
    private long mDirtyFlags = -1L;

    /**
     * mDirtyFlags bits: 0x1 data, 0x2 customer name, 0x4 handler, 0x8 customer email, 0x10 full
     * rebind. It starts at -1, every bit set, and the constructor's invalidateAll narrows it to
     * 0x10.
     */
    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 17 slots: indices 0 to 15 hold the bound views and 16 holds the recent orders list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the AccountData registered in setData.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        );
        // Each view's tag is cleared after lookup so it no longer carries the binding tag
        // mapBindings used to find it.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (AppCompatTextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (AppCompatTextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (AppCompatTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (AppCompatTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (ProgressBar) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (LinearLayoutCompat) bindings[2];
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
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback79 = new ClickCallback(this, 2);
        // Each ClickCallback carries the source id that _internalCallbackOnClick switches on. They
        // are created once here and attached to views only on a full rebind (bit 0x10).
        mCallback84 = new ClickCallback(this, 7);
        // Ids 1 to 7 are each used once; a new clickable view needs a new id and a matching case
        // in _internalCallbackOnClick.
        mCallback82 = new ClickCallback(this, 5);
        mCallback80 = new ClickCallback(this, 3);
        mCallback78 = new ClickCallback(this, 1);
        mCallback83 = new ClickCallback(this, 6);
        mCallback81 = new ClickCallback(this, 4);
        // This must run last. The rebind it requests reads every view and callback field assigned
        // above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone is enough for a full rebind. Every group test in executeBindings (0x10,
            // 0x11, 0x12, 0x18) includes it, and it is the only bit that attaches the click
            // listeners.
            mDirtyFlags = 0x10L;
        }
        // Schedules a pass rather than running executeBindings now, so several setter calls in a
        // row fold into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. A lone 0x4 from setHandler also counts, though no
            // view update is tied to it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids must match the ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type throws ClassCastException
        // at the cast.
        if (27 == variableId) {
            // Example: setVariable(27, "x") calls setCustomerName, which sets bit 0x2, so the next
            // pass rewrites only mboundView5.
            setCustomerName((String) variable);
        } else if (4 == variableId) {
            setData((AccountData) variable);
        } else if (3 == variableId) {
            setHandler((AccountHandler) variable);
        } else if (12 == variableId) {
            setCustomerEmail((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCustomerName(@Nullable String CustomerName) {
        // The field is written before the bit is set under the lock, so a pass that sees bit 0x2
        // also reads the new name.
        this.mCustomerName = CustomerName;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Informs callbacks registered on this binding as an Observable; it does not itself touch
        // any view.
        notifyPropertyChanged(27);
        // The view update happens in the scheduled executeBindings pass, not in this setter.
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable AccountData Data) {
        // Ties the observer at slot 0 to the new object so that its change notifications reach
        // onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AccountHandler Handler) {
        // Bit 0x4 drives no view update. Clicks read mHandler when they happen, so a new handler
        // applies from the next click.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setCustomerEmail(@Nullable String CustomerEmail) {
        // Bit 0x8 makes the next pass rewrite only mboundView6, unless a full rebind is also
        // pending.
        this.mCustomerEmail = CustomerEmail;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so every other slot is ignored.
        switch (localFieldId) {
            case 0:
                // The cast holds because setData is the only place that registers an object in
                // slot 0.
                return onChangeData((AccountData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(AccountData Data, int fieldId) {
        // Field id 0 is the all-properties id. Only a whole-object change on AccountData marks it
        // dirty; a notification for a single property returns false and triggers no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class that a rebind is needed.
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock. A setter that runs during this pass then sets its bit for
        // the next pass, and the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals once, so the whole pass works from one set of values even
        // if a setter runs meanwhile.
        java.lang.String customerName = mCustomerName;
        AccountData data = mData;
        int dataIsNullViewGONEViewVISIBLE = 0;
        java.lang.String dataBillingAddress = null;
        boolean dataShippingAddressIsNotEmpty = false;
        List<OrderData> dataRecentOrders = null;
        AccountHandler handler = mHandler;
        java.lang.String customerEmail = mCustomerEmail;
        java.lang.String dataShippingAddress = null;
        boolean dataIsNull = false;
        int dataIsNullViewVISIBLEViewGONE = 0;
        int dataRecentOrdersIsEmptyViewGONEViewVISIBLE = 0;
        boolean dataShippingAddressIsEmpty = false;
        boolean dataRecentOrdersIsEmpty = false;

        // Data group: runs for 0x1 (setData or an AccountData change) and for 0x10 (full rebind).
        if ((dirtyFlags & 0x11L) != 0) {

            // With data null, the shipping address, billing address and orders list all stay null.
            if (data != null) {
                // read data.shippingAddress
                dataShippingAddress = data.getShippingAddress();
                // read data.billingAddress
                dataBillingAddress = data.getBillingAddress();
                // read data.recentOrders
                dataRecentOrders = data.getRecentOrders();
            }

            // read data == null
            dataIsNull = (data) == (null);

            if ((dirtyFlags & 0x11L) != 0) {
                if (dataIsNull) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                }
            }

            // read data.shippingAddress.isEmpty(), false when there is no address
            dataShippingAddressIsEmpty = (dataShippingAddress) != (null) && dataShippingAddress.isEmpty();
            // read data.recentOrders.isEmpty(), false when there is no list
            dataRecentOrdersIsEmpty = (dataRecentOrders) != (null) && dataRecentOrders.isEmpty();
            if ((dirtyFlags & 0x11L) != 0) {
                if (dataRecentOrdersIsEmpty) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // With data null the scroll view is hidden and the progress bar shown; with data
            // present it is the reverse.
            if (dataIsNull) {
                dataIsNullViewGONEViewVISIBLE = View.GONE;
            } else {
                dataIsNullViewGONEViewVISIBLE = View.VISIBLE;
            }
            // A null shipping address counts as not empty. Example: null gives true for
            // mboundView11, and only "" gives false.
            dataShippingAddressIsNotEmpty = !dataShippingAddressIsEmpty;
            // Only a non-null, empty orders list hides mboundView2; a null list leaves it visible.
            if ((dataRecentOrdersIsEmpty)) {
                dataRecentOrdersIsEmptyViewGONEViewVISIBLE = View.GONE;
            } else {
                dataRecentOrdersIsEmptyViewGONEViewVISIBLE = View.VISIBLE;
            }
            if ((dataIsNull)) {
                dataIsNullViewVISIBLEViewGONE = View.VISIBLE;
            } else {
                dataIsNullViewVISIBLEViewGONE = View.GONE;
            }
        }
        // Listeners and underlines are set only on a full rebind: the first pass after
        // construction, or a pass after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // Reattaches the same ClickCallback objects created in the constructor, so no new
            // listener objects are made per pass.
            this.mboundView10.setOnClickListener(mCallback82);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setUnderline(this.mboundView10, true);
            this.mboundView13.setOnClickListener(mCallback83);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setUnderline(this.mboundView13, true);
            this.mboundView14.setOnClickListener(mCallback84);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setUnderline(this.mboundView14, true);
            this.mboundView3.setOnClickListener(mCallback78);
            this.mboundView4.setOnClickListener(mCallback79);
            this.mboundView7.setOnClickListener(mCallback80);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setUnderline(this.mboundView7, true);
            this.mboundView8.setOnClickListener(mCallback81);
        }
        // With data null, both address texts are set to null, and mboundView11 and mboundView2
        // stay visible, as derived above.
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: data with shipping address "" and an empty orders list gives mboundView1
            // VISIBLE, mboundView15 GONE, false for mboundView11 and mboundView2 GONE; data null
            // gives mboundView1 GONE and mboundView15 VISIBLE.
            this.mboundView1.setVisibility(dataIsNullViewGONEViewVISIBLE);
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setVisibility(this.mboundView11, dataShippingAddressIsNotEmpty, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, dataShippingAddress);
            this.mboundView15.setVisibility(dataIsNullViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(dataRecentOrdersIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataBillingAddress);
        }
        // 0x12: the customer name was set, or this is a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {
            // A change to AccountData alone leaves the name text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, customerName);
        }
        // 0x18: the customer email was set, or this is a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, customerEmail);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        AccountHandler handler = mHandler;

        // Source ids map as follows: 1 views all orders (mboundView3); 2 and 3 both edit account
        // info (mboundView4, mboundView7); 4 opens the address book (mboundView8); 5 edits billing
        // (mboundView10); 6 edits shipping (mboundView13); 7 changes shipping (mboundView14). With
        // no handler set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    // Handler methods run on the thread that delivers the click, which for view
                    // clicks is the UI thread.
                    handler.viewAllOrder();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.editAccountInfo();
                }
                break;
            }
            case 3: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.editAccountInfo();
                }
                break;
            }
            case 4: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.viewAddressBook();
                }
                break;
            }
            case 5: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.editBillingAddress();
                }
                break;
            }
            case 6: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.editShippingAddress();
                }
                break;
            }
            case 7: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = false;
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.changeShippingAddress();
                }
                break;
            }
        }
    }
}
