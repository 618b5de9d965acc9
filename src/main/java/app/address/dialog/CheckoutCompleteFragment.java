package app.address.dialog;

/**
 * Holds the kinds of address that the address form edits during checkout.
 */
public class CheckoutCompleteFragment {

    public enum AddressType {
        BILLING,
        SHIPPING,
        NEW
    }
}
