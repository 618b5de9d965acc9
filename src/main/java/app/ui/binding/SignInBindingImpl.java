/*
 * Two-way binding for the sign-in screen between an observable SignInData and the username and
 * password fields. In the data-to-view direction, setData registers the data for change events and
 * onChangeData turns a changed property id into dirty bits. executeBindings then calls only the
 * getters whose bits are set and pushes the values and error states into the views. In the
 * view-to-data direction, text watchers installed on the full rebind call inverse listeners that
 * write typed text back into the data. Clicks on sign-in, forgot-password and sign-up go through
 * one callback that looks up the handler at click time.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.lorvilia.mobikul.odoo.helper.BindingAdapters;

import app.ui.callback.ClickCallback;
import app.shop.mobile.core.handler.fragment.SignInHandler;
import app.shop.mobile.core.handler.activity.ActivityHandler;
import app.signin.data.SignInData;

public class SignInBindingImpl extends SignInBinding implements ClickCallback.ClickListener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Toolbar and container carry no binding expressions, so they are found by id at slots 8 and
    // 9. The other views use binding tags.
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.container, 9);
  }

  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  private final com.google.android.material.textfield.TextInputLayout usernameLayout;

  private final com.google.android.material.textfield.TextInputLayout passwordLayout;

  private final androidx.appcompat.widget.AppCompatTextView forgotPasswordTv;

  private final View.OnClickListener forgotPasswordListener;

  private final View.OnClickListener signUpListener;

  private final View.OnClickListener signInListener;

  /**
   * One inverse listener per field, each holding this binding. The username listener copies the
   * field text into the data's username, and both are attached as text watchers only on a full
   * rebind.
   */
  private InverseBindingListener passwordEtAttrChanged = new PasswordTextChangedListener(this);

  private InverseBindingListener usernameEtAttrChanged = new UsernameTextChangedListener(this);

  /**
   * Bits: 0x1 data object, 0x4 handler, 0x100 full rebind. The property bits are 0x8 username
   * error, 0x10 display error, 0x20 username, 0x40 password error and 0x80 password, going by
   * which getter each mask in executeBindings guards.
   */
  private long mDirtyFlags = -1L;

  public SignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves one observable slot, which updateRegistration(0, ...) uses
    // for the sign-in data.
    super(bindingComponent, root, 1
        , (ScrollView) bindings[9]
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[2]
        );
    // login, passwordEt, signUpNow and usernameEt are base-class fields set by the super call
    // above, so their tags are cleared here along with the local ones.
    this.login.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.usernameLayout = (com.google.android.material.textfield.TextInputLayout) bindings[1];
    this.usernameLayout.setTag(null);
    this.passwordLayout = (com.google.android.material.textfield.TextInputLayout) bindings[3];
    this.passwordLayout.setTag(null);
    this.forgotPasswordTv = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
    this.forgotPasswordTv.setTag(null);
    this.passwordEt.setTag(null);
    this.signUpNow.setTag(null);
    this.usernameEt.setTag(null);
    setRootTag(root);
    // listeners
    forgotPasswordListener = new ClickCallback(this, 2);
    // Ids 1, 2 and 3 match the cases in _internalCallbackOnClick: sign in, forgot password and
    // sign up.
    signUpListener = new ClickCallback(this, 3);
    signInListener = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets only 0x100. Every mask tested in executeBindings includes 0x100, so a full rebind
      // refreshes every view and reattaches all listeners and watchers.
      mDirtyFlags = 0x100L;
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
    // Unknown ids return false. Id 13 only stores the activity handler.
    if (13 == variableId) {
      setActivityHandler((ActivityHandler) variable);
    }
    else if (4 == variableId) {
      setData((SignInData) variable);
    }
    else if (3 == variableId) {
      setHandler((SignInHandler) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setActivityHandler(
      @Nullable ActivityHandler ActivityHandler) {
    // No dirty bit or rebind here, because neither executeBindings nor the click dispatch reads
    // mActivityHandler.
    this.mActivityHandler = ActivityHandler;
  }

  @Override
  public void setData(@Nullable SignInData Data) {
    // Moves the observable registration in slot 0 to the new object, so property changes on the
    // previous data no longer reach onChangeData.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized (this) {
      // Bit 0x1 is in every property mask, so a new data object makes the next pass reread all
      // five getters.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setHandler(@Nullable SignInHandler Handler) {
    this.mHandler = Handler;
    synchronized (this) {
      // executeBindings never tests 0x4. The click dispatch reads mHandler directly, so a new
      // handler applies on the next click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered observable, the sign-in data. Any other slot reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeData((SignInData) object, fieldId);
    }
    return false;
  }

  // marks the bindings that depend on the changed property of the sign-in data as dirty
  private boolean onChangeData(SignInData data, int fieldId) {
    // Field id 0 is treated like a new data object. Bit 0x1 is in every property mask, so all five
    // getters are reread.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 60) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 28) {
      // One property id can feed several views. 0x58 is 0x8, 0x10 and 0x40, so username error,
      // display error and password error are all reread. Returning true marks the change as
      // handled so a rebind follows.
      synchronized (this) {
        mDirtyFlags |= 0x58L;
      }
      return true;
    }
    else if (fieldId == 69) {
      synchronized (this) {
        mDirtyFlags |= 0x28L;
      }
      return true;
    }
    else if (fieldId == 9) {
      synchronized (this) {
        mDirtyFlags |= 0xc0L;
      }
      return true;
    }
    else if (fieldId == 49) {
      synchronized (this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // Property ids not listed here mark nothing and cause no rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear under the lock, so changes made during this pass set bits for the next
      // one.
      mDirtyFlags = 0;
    }
    SignInData data = mData;
    boolean dataDisplayError = false;
    java.lang.String dataUsernameError = null;
    java.lang.String dataUsername = null;
    java.lang.String dataPassword = null;
    SignInHandler handler = mHandler;
    java.lang.String dataPasswordError = null;
    // 0x1f9 is the union of the five property masks, so a handler-only change (0x4) skips every
    // getter. For example, after field id 49 the flags are 0x40: only mask 0x141 matches, and only
    // the password error is read and applied.
    if ((dirtyFlags & 0x1f9L) != 0) {


      if ((dirtyFlags & 0x181L) != 0) {

        // When data is null, each local keeps its default, so the views receive null strings and
        // setErrorEnabled(false).
        if (data != null) {
          // read data.password
          dataPassword = data.getPassword();
        }
      }
      if ((dirtyFlags & 0x109L) != 0) {

        if (data != null) {
          // read data.usernameError
          dataUsernameError = data.getUsernameError();
        }
      }
      if ((dirtyFlags & 0x121L) != 0) {

        if (data != null) {
          // read data.username
          dataUsername = data.getUsername();
        }
      }
      if ((dirtyFlags & 0x141L) != 0) {


        if (data != null) {
          // read data.passwordError
          dataPasswordError = data.getPasswordError();
        }
      }
      if ((dirtyFlags & 0x111L) != 0) {

        if (data != null) {
          // read data.displayError
          dataDisplayError = data.isDisplayError();
        }
      }
    }
    if ((dirtyFlags & 0x100L) != 0) {

      this.login.setOnClickListener(signInListener);
      this.forgotPasswordTv.setOnClickListener(forgotPasswordListener);
      // Visibility is set from AccessHelper's answer for this context on a full rebind only. It is
      // tied to no property bit, so data changes do not reevaluate it.
      BindingAdapters.setVisibility(this.forgotPasswordTv, AccessHelper.isAllowResetPassword(getRoot().getContext()), 0);
      // The inverse listener is installed only here, so edits in passwordEt reach the data only
      // after the first pass has run.
      TextViewBindingAdapter.setTextWatcher(this.passwordEt, null, null, null, passwordEtAttrChanged);
      this.signUpNow.setOnClickListener(signUpListener);
      // The sign-up text comes from a string resource passed through setHtmlText, again only on a
      // full rebind.
      BindingAdapters.setHtmlText(this.signUpNow, this.signUpNow.getResources().getString(R.string.signup_text_on_sign_in_page));
      BindingAdapters.setVisibility(this.signUpNow, AccessHelper.isAllowedSignup(getRoot().getContext()), 0);
      TextViewBindingAdapter.setTextWatcher(this.usernameEt, null, null, null, usernameEtAttrChanged);
    }
    if ((dirtyFlags & 0x109L) != 0) {

      BindingAdapters.setError(this.usernameLayout, dataUsernameError);
    }
    if ((dirtyFlags & 0x111L) != 0) {

      // The single displayError flag turns error display on or off for both input layouts
      // together.
      this.usernameLayout.setErrorEnabled(dataDisplayError);
      this.passwordLayout.setErrorEnabled(dataDisplayError);
    }
    if ((dirtyFlags & 0x141L) != 0) {

      BindingAdapters.setError(this.passwordLayout, dataPasswordError);
    }
    if ((dirtyFlags & 0x181L) != 0) {

      // TextViewBindingAdapter.setText compares against the current text before setting it, so
      // writing back a value the inverse listener just stored does not loop through the watcher.
      TextViewBindingAdapter.setText(this.passwordEt, dataPassword);
    }
    if ((dirtyFlags & 0x121L) != 0) {

      TextViewBindingAdapter.setText(this.usernameEt, dataUsername);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // localize variables for thread safety
    // handler
    SignInHandler handler = mHandler;
    // Handler != null
    boolean handlerJavaLangObjectNull = false;
    switch (sourceId) {
      case 2: {

        // Each case ignores the click while no handler is set.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.forgetPassword();
        }
        break;
      }
      case 3: {

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.signUp();
        }
        break;
      }
      case 1: {

        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




          handler.signIn();
        }
        break;
      }
    }
  }
}
