package com.lorvilia.mobikul.odoo.activity;

public class SubCategoryActivity extends MainActivity {
}
