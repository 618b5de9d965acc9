/*
 * Binds an address entry form to an observable AddressData and an AddressHandler. executeBindings
 * copies the name, phone, street, city and zip values and their error messages into the edit texts
 * and input layouts. Five InverseBindingListener watchers copy each edit back into the same
 * AddressData. Setters and property-change callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings later reads and clears those bits and updates just the views whose masks
 * match. Bit 0x4000 is the full-refresh bit set by invalidateAll, and it is the only path that
 * attaches the watchers and the two click listeners, which forward through ClickCallback ids 1 and
 * 2 to whatever handler is set when the click happens.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.custom.NoChangingBackgroundTextInputLayout;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import app.address.dialog.AddressForm;
import app.ui.callback.ClickCallback;
import app.handler.address.AddressHandler;
import app.model.customer.address.AddressData;

@SuppressWarnings("unchecked")
public class AddressFormBinding extends BaseAddressBinding implements ClickCallback.ClickListener {

    /**
     * No included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding array slots 14 to 19 for views found by id rather than by binding
     * tag; the constructor casts those slots to the township, country and state spinners, the
     * state container, the map marker and the save-button container.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.township_spinner, 14);
        sViewsWithIds.put(R.id.country_spinner, 15);
        sViewsWithIds.put(R.id.state_container, 16);
        sViewsWithIds.put(R.id.state_spinner, 17);
        sViewsWithIds.put(R.id.map_marker, 18);
        sViewsWithIds.put(R.id.save_address_btn_container, 19);
    }

    @NonNull
    private final AppCompatButton saveAddressButton;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each input layout shows the error text of one field; executeBindings pairs it with the
     * matching edit text through a shared dirty bit.
     */
    @NonNull
    private final NoChangingBackgroundTextInputLayout zipLayout;
    @NonNull
    private final NoChangingBackgroundTextInputLayout nameLayout;
    @NonNull
    private final NoChangingBackgroundTextInputLayout phoneLayout;
    @NonNull
    private final NoChangingBackgroundTextInputLayout streetLayout;
    @NonNull
    private final NoChangingBackgroundTextInputLayout cityLayout;
    /**
     * Built once in the constructor as a ClickCallback with source id 1 and attached to
     * currentLocation only during a full refresh.
     */
    @Nullable
    private final View.OnClickListener currentLocationClickListener;
    /**
     * ClickCallback with source id 2, attached to the save button during a full refresh.
     */
    @Nullable
    private final View.OnClickListener saveAddressClickListener;
    /**
     * Inverse binding for the city field: it reads mData at each change, so a replaced data object
     * receives later edits, and drops the edit when no data is set.
     */
    private InverseBindingListener cityEtTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {

            String cityEtInput = TextViewBindingAdapter.getTextString(cityEt);

            AddressData dataItem = mData;

            boolean dataItemJavaLangObjectNull = (dataItem) != null;

            if (dataItemJavaLangObjectNull) {
                dataItem.setCity(cityEtInput);
            }
        }
    };
    /**
     * Same pattern as the city watcher, writing the name field's text through setName.
     */
    private InverseBindingListener nameEtTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {

            String nameEtInput = TextViewBindingAdapter.getTextString(nameEt);

            AddressData dataItem = mData;
            boolean dataItemJavaLangObjectNull = (dataItem) != null;


            if (dataItemJavaLangObjectNull) {

                dataItem.setName(nameEtInput);
            }
        }
    };
    /**
     * Writes the street field's text through setStreet; ignored while mData is null.
     */
    private InverseBindingListener streetEtTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {

            String streetEtInput = TextViewBindingAdapter.getTextString(streetEt);

            AddressData dataItem = mData;
            boolean dataItemJavaLangObjectNull = (dataItem) != null;


            if (dataItemJavaLangObjectNull) {

                dataItem.setStreet(streetEtInput);
            }
        }
    };
    /**
     * Writes the telephone field's text through setPhone; ignored while mData is null.
     */
    private InverseBindingListener telephoneEtTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {

            String telephoneEtInput = TextViewBindingAdapter.getTextString(telephoneEt);

            AddressData dataItem = mData;
            boolean dataItemJavaLangObjectNull = (dataItem) != null;


            if (dataItemJavaLangObjectNull) {

                dataItem.setPhone(telephoneEtInput);
            }
        }
    };
    /**
     * Writes the zip field's text through setZip; ignored while mData is null.
     */
    private InverseBindingListener zipEtTextWatcher = new InverseBindingListener() {

        @Override
        public void onChange() {

            String zipEtInput = TextViewBindingAdapter.getTextString(zipEt);
            AddressData dataItem = mData;

            boolean dataItemJavaLangObjectNull = (dataItem) != null;


            if (dataItemJavaLangObjectNull) {

                dataItem.setZip(zipEtInput);
            }
        }
    };
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4000 before
     * any binding runs. Access is locked so a bit set while executeBindings copies the flags is
     * not lost.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills a 20-slot array, using binding tags for slots 0 to
     * 13 and sViewsWithIds for slots 14 to 19.
     */
    public AddressFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private AddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the AddressData registered in setData.
        // The casts rely on fixed slot positions, so this order must match the layout's tags and
        // sViewsWithIds.
        super(bindingComponent, root, 1
                , (TextInputEditText) bindings[9], (AppCompatSpinner) bindings[15], (FloatingActionButton) bindings[12]
                , (NestedScrollView) bindings[1], (FloatingActionButton) bindings[18], (TextInputEditText) bindings[3]
                , (CardView) bindings[19], (LinearLayout) bindings[16], (AppCompatSpinner) bindings[17], (TextInputEditText) bindings[7]
                , (TextInputEditText) bindings[5], (AppCompatSpinner) bindings[14], (TextInputEditText) bindings[11]
        );
        // Binding tags used during mapping are cleared from the tagged views; slots 14 to 19 were
        // found by id and are left alone.
        this.cityEt.setTag(null);
        this.currentLocation.setTag(null);
        this.form.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.zipLayout = (NoChangingBackgroundTextInputLayout) bindings[10];
        this.zipLayout.setTag(null);
        this.saveAddressButton = (AppCompatButton) bindings[13];
        this.saveAddressButton.setTag(null);
        this.nameLayout = (NoChangingBackgroundTextInputLayout) bindings[2];
        this.nameLayout.setTag(null);
        this.phoneLayout = (NoChangingBackgroundTextInputLayout) bindings[4];
        this.phoneLayout.setTag(null);
        this.streetLayout = (NoChangingBackgroundTextInputLayout) bindings[6];
        this.streetLayout.setTag(null);
        this.cityLayout = (NoChangingBackgroundTextInputLayout) bindings[8];
        this.cityLayout.setTag(null);
        this.nameEt.setTag(null);
        this.streetEt.setTag(null);
        this.telephoneEt.setTag(null);
        this.zipEt.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // The listeners must exist before invalidateAll so the first full refresh has something to
        // attach.
        currentLocationClickListener = new ClickCallback(this, 1);
        saveAddressClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit; every mask tested in executeBindings includes
            // 0x4000, so the next pass rereads all values and reattaches the watchers and
            // listeners.
            mDirtyFlags = 16384;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches generic variable ids: 4 goes to setData, 21 to setAddressType and 3 to
        // setHandler. Any other id returns false so the caller knows the value was not taken.
        boolean variableSet = true;
        if (4 == variableId) {
            setData((AddressData) variable);
        } else if (21 == variableId) {
            setAddressType((AddressForm.AddressType) variable);
        } else if (3 == variableId) {
            setHandler((AddressHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable AddressData data) {
        // Registers data as observed field 0 so its property changes reach onFieldChange,
        // replacing any earlier registration. Bit 0x1 is in every data mask, so the next pass
        // rereads all values and errors; with null data those values bind as null.
        updateRegistration(0, data);
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable AddressHandler handler) {
        // Only bit 0x4 is set, and no mask in executeBindings tests it; click callbacks read
        // mHandler at click time, so a new handler applies from the next click.
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAddressType(@Nullable AddressForm.AddressType addressType) {
        // Only stores the type; no dirty bit, notification or rebind request follows.
        this.mAddressType = addressType;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the AddressData, is observed; false for any other slot tells the
        // framework no rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeData((AddressData) object, fieldId);
        }
        return false;
    }

    // Marks the bindings that depend on the changed property of the observed address data as dirty.
    private boolean onChangeData(AddressData data, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1 dirties every data-driven view.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x18L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0xaa8L;
            }
            return true;
        } else if (fieldId == 56) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 29) {
            // 0x60 refreshes the phone error (0x20) and the phone text (0x40).
            synchronized (this) {
                mDirtyFlags |= 0x60L;
            }
            return true;
        } else if (fieldId == 48) {
            // 0x180 refreshes the street error (0x80) and the street text (0x100).
            synchronized (this) {
                mDirtyFlags |= 0x180L;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 40) {
            // 0x600 refreshes the city error (0x200) and the city text (0x400).
            synchronized (this) {
                mDirtyFlags |= 0x600L;
            }
            return true;
        } else if (fieldId == 11) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 18) {
            // 0x1800 refreshes the zip error (0x800) and the zip text (0x1000).
            synchronized (this) {
                mDirtyFlags |= 0x1800L;
            }
            return true;
        }
        // Unlisted field ids mark nothing and report no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step; a change arriving during this pass sets
        // fresh bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataZip = null;
        java.lang.String dataCityError = null;
        java.lang.String dataZipCodeError = null;
        AddressData data = mData;
        java.lang.String dataCity = null;
        boolean dataDisplayError = false;
        java.lang.String dataStreetError = null;
        java.lang.String dataPhoneError = null;
        java.lang.String dataNameError = null;
        java.lang.String dataStreet = null;
        java.lang.String dataName = null;
        AddressHandler handler = mHandler;
        java.lang.String dataPhone = null;
        boolean dataPhoneErrorJavaLangStringEmptyJavaLangObjectboolean = false;
        boolean dataZipCodeErrorJavaLangStringEmptyJavaLangObjectboolean = false;
        boolean dataStreetErrorJavaLangStringEmptyJavaLangObjectboolean = false;
        boolean dataCityErrorJavaLangStringEmptyJavaLangObjectboolean = false;
        boolean dataNameErrorJavaLangStringEmptyJavaLangObjectboolean = false;

        // 0x7ff9 is exactly the union of the read masks below, so when only bit 0x4 is set no
        // getter is called.
        if ((dirtyFlags & 0x7ff9L) != 0) {
            // Each block calls its getter only when its own bit, the data bit 0x1 or the
            // full-refresh bit 0x4000 is set; a null data leaves the value null.
            if ((dirtyFlags & 0x5001L) != 0) {


                    if (data != null) {
                        // read data.zip
                        dataZip = data.getZip();
                    }
            }
            // The error state is on unless the message is an empty string: a null message gives
            // !false, which is true; "" gives false; any non-empty text gives true.
            if ((dirtyFlags & 0x4201L) != 0) {


                    if (data != null) {
                        // read data.cityError
                        dataCityError = data.getCityError();
                    }


                    // read !data.cityError.empty
                    dataCityErrorJavaLangStringEmptyJavaLangObjectboolean = !(((dataCityError) != null) ? dataCityError.isEmpty() : false);
            }
            if ((dirtyFlags & 0x4041L) != 0) {


                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
            }
            if ((dirtyFlags & 0x4021L) != 0) {


                    if (data != null) {
                        // read data.phoneError
                        dataPhoneError = data.getPhoneError();
                    }


                    // read !data.phoneError.empty
                    dataPhoneErrorJavaLangStringEmptyJavaLangObjectboolean = !(((dataPhoneError) != null) ? dataPhoneError.isEmpty() : false);
            }
            if ((dirtyFlags & 0x4081L) != 0) {


                    if (data != null) {
                        // read data.streetError
                        dataStreetError = data.getStreetError();
                    }


                    // read !data.streetError.empty
                    dataStreetErrorJavaLangStringEmptyJavaLangObjectboolean = !(((dataStreetError) != null) ? dataStreetError.isEmpty() : false);
            }
            if ((dirtyFlags & 0x4009L) != 0) {


                    if (data != null) {
                        // read data.nameError
                        dataNameError = data.getNameError();
                    }


                    // read !data.nameError.empty
                    dataNameErrorJavaLangStringEmptyJavaLangObjectboolean = !(((dataNameError) != null) ? dataNameError.isEmpty() : false);
            }
            if ((dirtyFlags & 0x4401L) != 0) {


                    if (data != null) {
                        // read data.city
                        dataCity = data.getCity();
                    }
            }
            if ((dirtyFlags & 0x4801L) != 0) {


                    if (data != null) {
                        // read data.zipCodeError
                        dataZipCodeError = data.getZipCodeError();
                    }


                    // read !data.zipCodeError.empty
                    dataZipCodeErrorJavaLangStringEmptyJavaLangObjectboolean = !(((dataZipCodeError) != null) ? dataZipCodeError.isEmpty() : false);
            }
            if ((dirtyFlags & 0x4101L) != 0) {


                    if (data != null) {
                        // read data.street
                        dataStreet = data.getStreet();
                    }
            }
            if ((dirtyFlags & 0x4011L) != 0) {


                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if ((dirtyFlags & 0x6001L) != 0) {


                    if (data != null) {
                        // read data.displayError
                        dataDisplayError = data.isDisplayError();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4401L) != 0) {

            // Values are pushed only after all reads finish; the watchers attached below then
            // report user edits back.
            TextViewBindingAdapter.setText(this.cityEt, dataCity);
        }
        // Runs only on a full refresh, which the constructor triggers once; later data changes
        // keep the same watchers and listeners.
        if ((dirtyFlags & 0x4000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.cityEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, cityEtTextWatcher);
            this.currentLocation.setOnClickListener(currentLocationClickListener);
            // The scroll form's bottom margin becomes button height plus generic spacing, both
            // read as pixel values from dimension resources.
            BindingAdapters.setLayoutMarginBottom(this.form, this.form.getResources().getDimension(R.dimen.button_height_generic) + this.form.getResources().getDimension(R.dimen.spacing_generic));
            this.saveAddressButton.setOnClickListener(saveAddressClickListener);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEtTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.streetEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, streetEtTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.telephoneEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, telephoneEtTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.zipEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, zipEtTextWatcher);
        }
        if ((dirtyFlags & 0x4801L) != 0) {

            // Message and enabled flag come from the same read, so they change together.
            BindingAdapters.setError(this.zipLayout, dataZipCodeError);
            this.zipLayout.setErrorEnabled(dataZipCodeErrorJavaLangStringEmptyJavaLangObjectboolean);
        }
        if ((dirtyFlags & 0x4009L) != 0) {

            // The name layout refreshes on bit 0x8, set by field ids 19, 28 and 32.
            BindingAdapters.setError(this.nameLayout, dataNameError);
            this.nameLayout.setErrorEnabled(dataNameErrorJavaLangStringEmptyJavaLangObjectboolean);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

            BindingAdapters.setError(this.phoneLayout, dataPhoneError);
            this.phoneLayout.setErrorEnabled(dataPhoneErrorJavaLangStringEmptyJavaLangObjectboolean);
        }
        if ((dirtyFlags & 0x4081L) != 0) {

            BindingAdapters.setError(this.streetLayout, dataStreetError);
            this.streetLayout.setErrorEnabled(dataStreetErrorJavaLangStringEmptyJavaLangObjectboolean);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

            // The city layout refreshes on bit 0x200, set by field ids 28, 40 and 67.
            BindingAdapters.setError(this.cityLayout, dataCityError);
            this.cityLayout.setErrorEnabled(dataCityErrorJavaLangStringEmptyJavaLangObjectboolean);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

            TextViewBindingAdapter.setText(this.nameEt, dataName);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            TextViewBindingAdapter.setText(this.streetEt, dataStreet);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

            TextViewBindingAdapter.setText(this.telephoneEt, dataPhone);
        }
        if ((dirtyFlags & 0x5001L) != 0) {

            // Zip text refreshes on bit 0x1000, which only field id 18 sets besides the data and
            // full-refresh bits.
            TextViewBindingAdapter.setText(this.zipEt, dataZip);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        AddressHandler handler = mHandler;

        switch(sourceId) {
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {

                    handler.saveAddress();
                }
                break;
            }
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);

                if (handlerJavaLangObjectNull) {

                    handler.getCurrentLocation();
                }
                break;
            }
        }
    }
}
