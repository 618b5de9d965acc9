/*
 * Binds an OTP dialog layout so that its verify button and resend view call into an OtpHandler.
 * The handler is the only variable and nothing is observed, so onFieldChange always returns false.
 * executeBindings sets the two click listeners only on a full refresh. Each click goes through
 * _internalCallbackOnClick, which reads the current handler at that moment and ignores the click
 * when none is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.ui.callback.ClickCallback;
import app.otp.OtpHandler;

public class OtpVerifyBinding extends OtpDialogBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(com.metro.ecommerce3.R.id.msg, 4);
        // The title, message and OTP field have ids but no bindings, so they land in slots 3 to 5
        // of the 6-slot bindings array.
        sViewsWithIds.put(com.metro.ecommerce3.R.id.otp, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatButton mboundView1;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback13;

    public OtpVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding registers no observable object.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (AppCompatEditText) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        // resend is a superclass field assigned from the bindings passed above, and its tag is
        // cleared like those of the other bound views.
        this.resend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickCallback(this, 1);
        mCallback13 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit and the only one executeBindings tests. The
                // handler bit 0x1 triggers a pass that changes no view, because the callbacks read
                // mHandler at click time.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is known, and any other id returns false.
        if (3 == variableId) {
            setHandler((OtpHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable OtpHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OtpHandler handler = mHandler;

        // The listeners depend on no variable, so they are set only on a full refresh, such as the
        // first pass after construction.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback12);
            this.resend.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        OtpHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull1 = false;

        // Id 1 calls onVerifyMobile and id 2 calls onResendClick, each only when a handler is set.
        switch(sourceId) {
            case 1: {
                handlerJavaLangObjectNull1 = (handler) != (null);
                if (handlerJavaLangObjectNull1) {
                    handler.onVerifyMobile();
                }
                break;
            }
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.onResendClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
