/*
 * Sends the shipping step's chosen method and optional delivery date to the server. On success
 * CheckoutActivity is told to go on, so the context must be that activity. The method id is read
 * from the checked radio button's tag, so each button must carry its id as a String tag.
 */
package app.checkout;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.metro.ecommerce3.R;

import java.util.Calendar;
import java.util.Locale;

import app.databinding.AppConfig;
import app.handler.account.AccountObserver;
import app.order.payload.DeliveryDatePayload;
import app.ui.binding.ShippingMethodBinding;

/**
 * Handler of the shipping method step (fragment_shipping_method): delivery date and the chosen
 * shipping method.
 */
public class ShippingHandler {
    private final Context mContext;
    private final ShippingMethodBinding mBinding;

    public ShippingHandler(Context context, ShippingMethodBinding binding) {
        mContext = context;
        mBinding = binding;
    }

    /** Opens a date picker from today on and writes the picked date (yyyy-MM-dd) in the field. */
    public void onCalendarClick() {
        Calendar today = Calendar.getInstance();
        // DatePicker months count from 0, hence month + 1, and each part is zero-padded to
        // yyyy-MM-dd; e.g. month index 0 and day 5 give "-01-05".
        DatePickerDialog dialog = new DatePickerDialog(mContext, (view, year, month, dayOfMonth) ->
                mBinding.deliveryDate.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Days before today can't be picked; today itself stays selectable.
        dialog.getDatePicker().setMinDate(today.getTimeInMillis());
        dialog.show();
    }

    public void saveShipping() {
        RadioGroup methods = mBinding.shippingMethodRg;
        // NO_ID means no method is checked; the error dialog is shown and no request is sent.
        if (methods.getCheckedRadioButtonId() == View.NO_ID) {
            DialogHelper.showDefaultErrorDialog(mContext, mContext.getString(R.string.error), mContext.getString(R.string.error_select_shipping_method));
            return;
        }
        String shippingMethodId = (String) methods.findViewById(methods.getCheckedRadioButtonId()).getTag();
        String date = mBinding.deliveryDate.getText().toString().trim();
        // An empty date field sends null rather than an empty string.
        ApiConnection.setShippingMethod(mContext, shippingMethodId, new DeliveryDatePayload(date.isEmpty() ? null : date)).subscribe(new AccountObserver<AppConfig>(mContext) {
            // Casts the context, so this handler only works inside CheckoutActivity.
            @Override
            protected void onSuccess(AppConfig reply) {
                ((CheckoutActivity) mContext).onShippingSaved();
            }
        });
    }
}
