/*
 * Holds the views of the otp_dialog layout and an OtpHandler variable, and gives static ways to
 * get an instance. The views are a message text, a title text, an OTP edit field and a resend
 * text. The inflate overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the deprecated overloads, which call inflateInternal with
 * R.layout.otp_dialog. bind does the same for a view that is already inflated. A concrete subclass
 * must implement setHandler and store the value in mHandler, which getHandler reads back.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.metro.ecommerce3.R;

import app.otp.OtpHandler;

public abstract class OtpDialogBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView msg;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText otp;
    @NonNull
    public final android.widget.TextView resend;
    @NonNull
    public final android.widget.TextView title;
    /**
     * Written only by a subclass's setHandler; until that runs it is null, so getHandler can
     * return null.
     */
    protected OtpHandler mHandler;

    protected OtpDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView msg
        , androidx.appcompat.widget.AppCompatEditText otp
        , android.widget.TextView resend
        , android.widget.TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msg = msg;
        this.otp = otp;
        this.resend = resend;
        this.title = title;
    }

    @NonNull
    @Deprecated
    public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.otp_dialog and returns its binding; attachToRoot
        // decides whether the new views are added to root or only use it for layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.otp_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtpDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated tree is detached and gets no
        // layout parameters from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.otp_dialog, null, false, component);
    }

    @Deprecated
    public static OtpDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so the result is cast to this layout's
        // type.
        return (OtpDialogBinding)bind(component, view, R.layout.otp_dialog);
    }

    public static OtpDialogBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public abstract void setHandler(@Nullable app.otp.OtpHandler handler);
    public OtpHandler getHandler() {
        return mHandler;
    }
}
