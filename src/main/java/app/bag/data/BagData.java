/*
 * Gson fills the fields from the server's line JSON using their SerializedName keys. Only qty and
 * the unit id can change on the client. Setting qty notifies bindings, so the bound quantity view
 * refreshes; setting the unit id notifies nothing.
 */
package app.bag.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import app.model.uom.UomItem;

/**
 * One line of the bag (cart), as the server sends it. The bag row and the order review row bind
 * it; the quantity is observable (BR qty = 31).
 */
public class BagData extends BaseObservable {

    @SerializedName("lineId")
    private String lineId;

    @SerializedName("name")
    private String productName;

    @SerializedName("thumbNail")
    private String thumbNail;

    @SerializedName("priceUnit")
    private String priceUnit;

    @SerializedName("total")
    private String total;

    @SerializedName("qty")
    private int qty;

    @SerializedName("uomName")
    private String uomName;

    @SerializedName("uomId")
    private String uomId;

    @SerializedName("uoms")
    private List<UomItem> uomList;

    public String getLineId() {
        return lineId;
    }

    public String getProductName() {
        return productName;
    }

    public String getThumbNail() {
        return thumbNail;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getTotal() {
        return total;
    }

    @Bindable
    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
        // The qty binding id given in the class comment; it must match the generated id, or the
        // bound view won't refresh.
        notifyPropertyChanged(31);
    }

    public String getUomName() {
        return uomName;
    }

    public String getUOMId() {
        return uomId;
    }

    public void setUOMId(String uomId) {
        // Only stores the id; updateUom in BagItemHandler reads it to send the change.
        this.uomId = uomId;
    }

    public List<UomItem> getUomList() {
        // A missing uoms key gives a new empty list on each call that is not kept, so adding to it
        // changes nothing stored.
        return uomList != null ? uomList : new ArrayList<>();
    }
}
