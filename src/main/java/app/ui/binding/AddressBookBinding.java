package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.address.AddressBookData;
import app.handler.address.AddressBookHandler;

import com.metro.ecommerce3.R;

/**
 * Abstract binding for fragment_address_book with variables data, handler and canEdit; the
 * concrete subclass does the binding.
 */
public abstract class AddressBookBinding extends ViewDataBinding {
    public final RecyclerView additionalAddressRv;
    public final AppCompatTextView appCompatTextView2;
    /**
     * Boxed Boolean, so canEdit is null until it is set; code reading it must allow for that.
     */
    protected Boolean mCanEdit;
    protected AddressBookData mData;
    protected AddressBookHandler mHandler;

    protected AddressBookBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView additionalAddressRv, AppCompatTextView appCompatTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalAddressRv = additionalAddressRv;
        this.appCompatTextView2 = appCompatTextView2;
    }

    /**
     * Uses the app-wide default DataBindingComponent, as the other overloads without a component
     * do.
     */
    public static AddressBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AddressBookBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddressBookBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public Boolean getCanEdit() {
        return mCanEdit;
    }

    public abstract void setCanEdit(Boolean CanEdit);

    public AddressBookData getData() {
        return mData;
    }

    public abstract void setData(AddressBookData Data);

    public AddressBookHandler getHandler() {
        return mHandler;
    }

    public abstract void setHandler(AddressBookHandler Handler);

    @Deprecated
    public static AddressBookBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_book, root, attachToRoot, component);
    }

    @Deprecated
    public static AddressBookBinding inflate(LayoutInflater inflater, Object component) {
        // No parent and attachToRoot false: the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_address_book, null, false, component);
    }

    /**
     * This method receives the view that is being bound to and the bindingComponent (if provided
     * from the constructor) and is responsible for returning an instance of the Binding class
     * that represents the View that was provided.
     *
     * @param view The View that is being bound to.
     * @param bindingComponent The optional DataBindingComponent that may have been provided
     *                         as part of the constructor.
     * @return An instance of the Binding class which represents the given View.
     */
    @Deprecated
    public static AddressBookBinding bind(View view, Object bindingComponent) {
        // The cast holds only when view is the root of a fragment_address_book layout.
        return (AddressBookBinding)bind(bindingComponent, view, R.layout.fragment_address_book);
    }
}
