package com.lorvilia.mobikul.odoo.activity;

public class CheckoutActivity extends MainActivity {
}
