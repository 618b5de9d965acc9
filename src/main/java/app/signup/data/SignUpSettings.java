/*
 * Gson model for sign-up settings: each field is bound by @SerializedName to a JSON key and
 * reached through a getter and setter with no extra logic. Every field is a reference type, so a
 * key missing from the JSON leaves its field null rather than zero or false.
 */
package app.signup.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignUpSettings {

    @SerializedName("lang")
    @Expose
    private String lang;
    @SerializedName("pricelist")
    @Expose
    private Integer pricelist;
    @SerializedName("success")
    @Expose
    private Boolean success;
    @SerializedName("responseCode")
    @Expose
    private Integer responseCode;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("itemsPerPage")
    @Expose
    private Integer itemsPerPage;
    /**
     * Gson accepts either "termsAndConditions" or "term_and_condition" when reading; if both keys
     * appear, the one read last wins. Serialization always writes "termsAndConditions".
     */
    @Expose
    @SerializedName(value = "termsAndConditions",alternate = "term_and_condition")
    private String termsAndConditions;

    public Integer getItemsPerPage() {
        return itemsPerPage;
    }


    public String getLang() {
        return lang;
    }


    public String getMessage() {
        return message;
    }


    public Integer getPricelist() {
        return pricelist;
    }


    public Integer getResponseCode() {
        return responseCode;
    }


    public String getTermsAndConditions() {
        return termsAndConditions;
    }


    /**
     * Unboxes the stored Boolean. When "success" was absent from the JSON and setSuccess was never
     * called, the unboxing throws NullPointerException instead of returning false.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setItemsPerPage(Integer itemsPerPage) {
        this.itemsPerPage = itemsPerPage;
    }


    public void setLang(String lang) {
        this.lang = lang;
    }


    public void setMessage(String message) {
        this.message = message;
    }


    public void setPricelist(Integer pricelist) {
        this.pricelist = pricelist;
    }


    public void setResponseCode(Integer responseCode) {
        this.responseCode = responseCode;
    }


    public void setSuccess(Boolean success) {
        this.success = success;
    }


    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

}
