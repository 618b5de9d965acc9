/*
 * Backs the address form. saveAddress validates the AddressData, sends it and closes the hosting
 * CustomerBaseActivity once it is saved. getCurrentLocation asks for fine-location permission when
 * needed; otherwise it opens a bottom sheet whose save button reads the last known position, turns
 * it into an address with Geocoder and writes the street, city and zip into the same AddressData.
 */
package app.handler.address;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.metro.ecommerce3.R;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import app.databinding.AppConfig;
import app.handler.account.AccountObserver;
import app.model.customer.address.AddressData;
import app.ui.binding.MapBottomSheetBinding;

/**
 * Clicks of the address form (fragment_new_address).
 */
public class AddressHandler {

    private final Context mContext;
    private final AddressData mData;

    public AddressHandler(Context context, AddressData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Sends the address to the server; once saved, the form's screen closes.
     */
    public void saveAddress() {
        if (!mData.isFormValidated(mContext)) {
            return;
        }
        ApiConnection.saveAddress(mContext, mData).subscribe(new AccountObserver<AppConfig>(mContext) {
            @Override
            protected void onSuccess(AppConfig response) {
                Toast.makeText(mContext, response.getMessage(), Toast.LENGTH_SHORT).show();
                // The screen closes only when the host is a CustomerBaseActivity; in any other
                // host the form stays open after saving.
                if (mContext instanceof CustomerBaseActivity) {
                    ((Activity) mContext).finish();
                }
            }
        });
    }

    /**
     * Opens the map sheet (fragment_map_bottom_sheet) at the device's location; saving it fills the
     * street, city and zip code from that place.
     */
    public void getCurrentLocation() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Requests the permission and stops here; the sheet does not open on its own after the
            // grant, so the user taps again. The cast requires mContext to be an Activity.
            ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
            return;
        }
        MapBottomSheetBinding binding = MapBottomSheetBinding.inflate(LayoutInflater.from(mContext));
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(binding.getRoot());
        binding.cancelButton.setOnClickListener(v -> dialog.dismiss());
        binding.buttonSave.setOnClickListener(v -> {
            // The address is looked up when save is tapped, not when the sheet opens, so it
            // reflects the position at that moment.
            Address address = currentAddress();
            if (address == null) {
                Toast.makeText(mContext, R.string.location_not_found, Toast.LENGTH_SHORT).show();
            } else {
                // getMaxAddressLineIndex is -1 when the address has no lines, and then the
                // thoroughfare is used; otherwise the first full address line is taken.
                String street = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getThoroughfare();
                mData.setStreet(street);
                // The locality and postal code may be null and are stored as they are.
                mData.setCity(address.getLocality());
                mData.setZip(address.getPostalCode());
            }
            // The sheet closes both when an address is found and when none is.
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Only reached from getCurrentLocation after the permission check, which is why the permission
     * lint warning is suppressed.
     */
    @SuppressWarnings("MissingPermission")
    private Address currentAddress() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Tries GPS first, then the network provider. Both give cached fixes, so no new location
        // is requested and a device without a cached fix yields null.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location == null) {
            return null;
        }
        try {
            // Asks for at most one result. An IOException, as when the geocoding service cannot be
            // reached, becomes null, just like an empty list, so the caller shows
            // location_not_found.
            List<Address> addresses = new Geocoder(mContext, Locale.getDefault()).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return addresses == null || addresses.isEmpty() ? null : addresses.get(0);
        } catch (IOException e) {
            return null;
        }
    }
}
