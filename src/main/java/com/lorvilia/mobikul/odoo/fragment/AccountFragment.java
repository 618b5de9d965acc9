/*
 * The account tab fragment binds the customer's name, email and wishlist state from AccessHelper.
 * It refreshes them on every resume so that changes made on other screens show on return. When the
 * view is created it sends a signed-out customer to sign in. signInIfNeeded is package-level so
 * other fragments can use the same check. A photo returned from the camera or the gallery is read
 * into bytes and sent Base64-encoded to the server. The stored reply then refreshes the binding.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;
import com.metro.ecommerce3.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import app.handler.account.AccountMenuHandler;
import app.handler.account.AccountObserver;
import app.home.data.HomePageResponse;
import app.ui.binding.ProfileBinding;

/**
 * The account tab (fragment_account): the customer's picture and name and the account entries.
 * A signed-out customer is sent to sign in.
 */
public class AccountFragment extends Fragment {

    private ProfileBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_account, container, false);
        mBinding.setHandler(new AccountMenuHandler(this));
        // The mobile number row opens MobileNumberFragment inside CustomerBaseActivity, titled
        // with the mobile_number string.
        mBinding.getRoot().findViewById(R.id.mobile_number).setOnClickListener(v ->
                startActivity(CustomerBaseActivity.intent(requireContext(), MobileNumberFragment.class, getString(R.string.mobile_number))));
        // The result is ignored: the view is still built and returned behind the sign-in screen.
        signInIfNeeded(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The values are read again on each resume, since a sign-in or an edit elsewhere may have
        // changed them.
        mBinding.setCustomerName(AccessHelper.getCustomerName(requireContext()));
        mBinding.setIsEmailVerified(AccessHelper.isEmailVerified(requireContext()));
        mBinding.setWishlistEnabled(AccessHelper.isAllowedWishlist(requireContext()));
        // the picture and the seller entries are read from AccessHelper
        mBinding.invalidateAll();
    }

    /**
     * Sends a signed-out customer to the sign-in screen; true when it did.
     */
    static boolean signInIfNeeded(Fragment fragment) {
        if (AccessHelper.isLoggedIn(fragment.requireContext())) {
            return false;
        }
        Intent intent = new Intent(fragment.requireContext(), SignInSignUpActivity.class);
        // The sign-in screen is told which activity hosted the fragment, by its simple class name.
        intent.putExtra("CALLING_ACTIVITY", fragment.requireActivity().getClass().getSimpleName());
        fragment.startActivity(intent);
        return true;
    }

    /**
     * The picture taken or chosen for the profile goes to the server, which keeps it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result Intent leaves the picture unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        byte[] image = null;
        // Here the photo comes as a Bitmap under the "data" extra and is compressed to PNG, where
        // the quality value 100 has no effect since PNG is lossless.
        if (requestCode == AccountMenuHandler.REQUEST_TAKE_PHOTO && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.PNG, 100, out);
            image = out.toByteArray();
        } else if (requestCode == AccountMenuHandler.REQUEST_PICK_PHOTO && data.getData() != null) {
            // Try-with-resources closes the stream even when a read fails.
            try (InputStream in = requireContext().getContentResolver().openInputStream(data.getData())) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // The in != null test covers a resolver that opens no stream. The loop copies up
                // to 8192 bytes at a time and stops when read returns -1 at the end.
                for (int read; in != null && (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
                image = out.toByteArray();
            } catch (IOException e) {
                // A read failure leaves image null, so nothing is uploaded.
                image = null;
            }
        }
        // Unknown request codes and empty reads end here without a request.
        if (image == null || image.length == 0) {
            return;
        }
        // NO_WRAP keeps the encoded picture on one line, with no line breaks inside it.
        ApiConnection.uploadProfileImage(requireContext(), Base64.encodeToString(image, Base64.NO_WRAP))
                .subscribe(new AccountObserver<HomePageResponse>(requireContext()) {
                    @Override
                    protected void onSuccess(HomePageResponse response) {
                        response.updateSharedPref(mContext, "");
                        // mBinding is null only if the reply arrives before onCreateView has run.
                        if (mBinding != null) {
                            mBinding.invalidateAll();
                        }
                    }
                });
    }
}
