/*
 * Fetches the store's notification messages when the view is created and shows them as a list.
 * Every good reply is handed to PageCache before it is shown. On an error, the page PageCache
 * returns is shown instead, if there is one, so both outcomes go through the same show method.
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
import app.cache.PageCache;
import app.data.notification.NotificationMessage;
import app.notification.data.NotificationData;
import app.ui.binding.ItemNotificationMessageBinding;
import app.ui.binding.NotificationsBinding;

/**
 * The store's messages (fragment_notification). The page is stored through PageCache and shown
 * from there when the server can't be reached.
 */
public class NotificationFragment extends Fragment {

    /**
     * Set in onCreateView and used by show from both observer callbacks.
     */
    private NotificationsBinding mBinding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false);
        mBinding.notificationListRv.setLayoutManager(new LinearLayoutManager(requireContext()));
        ApiConnection.getNotifications(requireContext()).subscribe(new CustomObserver<NotificationData>(requireActivity()) {
            @Override
            public void onNext(NotificationData data) {
                super.onNext(data);
                // The PageCache object is created only for what its constructor does with the
                // reply; the instance is not kept.
                new PageCache(requireActivity(), data);
                show(data);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // When nothing is stored, this is null and the list stays empty; only the
                // observer's own error handling runs.
                NotificationData stored = PageCache.getNotificationPage(requireActivity());
                if (stored != null) {
                    show(stored);
                }
            }
        });
        return mBinding.getRoot();
    }

    private void show(NotificationData data) {
        mBinding.setData(data);
        // Each show call replaces the adapter, so a cached page and a later live page are never
        // mixed in one list.
        mBinding.notificationListRv.setAdapter(new BindingListAdapter<NotificationMessage, ItemNotificationMessageBinding>(data.getAllNotificationMessages(), R.layout.item_notification_message,
                (binding, message, position) -> binding.setData(message)));
    }
}
