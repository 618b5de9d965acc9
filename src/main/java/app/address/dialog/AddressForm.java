/*
 * Three address kinds, billing, shipping and new, that the checkout address form can edit.
 */
package app.address.dialog;

/**
 * Holds the kinds of address that the address form edits during checkout.
 */
public class AddressForm {

    public enum AddressType {
        BILLING,
        SHIPPING,
        NEW
    }
}
