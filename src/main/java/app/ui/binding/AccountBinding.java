/*
 * Keeps an account form in step with its layout. A bitmask records which parts of the form model
 * changed, and executeBindings then pushes only those values to the views: name and password
 * texts, each field's error message and error state, the password switch, and the visibility of
 * the password block. On a full rebind it also attaches the text and switch listeners that carry
 * user edits back into the model, the click listeners, and the views whose state comes from
 * AccessHelper (email verification, GDPR, customer email). Clicks arrive in
 * _internalCallbackOnClick with a numeric source id and go to the current handler. The handler is
 * read only when a click arrives.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.custom.NoChangingBackgroundTextInputLayout;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import app.ui.callback.ClickCallback;
import app.handler.account.AccountInfoHandler;
import app.model.account.AccountFormData;

/**
 * Two-way binding: the five InverseBindingListener fields are attached as text watchers or switch
 * listeners during a full rebind, so user edits flow back into the model, while executeBindings
 * flows model values out to the views.
 */
public class AccountBinding extends AccountInfoBinding implements ClickCallback.ClickListener {

    /**
     * Null means the layout has no included sub-layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two view ids to their slots in the 25-element bindings array, slots 23 and 24,
     * which the constructor hands to the superclass.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.downloadStatus, 23);
        sViewsWithIds.put(R.id.save_button_card, 24);
    }
    /**
     * Each listener receives this binding, giving it access to the current form model when the
     * user changes the view's value.
     */
    private InverseBindingListener changePasswordandroidCheckedAttrChanged = new ChangePasswordCheckedListener(this);
    private InverseBindingListener confirmpasswordEtandroidTextAttrChanged = new ConfirmPasswordTextListener(this);
    private InverseBindingListener nameEtandroidTextAttrChanged = new NameTextListener(this);
    private InverseBindingListener newPasswordEtandroidTextAttrChanged = new NewPasswordTextListener(this);
    private InverseBindingListener oldPasswordEtandroidTextAttrChanged = new OldPasswordTextListener(this);
    /**
     * One bit per tracked property; 0x1000 means rebind everything. The -1 start value is replaced
     * by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    /**
     * The names carry each view's slot in the bindings array, e.g. mboundView10 is bindings[10],
     * the confirm-password input layout.
     */
    private final RelativeLayout mboundView0;
    private final NoChangingBackgroundTextInputLayout mboundView10;
    private final androidx.cardview.widget.CardView mboundView12;
    private final Button mboundView13;
    private final Button mboundView14;
    private final androidx.cardview.widget.CardView mboundView15;
    private final TextView mboundView16;
    private final NoChangingBackgroundTextInputLayout mboundView2;
    private final TextInputEditText mboundView20;
    private final AppCompatButton mboundView21;
    private final AppCompatButton mboundView22;
    private final LinearLayoutCompat mboundView5;
    private final NoChangingBackgroundTextInputLayout mboundView6;
    private final NoChangingBackgroundTextInputLayout mboundView8;

    /**
     * The suffix numbers don't match the source ids: each holds the id given in the constructor,
     * e.g. mCallback43 reports id 1.
     */
    private final View.OnClickListener mCallback47;
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback48;
    private final View.OnClickListener mCallback44;
    private final View.OnClickListener mCallback49;
    private final View.OnClickListener mCallback45;
    private final View.OnClickListener mCallback46;

