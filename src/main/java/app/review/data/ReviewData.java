/*
 * Serves both sides of reviews. Gson fills the server fields of a listed review, including the
 * like and dislike counts, while the add-review form binds the title, message and rating and reads
 * errors derived from the other fields. The title and message errors are worked out on each read
 * from displayError and the field's content, so setting the error text alone does not show it.
 * isFormValid is the single rule that addNewReview checks, and setRating clears the rating error
 * text as soon as a rating is picked.
 */
package app.review.data;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A product review: one of the list the server sends for a product, or the one the customer is
 * writing in the add-review form (title, message, rating and the form's errors).
 */
public class ReviewData extends BaseObservable {

    @SerializedName("reviewId")
    @Expose
    private String reviewId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("rating")
    @Expose
    private int rating;
    @SerializedName("customer")
    @Expose
    private String customer;
    @SerializedName("customerImage")
    @Expose
    private String customerImage;
    @SerializedName("createDate")
    @Expose
    private String createDate;
    @SerializedName("likes")
    @Expose
    private String likes;
    @SerializedName("dislikes")
    @Expose
    private String dislikes;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * These fields have no SerializedName; they hold the form's rating message, its color and its
     * error state.
     */
    private String ratingText;
    private int ratingTextColor;
    private boolean displayError;
    private String titleError;
    private String msgError;

    public String getReviewId() {
        return reviewId;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(2);
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        // The rating itself is not bindable; only the rating text is notified, through
        // setRatingText.
        this.rating = rating;
        // A picked rating clears the "Please rate the product." error.
        setRatingText(null);
    }

    @Bindable
    public String getCustomer() {
        return customer;
    }

    public String getCustomerImage() {
        return customerImage;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        // Neither count setter notifies; callers refresh with notifyChange after setting both.
        this.likes = likes;
    }

    public String getDislikes() {
        return dislikes;
    }

    public void setDislikes(String dislikes) {
        this.dislikes = dislikes;
    }

    /** The server's message when it refuses a like or dislike. */
    public String getMessage() {
        return message;
    }

    @Bindable
    public String getRatingText() {
        return ratingText;
    }

    public void setRatingText(String ratingText) {
        this.ratingText = ratingText;
        notifyPropertyChanged(43);
    }

    @Bindable
    public int getRatingTextColor() {
        return ratingTextColor;
    }

    public void setRatingTextColor(int ratingTextColor) {
        this.ratingTextColor = ratingTextColor;
        notifyPropertyChanged(36);
    }

    @Bindable
    public boolean isDisplayError() {
        return displayError;
    }

    public void setDisplayError(boolean displayError) {
        this.displayError = displayError;
        notifyPropertyChanged(28);
    }

    /**
     * Null when the title is valid or errors are not shown yet.
     */
    @Bindable
    public String getTitleError() {
        // Example: with displayError on, a title of "  " returns the stored error text and "Nice"
        // returns null; with displayError off the result is always null.
        return displayError && isEmpty(title) ? titleError : null;
    }

    public void setTitleError(String titleError) {
        this.titleError = titleError;
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getMsgError() {
        // The message follows the same rule: the error text is returned only while displayError is
        // on and the message is null or blank.
        return displayError && isEmpty(msg) ? msgError : null;
    }

    public void setMsgError(String msgError) {
        this.msgError = msgError;
        notifyPropertyChanged(10);
    }

    /**
     * True when a rating, a title and a message are all given.
     */
    public boolean isFormValid() {
        // A rating of 0, or a title or message that is null or only spaces, makes the form
        // invalid.
        return rating > 0 && !isEmpty(title) && !isEmpty(msg);
    }

    private static boolean isEmpty(String value) {
        // trim removes leading and trailing whitespace, so " \t " counts as empty while " a " does
        // not.
        return value == null || value.trim().isEmpty();
    }
}
