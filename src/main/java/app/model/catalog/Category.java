/*
 * Models one node of the category tree as Gson reads it. Each node holds its own sub-categories,
 * so the tree can nest to any depth.
 */
package app.model.catalog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A catalog category with its sub-categories, as the drawer, the filter drawer and the
 * sub-category screen list them.
 */
public class Category {

    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("children")
    @Expose
    private List<Category> children;

    public String getCategoryId() {
        return categoryId;
    }

    public String getName() {
        return name;
    }

    /**
     * May be null when the category has no sub-categories.
     */
    public List<Category> getChildren() {
        return children;
    }

    public boolean hasChildren() {
        // Treats a null and an empty children list alike, so callers can use this instead of
        // checking getChildren for null.
        return children != null && !children.isEmpty();
    }
}
