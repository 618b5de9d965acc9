/*
 * The address book fragment fetches the address book on every resume and binds it to
 * fragment_address_book with editing on. It rebuilds the list of additional addresses each time.
 * Each row's AddressItemHandler gets a reference to load, so the handler can have the whole book
 * fetched and rebound again.
 */
package com.lorvilia.mobikul.odoo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvilia.mobikul.odoo.connection.ApiConnection;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.metro.ecommerce3.R;

import app.home.adapter.BindingListAdapter;
import app.data.address.AddressBookData;
import app.handler.address.AddressBookHandler;
import app.handler.address.AddressItemHandler;
import app.model.data.address.AddressModel;
import app.ui.binding.AddressItemBindingImpl;
import app.ui.binding.AddressSectionBinding;

/**
 * The address book (fragment_address_book): the billing address and the other addresses.
 */
public class AddressBookFragment extends Fragment {

    private AddressSectionBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address_book, container, false);
        mBinding.setHandler(new AddressBookHandler(requireContext()));
        // Editing is switched on both for the section and, below, for every address row.
        mBinding.setCanEdit(true);
        mBinding.additionalAddressRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on each resume makes addresses added or changed on another screen show on
        // return.
        load();
    }

    private void load() {
        ApiConnection.getAddressBook(requireContext()).subscribe(new CustomObserver<AddressBookData>(requireContext()) {
            @Override
            public void onNext(AddressBookData data) {
                super.onNext(data);
                mBinding.setData(data);
                // A new adapter replaces the old one on every load, so rows always match the
                // latest reply.
                mBinding.additionalAddressRv.setAdapter(new BindingListAdapter<AddressModel, AddressItemBindingImpl>(data.getAdditionalAddress(), R.layout.item_additional_address, (binding, address, position) -> {
                    binding.setData(address);
                    // Each row is told its index in the additional-address list.
                    binding.setPosition(position);
                    binding.setCanEdit(true);
                    binding.setHandler(new AddressItemHandler(requireContext(), address, AddressBookFragment.this::load));
                }));
            }
        });
    }
}
