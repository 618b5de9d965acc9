/*
 * Robolectric tests that start CustomerBaseActivity with a fragment class named in its intent,
 * reach that fragment's data binding, and drive its handlers and views. Each test runs under a
 * ServerRule whose JSON data the app's requests read and change, so assertions check both the UI
 * and that data. The @Before method stores a login, e-mail and name so the screens see a signed-in
 * customer. Server replies arrive asynchronously, so tests poll with ServerRule.idleUntil before
 * asserting. Activities the screens start are not launched; their intents are read from the
 * activity's shadow.
 */
package app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.fragment.AccountFragment;
import com.lorvilia.mobikul.odoo.fragment.AccountInfoFragment;
import com.lorvilia.mobikul.odoo.fragment.AddressBookFragment;
import com.lorvilia.mobikul.odoo.fragment.DashboardFragment;
import com.lorvilia.mobikul.odoo.fragment.NewAddressFragment;
import com.lorvilia.mobikul.odoo.fragment.NotificationFragment;
import com.lorvilia.mobikul.odoo.fragment.OrderFragment;
import com.lorvilia.mobikul.odoo.fragment.OrderListFragment;
import com.lorvilia.mobikul.odoo.fragment.WishlistFragment;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.handler.account.AccountMenuHandler;
import app.ui.binding.AccountBinding;
import app.ui.binding.AddressFormBinding;
import app.ui.binding.FragmentOrderBinding;
import app.ui.binding.NotificationsBinding;
import cn.pedant.SweetAlert.SweetAlertDialog;
import stub.server.ServerRule;

