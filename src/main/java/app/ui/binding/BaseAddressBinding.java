/*
 * Declares the view references and bindable variables for fragment_new_address and leaves the
 * setters to a subclass. The subclass passes in the views it has already found and implements the
 * three setters, which write mData, mHandler and mAddressType; the getters here just read those
 * fields back. The static inflate and bind methods choose the concrete class through the layout,
 * so callers hold the result as this base type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import app.address.dialog.AddressForm;
import app.handler.address.AddressHandler;
import app.model.customer.address.AddressData;

/**
 * Abstract base for fragment_new_address: the address form fields and spinners, and the
 * AddressData, AddressHandler and address type variables that AddressFormBinding sets.
 */
public abstract class BaseAddressBinding extends ViewDataBinding {

    /**
     * The form's views are final and non-null, and each is supplied by the subclass constructor.
     */
    @NonNull
    public final TextInputEditText cityEt;

    @NonNull
    public final AppCompatSpinner countrySpinner;

    @NonNull
    public final FloatingActionButton currentLocation;

    @NonNull
    public final NestedScrollView form;

    @NonNull
    public final FloatingActionButton mapMarker;

    @NonNull
    public final TextInputEditText nameEt;

    @NonNull
    public final CardView saveAddressBtnContainer;

    @NonNull
    public final LinearLayout stateContainer;

    @NonNull
    public final AppCompatSpinner stateSpinner;

    @NonNull
    public final TextInputEditText streetEt;

    @NonNull
    public final TextInputEditText telephoneEt;

    @NonNull
    public final AppCompatSpinner townshipSpinner;

    @NonNull
    public final TextInputEditText zipEt;

    @Bindable
    protected AddressData mData;
    @Bindable
    protected AddressHandler mHandler;
    @Bindable
    protected AddressForm.AddressType mAddressType;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks, and it is passed
     * straight to ViewDataBinding.
     */
    protected BaseAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText cityEt, AppCompatSpinner countrySpinner, FloatingActionButton currentLocation, NestedScrollView form, FloatingActionButton mapMarker, TextInputEditText nameEt, CardView saveAddressBtnContainer, LinearLayout stateContainer, AppCompatSpinner stateSpinner, TextInputEditText streetEt, TextInputEditText telephoneEt, AppCompatSpinner townshipSpinner, TextInputEditText zipEt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityEt = cityEt;
        this.countrySpinner = countrySpinner;
        this.currentLocation = currentLocation;
        this.form = form;
        this.mapMarker = mapMarker;
        this.nameEt = nameEt;
        this.saveAddressBtnContainer = saveAddressBtnContainer;
        this.stateContainer = stateContainer;
        this.stateSpinner = stateSpinner;
        this.streetEt = streetEt;
        this.telephoneEt = telephoneEt;
        this.townshipSpinner = townshipSpinner;
        this.zipEt = zipEt;
    }

    /**
     * Implemented by the subclass; getData returns whatever the subclass last stored in mData.
     */
    public abstract void setData(@Nullable AddressData Data);

    @Nullable
    public AddressData getData() {
        return mData;
    }

    public abstract void setHandler(@Nullable AddressHandler Handler);

    @Nullable
    public AddressHandler getHandler() {
        return mHandler;
    }

    public abstract void setAddressType(@Nullable AddressForm.AddressType AddressType);

    @Nullable
    public AddressForm.AddressType getAddressType() {
        return mAddressType;
    }

    /**
     * The non-deprecated inflate and bind overloads only add DataBindingUtil's default component
     * and delegate to the deprecated forms below.
     */
    @NonNull
    public static BaseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BaseAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BaseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_new_address and returns the binding made for that
        // layout, which is cast to this base type.
        return ((BaseAddressBinding) inflateInternal(inflater, R.layout.fragment_new_address, root, attachToRoot, component));
    }

    @NonNull
    @Deprecated
    public static BaseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attaching, so the returned root is detached.
        return ((BaseAddressBinding) inflateInternal(inflater, R.layout.fragment_new_address, null, false, component));
    }

    @Deprecated
    public static BaseAddressBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from fragment_new_address.
        return (BaseAddressBinding) bind(component, view, R.layout.fragment_new_address);
    }
}
