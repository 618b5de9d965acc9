package com.lorvilia.mobikul.odoo.fragment;

import androidx.fragment.app.Fragment;

public class HomeFragment extends Fragment {
}
