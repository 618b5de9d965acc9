package com.lorvilia.mobikul.odoo.activity;

public class SplashScreenActivity extends MainActivity {
}
