/*
 * Holds the review list that Gson parses from the "reviews" key, plus whatever the AppConfig base
 * carries from the same reply.
 */
package app.review.data;

import app.databinding.AppConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The reviews of one product, as the review list (fragment_product_review) shows them.
 */
public class ReviewListResponse extends AppConfig {

    @SerializedName("reviews")
    @Expose
    private List<ReviewData> reviews;

    /**
     * Never returns null: a reply without "reviews" gets an empty list, which is created once and
     * kept, so later calls return that same list.
     */
    public List<ReviewData> getReviews() {
        if (reviews == null) {
            reviews = new ArrayList<>();
        }
        return reviews;
    }
}
