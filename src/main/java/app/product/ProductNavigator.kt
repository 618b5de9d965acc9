/*
 * Opens the product screen for a chosen product, using the activity class held by the application
 * object.
 */
package app.product

import android.content.Context
import android.content.Intent

import app.product.data.ProductData

import com.lorvilia.mobikul.odoo.helper.OdooApplication

/**
 * Product link navigator.
 *
 */
class ProductNavigator(var context: Context) {

    fun clickOnProduct(productData: ProductData) {
        // The cast throws ClassCastException unless the application object is an OdooApplication.
        val odooApplication = context.applicationContext as OdooApplication
        val productActivity = odooApplication.productActivity


        context.startActivity(Intent(context, productActivity).apply {
            putExtra("PRODUCT_ID", productData.templateId)
            putExtra("PRODUCT_NAME", productData.name)
        })

    }
}
