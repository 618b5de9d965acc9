/*
 * Walks CheckoutActivity through its steps, from the bag's checkout button through address,
 * shipping, payment and order review to the placed order. In @Before each test signs the customer
 * in with a one-line cart. The test then either enters through the bag (openCheckout) or seeds the
 * server's checkout record and jumps straight to one step fragment (openAt). The current step is
 * the fragment in R.id.container, and its data-binding handler is called directly or through its
 * buttons. Errors are read from SweetAlert dialogs. After every action the test waits with
 * ServerRule.idleUntil for the server's JSON and the shown step to agree, then asserts on the
 * customer's data.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.CheckoutActivity;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.OrderPlacedActivity;
import com.lorvilia.mobikul.odoo.fragment.BillingShippingFragment;
import com.lorvilia.mobikul.odoo.fragment.NewAddressFragment;
import com.lorvilia.mobikul.odoo.fragment.OrderReviewFragment;
import com.lorvilia.mobikul.odoo.fragment.PaymentMethodFragment;
import com.lorvilia.mobikul.odoo.fragment.ShippingMethodFragment;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

import org.junit.Before;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.ActivityOrderPlacedBinding;
import app.ui.binding.BaseSummaryBinding;
import app.ui.binding.FragmentBillingShippingBinding;
import app.ui.binding.ShippingMethodBinding;
import cn.pedant.SweetAlert.SweetAlertDialog;
import stub.server.ServerRule;

/** The checkout steps, from the bag to the placed order. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    @Rule
    public ServerRule server = new ServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signInWithABag() {
        // The cart line added next, product 101 with 2 units in uomId "1", is what every checkout
        // test starts from.
        AccessHelper.setCustomerLoginBase64Str(app, "YWRhQGV4YW1wbGUuY29tOnNlY3JldA==");
        ada().add("cart", JsonParser.parseString("[{\"lineId\": \"c1\", \"productId\": \"101\", \"qty\": 2, \"uomId\": \"1\"}]"));
    }

    /** Lets the last reply arrive, so no progress dialog outlives the test. */
    @After
    public void idleUntilTheRepliesArrive() {
        // Waits until no progress SweetAlert is showing, so a pending reply cannot land after the
        // test has ended.
        ServerRule.idleUntil(() -> !(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog)
                || ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() != SweetAlertDialog.PROGRESS_TYPE
                || !ShadowDialog.getLatestDialog().isShowing());
    }

    private JsonObject ada() {
        return server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    /**
     * Null until something has added a "checkout" object to the customer, either the app through
     * its requests or openAt.
     */
    private JsonObject checkout() {
        return ada().getAsJsonObject("checkout");
    }

    /** Opens the checkout as the bag's "proceed to checkout" button does. */
    private CheckoutActivity openCheckout() {
        // Built without an intent, since the bag loads the signed-in customer's cart on its own.
        BagActivity bag = Robolectric.buildActivity(BagActivity.class).setup().get();
        // The checkout button only shows once the cart reply has arrived.
        ServerRule.idleUntil(() -> bag.findViewById(R.id.checkout_button).isShown());
        bag.findViewById(R.id.checkout_button).performClick();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, shadowOf(bag).getNextStartedActivity()).setup().get();
        // Both conditions are needed: the first step fragment is attached before its address data
        // arrives, and callers read that data at once.
        ServerRule.idleUntil(() -> step(checkout) instanceof BillingShippingFragment && this.<FragmentBillingShippingBinding>binding(checkout).getData() != null);
        return checkout;
    }

    /** Opens the checkout at one step, with the earlier choices already made on the server. */
    private CheckoutActivity openAt(Fragment step) {
        // Must be in place before the activity is built, because the step shown next relies on
        // earlier choices already on the server: billing address 70, shipping address 71, shipping
        // method 2 and payment acquirer 1.
        ada().add("checkout", JsonParser.parseString("{\"billingAddressId\": \"70\", \"shippingAddressId\": \"71\", \"shippingMethodId\": \"2\", \"paymentAcquirerId\": \"1\"}"));
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        // Replaces the starting step without waiting for any reply; callers wait for the step's
        // data themselves.
        checkout.showStep(step);
        return checkout;
    }

    private static Fragment step(CheckoutActivity checkout) {
        return checkout.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * The binding type is inferred from the caller, so asking for the wrong type fails with a
     * ClassCastException where the result is used.
     */
    private <T extends ViewDataBinding> T binding(CheckoutActivity checkout) {
        return DataBindingUtil.getBinding(step(checkout).requireView());
    }

    /**
     * Waits until a SweetAlert of the given type (error, warning and so on) is the newest dialog,
     * then returns it so its text or buttons can be read.
     */
    private static SweetAlertDialog alert(int type) {
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == type);
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    /**
     * Returns the first shown TextView, depth first, whose whole text matches, or null; callers
     * that click the result fail with a NullPointerException when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The radio buttons are added only when the step's reply arrives, so this waits until the
     * group holds the position before checking it.
     */
    private static void check(RadioGroup group, int position) {
        ServerRule.idleUntil(() -> group.getChildCount() > position);
        ((RadioButton) group.getChildAt(position)).setChecked(true);
    }

    @Test
    public void theStepsOpenInTurn() {
        CheckoutActivity checkout = openCheckout();
        ToggleButton shippingStep = (ToggleButton) withText(checkout.findViewById(R.id.top_bar), app.getString(R.string.shipping));
        // The shipping toggle in the step bar stays disabled until the address step has been
        // completed once.
        assertFalse(shippingStep.isEnabled());
        // Calls the same handler method the address step uses to move on, which loads the shipping
        // method step.
        this.<FragmentBillingShippingBinding>binding(checkout).getHandler().loadShippingOrPaymentMethods();
        ServerRule.idleUntil(() -> step(checkout) instanceof ShippingMethodFragment);
        assertTrue(shippingStep.isEnabled());
        // Going back through the step bar keeps the shipping toggle enabled, so the user can jump
        // forward again.
        withText(checkout.findViewById(R.id.top_bar), app.getString(R.string.address)).performClick();
        assertTrue(step(checkout) instanceof BillingShippingFragment);
        shippingStep.performClick();
        assertTrue(step(checkout) instanceof ShippingMethodFragment);
    }

    @Test
    public void theShippingAddressIsPickedAndSaved() {
        CheckoutActivity checkout = openCheckout();
        FragmentBillingShippingBinding step = binding(checkout);
        // The default shipping address is shown as name, street, city with zip and country, joined
        // by commas.
        assertEquals("Ada Lovelace, 12 Analytical Row, London N1 7AA, United Kingdom", step.appCompatTextView2.getText().toString());

        withText(step.getRoot(), app.getString(R.string.change_default_shipping_address)).performClick();
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.select_shipping_rg) != null);
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((RadioGroup) dialog.findViewById(R.id.select_shipping_rg)).check(2);
        withText(dialog, app.getString(R.string.set_default)).performClick();
        // Setting the default writes the customer's own shippingAddressId, which is separate from
        // the checkout record checked below.
        ServerRule.idleUntil(() -> ada().has("shippingAddressId") && "71".equals(ada().get("shippingAddressId").getAsString()));
        assertTrue(step.shippingAddressSpinner.getSelectedItem().toString().startsWith("Ada Lovelace (work)"));

        // Continue saves both addresses into the checkout record: billing stays 70 and shipping
        // becomes the new default, 71.
        withText(step.getRoot(), app.getString(R.string.continue_text)).performClick();
        ServerRule.idleUntil(() -> step(checkout) instanceof ShippingMethodFragment);
        assertEquals("70", checkout().get("billingAddressId").getAsString());
        assertEquals("71", checkout().get("shippingAddressId").getAsString());
    }

    /** The store's default shipping address is shown, ticked and saved each time the step loads (as on return from the address form). */
    @Test
    public void theStoresDefaultShippingAddressIsKept() {
        // Adds a third address and makes it the customer's default before the activity exists, as
        // after a return from the address form.
        ada().getAsJsonArray("addresses").add(JsonParser.parseString("{\"id\": \"72\", \"name\": \"Ada Lovelace (lake)\", \"street\": \"3 Shore Lane\", \"city\": \"Keswick\", \"zip\": \"CA12 5AA\", \"country\": \"United Kingdom\", \"phone\": \"5550102\"}"));
        ada().addProperty("shippingAddressId", "72");
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        ServerRule.idleUntil(() -> this.<FragmentBillingShippingBinding>binding(checkout).getData() != null);
        FragmentBillingShippingBinding step = binding(checkout);
        assertTrue(step.shippingAddressSpinner.getSelectedItem().toString().startsWith("Ada Lovelace (lake)"));

        withText(step.getRoot(), app.getString(R.string.change_default_shipping_address)).performClick();
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.select_shipping_rg) != null);
        RadioGroup choices = ShadowDialog.getLatestDialog().findViewById(R.id.select_shipping_rg);
        // The choice dialog opens with the current default already ticked, found through the
        // group's checked id.
        assertTrue(((RadioButton) choices.findViewById(choices.getCheckedRadioButtonId())).getText().toString().startsWith("Ada Lovelace (lake)"));
        ShadowDialog.getLatestDialog().dismiss();

        withText(step.getRoot(), app.getString(R.string.continue_text)).performClick();
        ServerRule.idleUntil(() -> step(checkout) instanceof ShippingMethodFragment);
        // Continue saves the default 72 even though the user never touched the spinner.
        assertEquals("72", checkout().get("shippingAddressId").getAsString());
    }

    @Test
    public void editingTheBillingAddressOpensTheAddressForm() {
        CheckoutActivity checkout = openCheckout();
        // Asks for the billing address to be edited, not for a new address.
        withText(step(checkout).requireView(), app.getString(R.string.edit_billing_address)).performClick();
        Intent form = shadowOf(checkout).getNextStartedActivity();
        assertEquals(CustomerBaseActivity.class.getName(), form.getComponent().getClassName());
        // The form is a CustomerBaseActivity whose extras name the fragment it hosts and the
        // address id (70) to edit.
        assertEquals(NewAddressFragment.class.getName(), form.getStringExtra(CustomerBaseActivity.EXTRA_FRAGMENT));
        assertEquals("70", form.getStringExtra(NewAddressFragment.ADDRESS_ID));
    }

    @Test
    public void aCustomerWithoutAddressIsAskedToAddOne() {
        // With an empty address list, a warning alert asks for an address, and its confirm button
        // opens the address form.
        ada().add("addresses", new JsonArray());
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        alert(SweetAlertDialog.WARNING_TYPE).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        Intent form = shadowOf(checkout).getNextStartedActivity();
        assertEquals(NewAddressFragment.class.getName(), form.getStringExtra(CustomerBaseActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void theShippingMethodAndDateAreSaved() {
        CheckoutActivity checkout = openAt(new ShippingMethodFragment());
        ShippingMethodBinding step = binding(checkout);
        // Saving with no shipping method ticked shows an error alert and does not move to the next
        // step.
        step.getHandler().saveShipping();
        assertEquals(app.getString(R.string.error_select_shipping_method), alert(SweetAlertDialog.ERROR_TYPE).getContentText());

        step.deliveryDate.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
        ShadowDialog.getLatestDialog().dismiss();
        // Position 1 in the method list is the method with id "2", as the saved shippingMethodId
        // shows below.
        check(step.shippingMethodRg, 1);
        step.deliveryDate.setText("2000-01-01");
        step.getHandler().saveShipping();
        // A date in the past is refused with an error alert; only the later date below moves the
        // flow on to payment.
        assertEquals("The delivery date cannot be in the past.", alert(SweetAlertDialog.ERROR_TYPE).getContentText());

        // A far-future date is accepted: the method and date are stored in the checkout record and
        // the payment step opens.
        step.deliveryDate.setText("2999-12-20");
        step.getHandler().saveShipping();
        ServerRule.idleUntil(() -> step(checkout) instanceof PaymentMethodFragment);
        assertEquals("2", checkout().get("shippingMethodId").getAsString());
        assertEquals("2999-12-20", checkout().get("deliveryDate").getAsString());
    }

    @Test
    public void thePaymentMethodIsRecorded() {
        CheckoutActivity checkout = openAt(new PaymentMethodFragment());
        View continueButton = step(checkout).requireView().findViewById(R.id.continue_button);
        // Without a ticked method, the continue button shows an error alert instead of moving on.
        continueButton.performClick();
        assertEquals(app.getString(R.string.error_select_payment_method), alert(SweetAlertDialog.ERROR_TYPE).getContentText());
        // Position 1 is acquirer "2", which replaces the "1" that openAt seeded.
        check(step(checkout).requireView().findViewById(R.id.payment_method_rg), 1);
        continueButton.performClick();
        ServerRule.idleUntil(() -> step(checkout) instanceof OrderReviewFragment);
        assertEquals("2", checkout().get("paymentAcquirerId").getAsString());

        // The step bar's review step opens the order review again.
        withText(checkout.findViewById(R.id.top_bar), app.getString(R.string.address)).performClick();
        withText(checkout.findViewById(R.id.top_bar), app.getString(R.string.review)).performClick();
        assertTrue(step(checkout) instanceof OrderReviewFragment);
    }

    @Test
    public void placingTheOrderTurnsTheBagIntoAnOrder() {
        CheckoutActivity checkout = openAt(new OrderReviewFragment());
        // The summary binding's data is set only when the order review reply arrives.
        ServerRule.idleUntil(() -> this.<BaseSummaryBinding>binding(checkout).getData() != null);
        BaseSummaryBinding review = binding(checkout);
        // 2 x 29.00 + 10% tax + 15.00 express delivery
        assertTrue(withText(review.getRoot(), "$78.80") != null);
        // Placing the order finishes the checkout activity, which the next wait relies on.
        withText(review.getRoot(), app.getString(R.string.place_order)).performClick();
        ServerRule.idleUntil(checkout::isFinishing);

        // Index 1, because the server's data already holds one order before this one (the terms
        // test asserts that size of 1); the new order is SO0002, sent, with the reviewed 78.80
        // total.
        JsonObject order = ada().getAsJsonArray("orders").get(1).getAsJsonObject();
        assertEquals("SO0002", order.get("name").getAsString());
        assertEquals("sent", order.get("state").getAsString());
        assertEquals(78.8, order.get("total").getAsDouble(), 0.001);
        // The server empties the cart once the order exists.
        assertEquals(0, ada().getAsJsonArray("cart").size());
        Intent placed = shadowOf(checkout).getNextStartedActivity();
        // The intent started by the finished checkout carries what OrderPlacedActivity needs to
        // put the order name into its message.
        OrderPlacedActivity done = Robolectric.buildActivity(OrderPlacedActivity.class, placed).setup().get();
        assertTrue(withText(done.getWindow().getDecorView(), app.getString(R.string.your_order_X_has_been_placed, "SO0002")) != null);
    }

    @Test
    public void theTermsMustBeAcceptedWhereTheStoreAsks() {
        // Makes the store require acceptance of the terms; it is set before the review step is
        // built.
        AccessHelper.setTermAndCondition(app, true);
        CheckoutActivity checkout = openAt(new OrderReviewFragment());
        ServerRule.idleUntil(() -> this.<BaseSummaryBinding>binding(checkout).getData() != null);
        BaseSummaryBinding review = binding(checkout);
        // Without the tick, placing the order shows an error alert, and the server still has only
        // its one earlier order.
        review.getHandler().placeOrder();
        assertEquals(app.getString(R.string.error_accept_terms_and_conditions), alert(SweetAlertDialog.ERROR_TYPE).getContentText());
        assertEquals(1, ada().getAsJsonArray("orders").size());

        // Clicking the accept text ticks the terms, after which the same call places the order.
        withText(review.getRoot(), app.getString(R.string.i_accept)).performClick();
        review.getHandler().placeOrder();
        ServerRule.idleUntil(checkout::isFinishing);
        assertEquals(2, ada().getAsJsonArray("orders").size());
    }

    @Test
    public void aCouponIsCheckedAppliedAndRemoved() {
        CheckoutActivity checkout = openAt(new OrderReviewFragment());
        ServerRule.idleUntil(() -> this.<BaseSummaryBinding>binding(checkout).getData() != null);
        BaseSummaryBinding review = binding(checkout);
        // The same button applies the coupon and later removes it, and its label switches between
        // the two.
        View couponButton = withText(review.getRoot(), app.getString(R.string.apply));
        couponButton.performClick();
        // An empty code is rejected on the field itself, with no alert and no request.
        assertEquals(app.getString(R.string.error_enter_coupon_code), review.couponEt.getError().toString());

        review.couponEt.setText("NOPE");
        couponButton.performClick();
        // An unknown code is refused with an error alert that names the code.
        assertEquals("The coupon code NOPE is not valid.", alert(SweetAlertDialog.ERROR_TYPE).getContentText());

        review.couponEt.setText("welcome10");
        couponButton.performClick();
        // welcome10 takes 10% off the 58.00 of goods, shown as -5.80; tax on 52.20 is 5.22, and
        // adding 15.00 for delivery gives 72.42.
        ServerRule.idleUntil(() -> withText(review.getRoot(), "-$5.80") != null);
        assertTrue(withText(review.getRoot(), "$72.42") != null);
        assertEquals(app.getString(R.string.remove_coupon), ((TextView) couponButton).getText().toString());
        // Removing the coupon brings the total back to the 78.80 seen without it.
        couponButton.performClick();
        ServerRule.idleUntil(() -> withText(review.getRoot(), "$78.80") != null);
    }

    @Test
    public void theTermsAreShownFromTheServer() {
        CheckoutActivity checkout = openAt(new OrderReviewFragment());
        ServerRule.idleUntil(() -> this.<BaseSummaryBinding>binding(checkout).getData() != null);
        this.<BaseSummaryBinding>binding(checkout).getHandler().viewTermNCond();
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        // The dialog must show exactly the termsAndConditions string from the server's settings.
        assertTrue(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), server.data().getAsJsonObject("settings").get("termsAndConditions").getAsString()) != null);
    }
}
