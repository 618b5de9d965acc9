/*
 * Concrete binding for the rate-app dialog layout. It maps four views, sets the title font and
 * wires the later and now buttons through ClickCallback ids 1 and 2 to the ReviewHandler. Only the
 * full-refresh bit 0x2, set by invalidateAll from the constructor, makes executeBindings touch
 * views. setHandler sets bit 0x1 and notifies, but handler changes reach the buttons through
 * _internalCallbackOnClick, which reads mHandler at each click. With no observable fields,
 * onFieldChange always returns false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvilia.mobikul.odoo.helper.BindingAdapters;
import app.ui.callback.ClickCallback;
import app.handler.home.ReviewHandler;

@SuppressWarnings("unchecked")
public class ReviewPromptBinding extends RateAppDialogBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is found by its binding tag, none by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView titleText;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView laterButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView nowButton;
    @Nullable
    private final View.OnClickListener nowClickListener;
    @Nullable
    private final View.OnClickListener laterClickListener;

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ReviewPromptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, 0 to 3, which the private constructor casts in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReviewPromptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, so only setHandler and invalidateAll request
        // rebinds.
        super(bindingComponent, root, 0);
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Binding tags used during mapping are cleared once each view is held.
        this.rootLayout.setTag(null);
        this.titleText = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.titleText.setTag(null);
        this.laterButton = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.laterButton.setTag(null);
        this.nowButton = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.nowButton.setTag(null);
        setRootTag(root);
        // The now button gets source id 2 and the later button id 1; _internalCallbackOnClick must
        // use the same numbering.
        nowClickListener = new ClickCallback(this, 2);
        laterClickListener = new ClickCallback(this, 1);
        // The listeners exist before this call, so the first full refresh can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit, the one bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted; any other id returns false.
        if (3 == variableId) {
            setHandler((ReviewHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(@Nullable ReviewHandler handler) {
        this.mHandler = handler;
        synchronized (this) {
            // Bit 0x1 is never tested in executeBindings, so no view changes; it only makes
            // hasPendingBindings report true until the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because the constructor registers zero observable fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock so a bit set during this pass triggers
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewHandler handler = mHandler;
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // The font path is handed to BindingAdapters.setFont, and it and the listeners are
            // applied once per full refresh.
            BindingAdapters.setFont(this.titleText, "fonts/gill_sans_mt.ttf");
            this.laterButton.setOnClickListener(laterClickListener);
            this.nowButton.setOnClickListener(nowClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // handler
        ReviewHandler handler = mHandler;
        // handler != null
        boolean handlerJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                handlerJavaLangObjectNull = (handler) != (null);


                if (handlerJavaLangObjectNull) {
                    handler.reviewNow();
                }
                break;
            }
            case 1: {
                handlerJavaLangObjectNull = (handler) != (null);


                if (handlerJavaLangObjectNull) {
                    handler.reviewLater();
                }
                break;
            }
        }
    }
}
