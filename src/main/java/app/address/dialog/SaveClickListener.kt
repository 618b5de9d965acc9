/*
 * Click handler that passes the dialog's addresses to its listener, then dismisses the dialog.
 */
package app.address.dialog

import android.view.View

internal class SaveClickListener(private val dialog: AddressDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.mListener!!.onSave(dialog.addresses)
        dialog.dismiss()
    }
}
