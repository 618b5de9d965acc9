/*
 * Gson reads one unit of measure into an id and a name. The id identifies the unit, and toString
 * returns the name because list adapters such as ArrayAdapter show each item's toString.
 */
package app.model.uom;

import com.google.gson.annotations.SerializedName;

/**
 * One unit of measure a bag line can be sold in; the unit spinner shows its name.
 */
public class UomItem {

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