    public AccountBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 25-slot array from the inflated root, one slot per bound or
        // id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private AccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only slot 0, the form model, is registered
        // in setData.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[24]
            );
        // Clears the view tags that were used to find the bound views.
        this.changePassword.setTag(null);
        this.confirmpasswordEt.setTag(null);
        this.download.setTag(null);
        this.downloadRequest.setTag(null);
        this.emailVerificationLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (NoChangingBackgroundTextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (androidx.cardview.widget.CardView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (Button) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (androidx.cardview.widget.CardView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (NoChangingBackgroundTextInputLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (AppCompatButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (AppCompatButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView5 = (LinearLayoutCompat) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (NoChangingBackgroundTextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (NoChangingBackgroundTextInputLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.nameEt.setTag(null);
        this.nestedScrollView.setTag(null);
        this.newPasswordEt.setTag(null);
        this.oldPasswordEt.setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // listeners
        mCallback47 = new ClickCallback(this, 5);
        // The number given to each ClickCallback is the sourceId later switched on in
        // _internalCallbackOnClick; ids 1 to 7 each have a case there.
        mCallback43 = new ClickCallback(this, 1);
        mCallback48 = new ClickCallback(this, 6);
        mCallback44 = new ClickCallback(this, 2);
        mCallback49 = new ClickCallback(this, 7);
        mCallback45 = new ClickCallback(this, 3);
        mCallback46 = new ClickCallback(this, 4);
        // Schedules the first full bind so every view gets its initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flags rather than OR-ing them, since 0x1000 alone already triggers
                // every section of executeBindings.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including the handler-only bit 0x2, is still waiting for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 4 is the form model and 3 is the handler; any other id returns false so the
        // caller knows the variable was not taken.
        if (4 == variableId) {
            setData((AccountFormData) variable);
        }
        else if (3 == variableId) {
            setHandler((AccountInfoHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(AccountFormData Data) {
        // Registers on the new model under local field 0, so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 4 changed, then asks for a rebind.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setHandler(AccountInfoHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x2 appears in none of the masks tested in executeBindings, so a new handler
            // causes no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the form model, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData((AccountFormData) object, fieldId);
        }
        return false;
    }
    // fieldId values are the generated binding property ids of the form data
    private boolean onChangeData(AccountFormData Data, int fieldId) {
        // Property id 0 means the whole model changed. Bit 0x1 is part of every read mask below,
        // so every model-driven view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 28) {
            // 0x2a4 = 0x4 | 0x20 | 0x80 | 0x200, the four error bits: name, old password, new
            // password and confirm password errors.
            synchronized(this) {
                    mDirtyFlags |= 0x2a4L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    // 0xc = 0x4 | 0x8, refreshing both the name error and the name text.
                    mDirtyFlags |= 0xcL;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    // 0x1a0 = 0x20 | 0x80 | 0x100: old-password error, new-password error and
                    // new-password text.
                    mDirtyFlags |= 0x1a0L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    // 0x600 = 0x200 | 0x400: confirm-password error and confirm-password text.
                    mDirtyFlags |= 0x600L;
            }
            return true;
        }
        // An unrecognised property id leaves the flags untouched and reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A change that arrives while binding sets fresh
            // bits and gets its own pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to locals so a concurrent setData or setHandler can't swap the objects during
        // this pass.
        AccountFormData data = mData;
        AccountInfoHandler handler = mHandler;

        if ((dirtyFlags & 0x1000L) != 0) {
            if ((dirtyFlags & 0x1000L) != 0) {
                // Sets only local bits above 0x1000 in dirtyFlags; none of the later sections test
                // those bits.
                if (AccessHelper.isEmailVerified(getRoot().getContext())) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                dirtyFlags |= AccessHelper.isEmailVerified(getRoot().getContext()) && AccessHelper.isGdprEnable(getRoot().getContext()) ? 0x40000L : 0x20000L;
            }
        }
        boolean changePassword = false;
        java.lang.String dataConfirmNewPassword = null;
        java.lang.String dataConfirmNewPasswordError = null;
        boolean confirmNewPasswordErrorEnabled = false;
        java.lang.String dataOldPasswordError = null;
        boolean oldPasswordErrorEnabled = false;
        java.lang.String dataOldPassword = null;
        java.lang.String dataNewPassword = null;
        java.lang.String dataNewPasswordError = null;
        boolean newPasswordErrorEnabled = false;
        java.lang.String dataName = null;
        java.lang.String dataNameError = null;
        boolean nameErrorEnabled = false;

        // 0x1ffd covers every model bit and 0x1000 but not the handler bit 0x2. With a null model
        // every value below keeps its default: null texts, an unchecked switch and enabled errors.
        if ((dirtyFlags & 0x1ffdL) != 0) {

            // Each mask pairs one property bit with 0x1 (whole model) and 0x1000 (full rebind),
            // e.g. 0x1101 for the new password.
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (data != null) {
                        // read data.getNewPassword()
                        dataNewPassword = data.getNewPassword();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (data != null) {
                        // read data.getNewPasswordError()
                        dataNewPasswordError = data.getNewPasswordError();
                    }
                    // the error stays enabled unless the message is an empty string
                    newPasswordErrorEnabled = dataNewPasswordError != null ? !dataNewPasswordError.isEmpty() : true;
            }
            // Old password: 0x40 | 0x1 | 0x1000.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (data != null) {
                        // read data.getOldPassword()
                        dataOldPassword = data.getOldPassword();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (data != null) {
                        // read data.isChangePassword()
                        changePassword = data.isChangePassword();
                    }
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (data != null) {
                        // read data.getOldPasswordError()
                        dataOldPasswordError = data.getOldPasswordError();
                    }
                    // Same rule as the new-password error: null gives true, "" gives false,
                    // "Required" gives true.
                    oldPasswordErrorEnabled = dataOldPasswordError != null ? !dataOldPasswordError.isEmpty() : true;
            }
            // 0x1005: the name-error bit 0x4 with the model and full-rebind bits.
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (data != null) {
                        // read data.getNameError()
                        dataNameError = data.getNameError();
                    }
                    // So a model with no name error object still shows the error area enabled.
                    // Only an explicit empty string turns it off.
                    nameErrorEnabled = dataNameError != null ? !dataNameError.isEmpty() : true;
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (data != null) {
                        // read data.getConfirmNewPassword()
                        dataConfirmNewPassword = data.getConfirmNewPassword();
                    }
            }
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (data != null) {
                        // read data.getConfirmNewPasswordError()
                        dataConfirmNewPasswordError = data.getConfirmNewPasswordError();
                    }
                    // Same null/empty rule for the confirm-password error.
                    confirmNewPasswordErrorEnabled = dataConfirmNewPasswordError != null ? !dataConfirmNewPasswordError.isEmpty() : true;
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (data != null) {
                        // read data.getName()
                        dataName = data.getName();
                    }
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (data != null) {
                        // read data.isDisplayError()
                        data.isDisplayError();
                    }
            }
        }
        // The switch state and the visibility of the password block (mboundView5) share bit 0x10,
        // so they always update together.
        if ((dirtyFlags & 0x1011L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.changePassword, changePassword);
            BindingAdapters.setVisibility(this.mboundView5, changePassword, 0);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Listeners are attached only on a full rebind. Later partial rebinds change values
            // without re-adding watchers.
            CompoundButtonBindingAdapter.setListeners(this.changePassword, null, this.changePasswordandroidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.confirmpasswordEt, null, null, null, this.confirmpasswordEtandroidTextAttrChanged);
            this.download.setOnClickListener(this.mCallback46);
            this.downloadRequest.setOnClickListener(this.mCallback47);
            // The verification layout shows only while the email is not verified. Checked on full
            // rebinds only, so a change in verification status shows up after the next
            // invalidateAll.
            this.emailVerificationLayout.setVisibility(AccessHelper.isEmailVerified(getRoot().getContext()) ? View.GONE : View.VISIBLE);
            // Cards 12 and 15 both need a verified email and GDPR enabled.
            this.mboundView12.setVisibility(AccessHelper.isEmailVerified(getRoot().getContext()) && AccessHelper.isGdprEnable(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView13.setOnClickListener(this.mCallback43);
            this.mboundView14.setOnClickListener(this.mCallback44);
            this.mboundView15.setVisibility(AccessHelper.isEmailVerified(getRoot().getContext()) && AccessHelper.isGdprEnable(getRoot().getContext()) ? View.VISIBLE : View.GONE);
            this.mboundView16.setOnClickListener(this.mCallback45);
            // The email field shows the customer email from AccessHelper, not a value from the
            // form model.
            TextViewBindingAdapter.setText(this.mboundView20, AccessHelper.getCustomerEmail(getRoot().getContext()));
            this.mboundView21.setOnClickListener(this.mCallback48);
            this.mboundView22.setOnClickListener(this.mCallback49);
            TextViewBindingAdapter.setTextWatcher(this.nameEt, null, null, null, this.nameEtandroidTextAttrChanged);
            // Bottom margin equals the sum of the generic button height and the generic spacing
            // dimension, read in pixels from resources.
            BindingAdapters.setLayoutMarginBottom(this.nestedScrollView, this.nestedScrollView.getResources().getDimension(R.dimen.button_height_generic) + this.nestedScrollView.getResources().getDimension(R.dimen.spacing_generic));
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEt, null, null, null, this.newPasswordEtandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordEt, null, null, null, this.oldPasswordEtandroidTextAttrChanged);
        }
        // Writing text here also fires the attached watcher. Through
        // TextViewBindingAdapter.setText, equal text is not set again, which avoids a write-back
        // loop.
        if ((dirtyFlags & 0x1401L) != 0) {

            TextViewBindingAdapter.setText(this.confirmpasswordEt, dataConfirmNewPassword);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // The error text is set before the enabled flag. An empty message then disables the
            // error area.
            BindingAdapters.setError(this.mboundView10, dataConfirmNewPasswordError);
            this.mboundView10.setErrorEnabled(confirmNewPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            BindingAdapters.setError(this.mboundView2, dataNameError);
            this.mboundView2.setErrorEnabled(nameErrorEnabled);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            BindingAdapters.setError(this.mboundView6, dataOldPasswordError);
            this.mboundView6.setErrorEnabled(oldPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            BindingAdapters.setError(this.mboundView8, dataNewPasswordError);
            this.mboundView8.setErrorEnabled(newPasswordErrorEnabled);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            TextViewBindingAdapter.setText(this.nameEt, dataName);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            TextViewBindingAdapter.setText(this.newPasswordEt, dataNewPassword);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            TextViewBindingAdapter.setText(this.oldPasswordEt, dataOldPassword);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // data
        AccountFormData data = mData;
        // handler
        AccountInfoHandler handler = mHandler;

        // Every case checks the handler for null and does nothing without one. The deactivate
        // cases also need the model.
        switch(sourceId) {
            // Source 5 comes from the downloadRequest view (mCallback47).
            case 5: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickDownloadRequest();
                }
                break;
            }
            // Source 1 is button mboundView13 and source 2 is mboundView14. Both call
            // onClickDeactivate, with the model's temporary and permanent values respectively.
            case 1: {
                // handler != null
                boolean handlerJavaLangObjectNull1 = (handler) != (null);
                // data != null
                boolean dataJavaLangObjectNull1 = (data) != (null);
                // handler != null && data != null
                boolean handlerJavaLangObjectNullDataJavaLangObjectNull = (handlerJavaLangObjectNull1) && (dataJavaLangObjectNull1);
                if (handlerJavaLangObjectNullDataJavaLangObjectNull) {
                    handler.onClickDeactivate(data.getTemporary());
                }
                break;
            }
            // Source 6 is button mboundView21, which starts email verification.
            case 6: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.emailVerification();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull2 = (handler) != (null);
                // data != null
                boolean dataJavaLangObjectNull2 = (data) != (null);
                // handler != null && data != null
                boolean handlerJavaLangObjectNullDataJavaLangObjectNull2 = (handlerJavaLangObjectNull2) && (dataJavaLangObjectNull2);
                if (handlerJavaLangObjectNullDataJavaLangObjectNull2) {
                    handler.onClickDeactivate(data.getPermanent());
                }
                break;
            }
            // Source 7 is button mboundView22, which saves the account info.
            case 7: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.saveAccountInfo();
                }
                break;
            }
            // Source 3 is text view mboundView16, and source 4 below is the download view.
            case 3: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickDownload();
                }
                break;
            }
            case 4: {
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onClickDownloadData();
                }
                break;
            }
            // An id outside 1 to 7 is ignored.
            default:
                break;
        }
    }
}