/** The account tab and the account screens, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * JUnit applies the rule around each test; data() exposes the customers, addresses, carts and
     * settings that the server reads and writes.
     */
    @Rule
    public ServerRule server = new ServerRule();

    /**
     * The same Application is passed to AccessHelper, so the values stored here are the ones the
     * activities under test read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before every test; tests that need a signed-out or refused customer change this state
     * afterwards, either by clearing it or by editing the server data.
     */
    @Before
    public void signIn() {
        AccessHelper.setCustomerLoginBase64Str(app, "YWRhQGV4YW1wbGUuY29tOnNlY3JldA==");
        AccessHelper.setCustomerEmail(app, "ada@example.com");
        AccessHelper.setCustomerName(app, "Ada Lovelace");
    }

    /**
     * setup() takes the activity through create, start and resume, so the fragment is attached and
     * its view exists when the caller reads the binding.
     */
    private static CustomerBaseActivity open(Intent intent) {
        return Robolectric.buildActivity(CustomerBaseActivity.class, intent).setup().get();
    }

    private CustomerBaseActivity open(Class<? extends Fragment> fragment) {
        return open(CustomerBaseActivity.intent(app, fragment, "title"));
    }

    /**
     * Assumes the activity holds the screen's fragment at index 0; an activity with no fragment
     * makes get(0) throw.
     */
    private static Fragment fragment(Activity activity) {
        return ((CustomerBaseActivity) activity).getSupportFragmentManager().getFragments().get(0);
    }

    /**
     * The binding type is inferred from the assignment at the call site, so asking for the wrong
     * type fails there with a ClassCastException.
     */
    private static <T extends ViewDataBinding> T binding(Activity activity) {
        return DataBindingUtil.getBinding(fragment(activity).getView());
    }

    /**
     * Returns -1 while no adapter is set, so a wait for 0 rows cannot pass before the list has
     * been filled once.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** Lays the list out so that its rows exist, and clicks the first one. */
    private static void clickFirstRow(RecyclerView list) {
        // A RecyclerView creates no row views until it is measured and laid out; without this
        // exact 1000 by 2000 pass, getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
    }

    /**
     * First entry of the server's customers array, read again on every call so waits and asserts
     * see whatever the server has changed since.
     */
    private JsonObject ada() {
        return server.data().getAsJsonArray("customers").get(0).getAsJsonObject();
    }

    /**
     * The shadow removes the intent it returns, so successive calls see successive starts, and a
     * call returns null once none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Clicks the positive button of the newest dialog; the cast fails if that dialog is not an
     * AlertDialog.
     */
    private static void confirmLatestAlert() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void accountTabOpensTheAccountScreens() {
        // Each menu entry starts CustomerBaseActivity again with the target fragment's class name
        // in EXTRA_FRAGMENT; because next() consumes each intent, every assert sees only the start
        // caused by the click just before it.
        CustomerBaseActivity activity = open(AccountFragment.class);
        activity.findViewById(R.id.dashboard).performClick();
        assertEquals(DashboardFragment.class.getName(), next(activity).getStringExtra(CustomerBaseActivity.EXTRA_FRAGMENT));
        activity.findViewById(R.id.address_book).performClick();
        assertEquals(AddressBookFragment.class.getName(), next(activity).getStringExtra(CustomerBaseActivity.EXTRA_FRAGMENT));
        activity.findViewById(R.id.wishlist).performClick();
        assertEquals(WishlistFragment.class.getName(), next(activity).getStringExtra(CustomerBaseActivity.EXTRA_FRAGMENT));
    }

    @Test
    public void aSignedOutCustomerIsSentToSignIn() {
        // With the stored customer data cleared there is no login, so opening the account tab
        // starts sign-in at once, with the caller's name passed in CALLING_ACTIVITY.
        AccessHelper.clearCustomerData(app);
        CustomerBaseActivity activity = open(AccountFragment.class);
        Intent intent = next(activity);
        assertEquals(SignInSignUpActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("CustomerBaseActivity", intent.getStringExtra("CALLING_ACTIVITY"));
    }

    @Test
    public void dashboardShowsAddressesAndRecentOrders() {
        CustomerBaseActivity activity = open(DashboardFragment.class);
        app.ui.binding.DashboardBindingImpl dashboard = binding(activity);
        // The dashboard's data is filled only after its request returns; asserting earlier would
        // read a null object.
        ServerRule.idleUntil(() -> dashboard.getData() != null);
        assertEquals("Ada Lovelace, 12 Analytical Row, London N1 7AA, United Kingdom", dashboard.getData().getBillingAddress());
        assertEquals(1, rows(dashboard.recentOrderRv));
        // Asks for the shipping address choices, which appear as a list AlertDialog once the
        // server has answered.
        dashboard.getHandler().changeShippingAddress();
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks the list item at position 1, the second choice, which the server then records as
        // shipping address id 71.
        choices.getListView().performItemClick(null, 1, 1);
        // Waits on the server's data first, then on the screen's reload; the last wait doubles as
        // the assertion that the dashboard shows the new shipping address.
        ServerRule.idleUntil(() -> ada().has("shippingAddressId"));
        assertEquals("71", ada().get("shippingAddressId").getAsString());
        ServerRule.idleUntil(() -> dashboard.getData().getShippingAddress().startsWith("Ada Lovelace (work)"));
    }

    @Test
    public void aRefusedSignInOnTheDashboardOpensSignIn() {
        // Changing the password on the server makes the stored login fail, so the dashboard's
        // request is refused and a warning SweetAlertDialog appears.
        ada().addProperty("password", "changed elsewhere");
        CustomerBaseActivity activity = open(DashboardFragment.class);
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog
                && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.WARNING_TYPE);
        // Confirming the warning clears the stored login and starts sign-in, checked through the
        // next started intent.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertFalse(AccessHelper.isLoggedIn(app));
        assertEquals(SignInSignUpActivity.class.getName(), next(activity).getComponent().getClassName());
    }

    @Test
    public void accountInfoSavesTheNameAndPassword() {
        CustomerBaseActivity activity = open(AccountInfoFragment.class);
        AccountBinding form = binding(activity);
        form.nameEt.setText("Ada King");
        // Sets the change-password flag on the data object directly, so the three password fields
        // take part in the save without toggling any view.
        form.getData().setChangePassword(true);
        // The first save sends a wrong current password, which the server refuses with an error
        // whose text the screen shows unchanged.
        form.oldPasswordEt.setText("wrong1");
        form.newPasswordEt.setText("engine2");
        form.confirmpasswordEt.setText("engine2");
        form.getHandler().saveAccountInfo();
        ServerRule.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog && ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getAlerType() == SweetAlertDialog.ERROR_TYPE);
        assertEquals("The current password is wrong.", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());

        // Only the current password changes; the form keeps the new name and passwords, and
        // success is seen when the stored customer name is updated.
        form.oldPasswordEt.setText("secret");
        form.getHandler().saveAccountInfo();
        ServerRule.idleUntil(() -> "Ada King".equals(AccessHelper.getCustomerName(app)));
        assertEquals("engine2", ada().get("password").getAsString());
        assertEquals("Ada King", ada().get("name").getAsString());
        // later calls send the new password
        assertEquals("YWRhQGV4YW1wbGUuY29tOmVuZ2luZTI=", AccessHelper.getCustomerLoginBase64Str(app));
    }

    @Test
    public void emptyNameShowsTheCodesError() {
        AccountBinding form = binding(open(AccountInfoFragment.class));
        // An empty name fails the screen's own check, which sets nameError at once, so the assert
        // needs no wait for the server.
        form.nameEt.setText("");
        form.getHandler().saveAccountInfo();
        assertEquals(app.getString(R.string.name_is_required), form.getData().getNameError());
    }

    @Test
    public void addressBookDeletesAnAddress() {
        CustomerBaseActivity activity = open(AddressBookFragment.class);
        app.ui.binding.AddressSectionBinding book = binding(activity);
        // One additional address row is expected; the billing address is not part of this list.
        ServerRule.idleUntil(() -> rows(book.additionalAddressRv) == 1);
        book.additionalAddressRv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        book.additionalAddressRv.layout(0, 0, 1000, 2000);
        // Reads the first row's binding so the test can call its handler directly instead of
        // tapping the row's delete view.
        app.ui.binding.AddressItemBindingImpl row = DataBindingUtil.getBinding(book.additionalAddressRv.getChildAt(0));
        row.getHandler().deleteAddress();
        // Deleting first asks for confirmation; the request is only sent after the positive button
        // is clicked.
        confirmLatestAlert();
        // The server's address list drops from two to one, and the list on screen then empties.
        ServerRule.idleUntil(() -> ada().getAsJsonArray("addresses").size() == 1);
        ServerRule.idleUntil(() -> rows(book.additionalAddressRv) == 0);
    }

    @Test
    public void newAddressChecksTheFieldsThenSaves() {
        CustomerBaseActivity activity = open(NewAddressFragment.class);
        AddressFormBinding form = binding(activity);
        // Saving an empty form fails the screen's check, which sets the street error without
        // contacting the server.
        form.getHandler().saveAddress();
        assertEquals(app.getString(R.string.street_is_required), form.getData().getStreetError());

        // the map sheet reads the device's place: without a known place it says so
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Opens the map sheet; in this test environment no device location is known, so saving it
        // shows the toast checked below.
        form.getHandler().getCurrentLocation();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_save).performClick();
        assertEquals(app.getString(R.string.location_not_found), ShadowToast.getTextOfLatestToast());

        // Filling the required fields lets the save go through; a successful save finishes the
        // activity, which is what the wait below watches.
        form.streetEt.setText("3 Babbage Lane");
        form.cityEt.setText("London");
        form.zipEt.setText("N1 9ZZ");
        form.nameEt.setText("Ada at home");
        form.telephoneEt.setText("5550102");
        form.getHandler().saveAddress();
        ServerRule.idleUntil(activity::isFinishing);
        JsonArray addresses = ada().getAsJsonArray("addresses");
        // The new address is appended after the two already stored, so it is found at index 2.
        assertEquals(3, addresses.size());
        assertEquals("N1 9ZZ", addresses.get(2).getAsJsonObject().get("zip").getAsString());
    }

    @Test
    public void editingTheBillingAddressKeepsItsId() {
        // ADDRESS_ID set to BILLING opens the form for the billing address instead of an empty
        // one.
        CustomerBaseActivity activity = open(CustomerBaseActivity.intent(app, NewAddressFragment.class, "Billing")
                .putExtra(NewAddressFragment.ADDRESS_ID, NewAddressFragment.BILLING));
        AddressFormBinding form = binding(activity);
        // Waits until the form has loaded the billing address id 70, so the save updates that
        // address; the unchanged count of two below shows no address was added.
        ServerRule.idleUntil(() -> "70".equals(form.getData().getId()));
        form.cityEt.setText("Cambridge");
        form.getHandler().saveAddress();
        ServerRule.idleUntil(activity::isFinishing);
        assertEquals("Cambridge", ada().getAsJsonArray("addresses").get(0).getAsJsonObject().get("city").getAsString());
        assertEquals(2, ada().getAsJsonArray("addresses").size());
    }

    @Test
    public void theServerKeepsTheNewProfilePicture() {
        CustomerBaseActivity activity = open(AccountFragment.class);
        // The change-picture view opens a chooser dialog; its take-photo entry starts the camera
        // intent rather than picking from the gallery.
        activity.findViewById(R.id.change_profile_image).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        Intent camera = next(activity);
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // ACTION_IMAGE_CAPTURE results carry their thumbnail as a Bitmap in the "data" extra;
        // receiveResult delivers this intent to the activity's result callback with RESULT_OK.
        Intent photo = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, photo);
        // The server keeps the uploaded image data and answers with a path, which the app stores
        // as the customer's profile image.
        ServerRule.idleUntil(() -> AccessHelper.getCustomerProfileImage(app).endsWith("images/avatar-7-1.png"));
        assertTrue(ada().has("profileImageData"));
    }

    @Test
    public void ordersListAndOrderDetail() {
        CustomerBaseActivity activity = open(OrderListFragment.class);
        app.ui.binding.FragmentOrderListBinding list = binding(activity);
        ServerRule.idleUntil(() -> rows(list.orderRv) == 1);
        // Clicking the order row starts the detail screen with the order id as ORDER_ID and the
        // order name as its title.
        clickFirstRow(list.orderRv);
        Intent detail = next(activity);
        assertEquals("1", detail.getStringExtra(OrderFragment.ORDER_ID));
        assertEquals("SO0001", detail.getStringExtra(CustomerBaseActivity.EXTRA_TITLE));

        // Started activities are not launched here, so the detail screen is opened directly from
        // the captured intent.
        FragmentOrderBinding order = binding(open(detail));
        ServerRule.idleUntil(() -> order.getData() != null);
        assertEquals("SO0001", order.getData().getName());
        // The item's total comes back formatted with its currency sign, as the screen shows it.
        assertEquals("$50.00", order.getData().getItems().get(0).getPriceTotal());
        assertEquals(1, rows(order.productInfoRv));
        assertEquals(1, rows(order.transactionsRv));
        assertEquals(1, rows(order.deliveryOrdersRv));
    }

    @Test
    public void wishlistMovesAProductToTheBag() {
        CustomerBaseActivity activity = open(WishlistFragment.class);
        app.ui.binding.EmptyWishlistBinding wishlist = binding(activity);
        ServerRule.idleUntil(() -> rows(wishlist.wishlistProductRv) == 1);
        assertEquals(1, wishlist.getData().getWishlistCount());
        wishlist.wishlistProductRv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        wishlist.wishlistProductRv.layout(0, 0, 1000, 2000);
        app.ui.binding.WishlistProductInfoBindingImpl row = DataBindingUtil.getBinding(wishlist.wishlistProductRv.getChildAt(0));
        // Moving the product empties the wishlist and adds a cart line with quantity 1 and unit id
        // "1" on the server.
        row.getHandler().addProductToBag();
        ServerRule.idleUntil(() -> rows(wishlist.wishlistProductRv) == 0);
        assertEquals(0, wishlist.getData().getWishlistCount());
        JsonObject line = ada().getAsJsonArray("cart").get(0).getAsJsonObject();
        assertEquals("109", line.get("productId").getAsString());
        assertEquals(1, line.get("qty").getAsInt());
        assertEquals("1", line.get("uomId").getAsString());
    }

    @Test
    public void notificationsAreShownAndStoredForOffline() {
        NotificationsBinding page = binding(open(NotificationFragment.class));
        ServerRule.idleUntil(() -> rows(page.notificationListRv) == 2);
        // With the server stopped, the second screen's request fails; its rows still come from
        // notifications stored by the first screen, and a network error alert is shown.
        server.stop();
        NotificationsBinding offline = binding(open(NotificationFragment.class));
        ServerRule.idleUntil(() -> rows(offline.notificationListRv) == 2);
        assertEquals("Winter sale", offline.getData().getAllNotificationMessages().get(0).getTitle());
        assertEquals(app.getString(R.string.error_network), ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
    }
}
