/*
 * Listens to the unit-of-measure spinner on a bag item row. Each reported selection stores the
 * chosen unit's id on the row's BagData. Any selection past the first entry also asks the
 * binding's handler to apply the new unit.
 */
package app.catalog.itembag;

import android.view.View;
import android.widget.AdapterView;

import app.bag.data.BagData;
import app.model.uom.UomItem;
import app.ui.binding.BagItemBinding;

class UomSpinnerListener implements AdapterView.OnItemSelectedListener{
    private final BagData productData;
    private final BagItemBinding itemBagBinding;
    private final BagItemAdapter bagItemAdapter;

    UomSpinnerListener(BagItemAdapter bagItemAdapter, BagData productData, BagItemBinding itemBagBinding) {
        this.bagItemAdapter = bagItemAdapter;
        this.productData = productData;
        this.itemBagBinding = itemBagBinding;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Runs for every reported selection, including position 0, so the stored unit id follows
        // the spinner even when no update is sent.
        productData.setUOMId(((UomItem) itemBagBinding.uomSpinner.getSelectedItem()).getId());
        // Position 0 is the initial selection; only a real change triggers an update
        if (position > 0) {
            itemBagBinding.getHandler().updateUom();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
