/*
 * Click handler that closes the given dialog without further action.
 */
package app.address.dialog

import android.view.View

internal class DismissClickListener(private val dialog: AddressDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
