/*
 * Fills the forgot-password dialog from a SignInForgetPasswordData and a handler. Setters record
 * dirty bits under the instance lock and request a rebind; executeBindings later takes and clears
 * the bits and updates only the views they cover. The email field is two-way: a full rebind
 * attaches EmailWatcher, which writes typed text into the data's username, while setData pushes
 * the username back into the field. Clicks on the two text views go through ClickCallback objects
 * into _internalCallbackOnClick, which reads the handler at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.shop.client.core.handler.customer.ForgotPasswordHandler;
import app.signin.data.SignInForgetPasswordData;

public class ForgotPasswordBindingImpl extends ForgotPasswordBinding implements app.ui.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView forgetPasswordTv;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView dismissTv;
    // listeners
    private final android.view.View.OnClickListener forgetPasswordCallback;
    private final android.view.View.OnClickListener dismissCallback;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener userEmailAttrChanged = new EmailWatcher(this);
    // bit 0: handler, bit 1: data, bit 2: full rebind
    private long dirtyFlags = -1L;

    public ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 asks mapBindings for four view slots, indices 0 to 3, matched to the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private ForgotPasswordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Passes 0 observed fields: the data object is not watched, so only setData or
        // invalidateAll refresh the email text.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.forgetPasswordTv = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.forgetPasswordTv.setTag(null);
        this.dismissTv = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.dismissTv.setTag(null);
        this.userEmail.setTag(null);
        setRootTag(root);
        // listeners
        this.dismissCallback = new app.ui.callback.ClickCallback(this, 2);
        // The ids 2 and 1 given here are the cases switched on in _internalCallbackOnClick.
        this.forgetPasswordCallback = new app.ui.callback.ClickCallback(this, 1);
        // Sets the full-rebind bit so the first executeBindings attaches the listeners and writes
        // the username.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setHandler((ForgotPasswordHandler) variable);
        } else if (4 == variableId) {
            setData((SignInForgetPasswordData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable SignInForgetPasswordData Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 1 alone: the next executeBindings rewrites the email text but leaves the
            // listeners as they are.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable ForgotPasswordHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // No view reads the handler during binding, so bit 0 only keeps hasPendingBindings
            // true until the next pass clears it.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so a setter running during this pass marks a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String dataUsername = null;
        ForgotPasswordHandler handler = mHandler;
        SignInForgetPasswordData data = mData;

        // Mask 6 is data or full rebind; after setData alone the flags are 2, 2 & 6 is nonzero so
        // the username is read, while 2 & 4 is zero so the listeners are not reattached.
        if ((dirtyFlags & 6) != 0) {
            if (data != null) {
                dataUsername = data.getUsername();
            }
        }

        if ((dirtyFlags & 4) != 0) {
            this.forgetPasswordTv.setOnClickListener(forgetPasswordCallback);
            this.dismissTv.setOnClickListener(dismissCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEmail, null, null, null, userEmailAttrChanged);
        }
        if ((dirtyFlags & 6) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, dataUsername);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {

        switch (sourceId) {
            case 1: {
                ForgotPasswordHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                // A click before setHandler, or after it was set to null, does nothing.
                if (handlerJavaLangObjectNull) {
                    handler.forgetPassword();
                }
                break;
            }
            case 2: {
                ForgotPasswordHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.dismissDialog();
                }
                break;
            }
        }
    }
}
