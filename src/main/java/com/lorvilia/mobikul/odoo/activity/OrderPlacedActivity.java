package com.lorvilia.mobikul.odoo.activity;

public class OrderPlacedActivity extends MainActivity {
}
