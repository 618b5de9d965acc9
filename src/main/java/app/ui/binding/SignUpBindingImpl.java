/*
 * Binds a sign-up screen by copying a ProfileData's name, email, password, confirm password,
 * profile URL and their error texts into edit texts and TextInputLayout errors. It also forwards
 * check and click events to an AuthHandler. Setters and onChangeData set bits in mDirtyFlags under
 * the object's lock and ask for a rebind; executeBindings later takes and clears those bits and
 * updates only the views whose bits are set. Bit 0x2000 means a full rebind and is part of every
 * test, so invalidateAll refreshes everything, including listeners and visibilities that are set
 * only then.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;

/**
 * Implementing both callback listener interfaces lets the ClickCallback and CheckedCallback
 * objects route every event back into this object's _internalCallback methods.
 */
public class SignUpBindingImpl extends SignUpBinding implements app.ui.callback.ClickCallback.ClickListener, app.databinding.callback.CheckedCallback.CheckedChangeCallbackListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with these ids go to slots 18 to 23 of the bindings array; mapBindings fills the
        // other slots from the layout's binding tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.country_layout, 20);
        sViewsWithIds.put(R.id.country_spinner, 21);
        sViewsWithIds.put(R.id.url_layout, 22);
        sViewsWithIds.put(R.id.marketplace_tnc_layout, 23);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.CheckBox mboundView11;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView12;
    @NonNull
    private final android.widget.CheckBox mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView16;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView5;
    @NonNull
    private final com.google.android.material.textfield.TextInputLayout mboundView7;
    @NonNull
    private final android.widget.CheckBox mboundView9;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    /**
     * Each callback is built with a source id: 1, 3 and 4 for the checked callbacks, 2, 5, 6 and 7
     * for the click callbacks, matching the cases in the two _internalCallback methods.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback124;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    // listeners
    private InverseBindingListener confirmPasswordEtandroidTextAttrChanged = new SignUpConfirmPasswordWatcher(this);
    /**
     * Each listener is passed to its edit text's text watcher in executeBindings and is notified
     * after every text change of that field; they are attached only on a full rebind.
     */
    private InverseBindingListener emailEtandroidTextAttrChanged = new EmailChangeListener(this);
    private InverseBindingListener nameEtandroidTextAttrChanged = new NameChangeListener(this);
    private InverseBindingListener passwordEtandroidTextAttrChanged = new PasswordChangeListener(this);
    private InverseBindingListener profileUrlEtandroidTextAttrChanged = new ProfileUrlAttrChanged(this);

    public SignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 24 slots, indexes 0 to 23, which
        // the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private SignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the ProfileData in slot 0, registered
        // in setData.
        super(bindingComponent, root, 1
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (android.widget.ScrollView) bindings[19]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.Spinner) bindings[21]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[23]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
                , (androidx.appcompat.widget.Toolbar) bindings[18]
                , (android.widget.LinearLayout) bindings[22]
        );
        // Clearing the tags used to locate the views leaves them free for other use once the
        // fields hold the references.
        this.confirmPasswordEt.setTag(null);
        this.emailEt.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.CheckBox) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.CheckBox) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (androidx.appcompat.widget.AppCompatButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.google.android.material.textfield.TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.CheckBox) bindings[9];
        this.mboundView9.setTag(null);
        this.nameEt.setTag(null);
        this.passwordEt.setTag(null);
        this.profileUrlEt.setTag(null);
        this.signUpNow.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding from the
        // view later.
        setRootTag(root);
        // listeners
        mCallback128 = new app.ui.callback.ClickCallback(this, 7);
        mCallback124 = new app.databinding.callback.CheckedCallback(this, 3);
        mCallback125 = new app.databinding.callback.CheckedCallback(this, 4);
        mCallback126 = new app.ui.callback.ClickCallback(this, 5);
        mCallback122 = new app.databinding.callback.CheckedCallback(this, 1);
        mCallback127 = new app.ui.callback.ClickCallback(this, 6);
        mCallback123 = new app.ui.callback.ClickCallback(this, 2);
        // Replaces the initial all-ones mask with 0x2000 and schedules the first executeBindings,
        // which sets every view and listener.
        invalidateAll();
    }

    /**
     * Maps a changed ProfileData property id to the dirty bits of the views that depend on it and
     * returns true; an unknown id returns false and causes no work. For example, fieldId 28 sets
     * 0xaac, which is 0x800, 0x200, 0x80, 0x20, 0x8 and 0x4. Those are the bits of the five error
     * texts and displayError, so every error and error-enabled state is redrawn while the typed
     * values stay untouched.
     */
    private boolean onChangeData(app.signup.data.ProfileData Data, int fieldId) {
        // Id 0 means the whole object changed; bit 0x1 is tested by every data read, so all fields
        // refresh.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 54) {
            synchronized (this) {
                mDirtyFlags |= 0x14L;
            }
            return true;
        } else if (fieldId == 28) {
            synchronized (this) {
                mDirtyFlags |= 0xaacL;
            }
            return true;
        } else if (fieldId == 58) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 32) {
            synchronized (this) {
                mDirtyFlags |= 0x60L;
            }
            return true;
        } else if (fieldId == 49) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 9) {
            synchronized (this) {
                mDirtyFlags |= 0x180L;
            }
            return true;
        } else if (fieldId == 25) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 52) {
            synchronized (this) {
                mDirtyFlags |= 0x600L;
            }
            return true;
        } else if (fieldId == 35) {
            // 0x1800 covers the profile URL text (0x1000) and its error (0x800).
            synchronized (this) {
                mDirtyFlags |= 0x1800L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts, including the all-ones start value, which is replaced by 0x2000 in the
        // constructor's invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs: 0x2000 is inside every mask tested in executeBindings, so
        // discarding the other pending bits loses no update.
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ProfileData registered in setData, and it is the only observed
        // field.
        switch (localFieldId) {
            case 0:
                return onChangeData((app.signup.data.ProfileData) object, fieldId);
        }
        return false;
    }

    @Override
    public void setData(@Nullable app.signup.data.ProfileData Data) {
        // updateRegistration moves observation from the previous ProfileData to this one, so later
        // changes on the old object no longer reach onChangeData.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the same id that setVariable maps to data, so property listeners on this binding
        // learn that the data changed.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable app.auth.AuthHandler Handler) {
        // The handler is read at event time by the callback methods, and bit 0x2 is outside the
        // 0x3ffd mask, so the rebind this triggers changes no view.
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Returns false for any id other than 4 (data) or 3 (handler), telling the caller the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setData((app.signup.data.ProfileData) variable);
        } else if (3 == variableId) {
            setHandler((app.auth.AuthHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so changes that arrive during this pass
        // set new bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataEmailError = null;
        java.lang.String dataNameError = null;
        app.signup.data.ProfileData data = mData;
        java.lang.String dataConfirmPasswordError = null;
        java.lang.String dataPasswordError = null;
        java.lang.String dataConfirmPassword = null;
        java.lang.String dataPassword = null;
        java.lang.String dataName = null;
        java.lang.String dataProfileURL = null;
        java.lang.String dataProfileURLError = null;
        app.auth.AuthHandler handler = mHandler;
        java.lang.String dataEmail = null;
        boolean dataDisplayError = false;
        boolean AppConfigIsMarketplace = false;

        // 0x3ffd holds every bit from 0x1 to 0x2000 except 0x2, so getters run only when something
        // other than the handler changed.
        if ((dirtyFlags & 0x3ffdL) != 0) {


            if (((dirtyFlags & 0x2201L) != 0)) {
                    // Each read tests 0x2000, 0x1 and its own property bit; here 0x2201 means a
                    // full rebind, a new data object or bit 0x200. A null data leaves the value
                    // null, which clears the view.
                    if (data != null) {
                        // read data.confirmPasswordError
                        dataConfirmPasswordError = data.getConfirmPasswordError();
                    }
            }
            if (((dirtyFlags & 0x2005L) != 0)) {
                    if (data != null) {
                        // read data.emailError
                        dataEmailError = data.getEmailError();
                    }
            }
            if (((dirtyFlags & 0x2801L) != 0)) {
                    if (data != null) {
                        // read data.profileURLError
                        dataProfileURLError = data.getProfileURLError();
                    }
            }
            if (((dirtyFlags & 0x2401L) != 0)) {
                    if (data != null) {
                        // read data.confirmPassword
                        dataConfirmPassword = data.getConfirmPassword();
                    }
            }
            if (((dirtyFlags & 0x2101L) != 0)) {
                    if (data != null) {
                        // read data.password
                        dataPassword = data.getPassword();
                    }
            }
            if (((dirtyFlags & 0x3001L) != 0)) {
                    if (data != null) {
                        // read data.profileURL
                        dataProfileURL = data.getProfileURL();
                    }
            }
            if (((dirtyFlags & 0x2021L) != 0)) {
                    if (data != null) {
                        // read data.nameError
                        dataNameError = data.getNameError();
                    }
            }
            if (((dirtyFlags & 0x2011L) != 0)) {
                    if (data != null) {
                        // read data.email
                        dataEmail = data.getEmail();
                    }
            }
            if (((dirtyFlags & 0x2081L) != 0)) {
                    if (data != null) {
                        // read data.passwordError
                        dataPasswordError = data.getPasswordError();
                    }
            }
            if (((dirtyFlags & 0x2041L) != 0)) {
                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
            }
            if (((dirtyFlags & 0x2009L) != 0)) {
                    // When data is null this stays false, which turns off error display on all
                    // five input layouts.
                    if (data != null) {
                        // read data.displayError
                        dataDisplayError = data.isDisplayError();
                    }
            }
        }

        if ((dirtyFlags & 0x2000L) != 0) {
            // branch flags for the terms and marketplace visibility
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= AccessHelper.isTermAndCondition(this.getRoot().getContext()) ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(app.databinding.AppConfig.isMarketplace) ? 0x8000L : 0x4000L;
            }
        }

        if ((dirtyFlags & 0x2401L) != 0) {
            // TextViewBindingAdapter.setText skips the update when the new text equals the current
            // text, so typing is not disturbed by its own round trip.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordEt, dataConfirmPassword);
        }
        // Everything in this block runs only on a full rebind, so the visibilities read from
        // AccessHelper.isTermAndCondition and AppConfig.isMarketplace are not refreshed when only
        // data changes.
        if ((dirtyFlags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEt, null, null, null, confirmPasswordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, emailEtandroidTextAttrChanged);
            this.mboundView10.setOnClickListener(mCallback123);
            this.mboundView10.setVisibility((AccessHelper.isTermAndCondition(this.getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE));
            // safeUnbox turns a null Boolean into false, so a null isMarketplace hides
            // mboundView11.
            AppConfigIsMarketplace = androidx.databinding.ViewDataBinding.safeUnbox(app.databinding.AppConfig.isMarketplace);
            this.mboundView11.setVisibility((AppConfigIsMarketplace ? android.view.View.VISIBLE : android.view.View.GONE));
            // The null second argument means only the checked callback is attached and no inverse
            // binding listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView11, mCallback124, null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView14, mCallback125, null);
            this.mboundView15.setOnClickListener(mCallback126);
            this.mboundView16.setOnClickListener(mCallback127);
            this.mboundView9.setVisibility((AccessHelper.isTermAndCondition(this.getRoot().getContext()) ? android.view.View.VISIBLE : android.view.View.GONE));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView9, mCallback122, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, nameEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, null, null, null, passwordEtandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.profileUrlEt, null, null, null, profileUrlEtandroidTextAttrChanged);
            this.signUpNow.setOnClickListener(mCallback128);
            // The signUpNow text comes from a string resource and is passed through
            // BindingAdapters.setHtmlText.
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setHtmlText(this.signUpNow, this.signUpNow.getResources().getString(com.metro.ecommerce3.R.string.signin_text_on_sign_up_page));
        }
        if ((dirtyFlags & 0x2011L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEt, dataEmail);
        }
        if ((dirtyFlags & 0x2005L) != 0) {
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setError(this.mboundView1, dataEmailError);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // One displayError value switches error display on or off for all five input layouts
            // together.
            this.mboundView1.setErrorEnabled(dataDisplayError);
            this.mboundView12.setErrorEnabled(dataDisplayError);
            this.mboundView3.setErrorEnabled(dataDisplayError);
            this.mboundView5.setErrorEnabled(dataDisplayError);
            this.mboundView7.setErrorEnabled(dataDisplayError);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setError(this.mboundView12, dataProfileURLError);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setError(this.mboundView3, dataNameError);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setError(this.mboundView5, dataPasswordError);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            com.lorvilia.mobikul.odoo.helper.BindingAdapters.setError(this.mboundView7, dataConfirmPasswordError);
        }
        if ((dirtyFlags & 0x2041L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEt, dataName);
        }
        if ((dirtyFlags & 0x2101L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEt, dataPassword);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileUrlEt, dataProfileURL);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton compoundButton, boolean isChecked) {
        // Ids 1, 3 and 4 reach setTermAndCondition, setSeller and setMarketplaceTermAndCondition.
        // mHandler is read on each event, so a handler set after binding takes effect at once, and
        // a null handler makes the event do nothing.
        switch(sourceId) {
            case 1: {
                app.auth.AuthHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.setTermAndCondition(isChecked);
                }
                break;
            }
            case 3: {
                app.auth.AuthHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.setSeller(isChecked);
                }
                break;
            }
            case 4: {
                app.auth.AuthHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.setMarketplaceTermAndCondition(isChecked);
                }
                break;
            }
        }
    }
    /**
     * Ids 2, 5, 6 and 7 reach viewTermNCond, viewMarketplaceTermNCond, signUp and signIn, from
     * mboundView10, mboundView15, mboundView16 and signUpNow. A null handler makes the click do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 2: {
                app.auth.AuthHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.viewTermNCond();
                }
                break;
            }
            case 5: {
                app.auth.AuthHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.viewMarketplaceTermNCond();
                }
                break;
            }
            case 6: {
                app.auth.AuthHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.signUp();
                }
                break;
            }
            case 7: {
                app.auth.AuthHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.signIn();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
