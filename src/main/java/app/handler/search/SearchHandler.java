/*
 * Handles the search bar's buttons, working on the views of its MaterialSearchViewBinding. Back
 * hides the search layout and the keyboard, and clear empties the text field. Voice starts the
 * device's speech recognizer, whose result the activity handles. Camera asks through a dialog how
 * the picture should be searched.
 */
package app.handler.search;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import app.search.camera.CameraSearchHandler;
import app.ui.binding.FragmentCameraSearchChoiceDialogBinding;
import app.ui.binding.MaterialSearchViewBinding;

/**
 * The buttons of the search bar (material_search_view): back, clear, voice and camera search.
 */
public class SearchHandler {

    /**
     * Request code of the voice search; the activity hands the spoken text to the search view.
     */
    public static final int RC_VOICE_SEARCH = 501;

    /**
     * Must be an Activity for voice search, which casts it in order to start the recognizer for a
     * result.
     */
    private final Context mContext;
    private final MaterialSearchViewBinding mBinding;

    public SearchHandler(Context context, MaterialSearchViewBinding binding) {
        mContext = context;
        mBinding = binding;
    }

    /**
     * Closes the search: hides its layout and the keyboard.
     */
    public void backPressed() {
        mBinding.searchLayout.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The keyboard belongs to the search field's window, so that field's token is what
            // lets it be hidden.
            imm.hideSoftInputFromWindow(mBinding.etSearch.getWindowToken(), 0);
        }
    }

    public void clearSearch() {
        mBinding.etSearch.setText("");
    }

    public void onVoiceClicked() {
        // The spoken text comes back to the activity's onActivityResult under RC_VOICE_SEARCH.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        try {
            ((Activity) mContext).startActivityForResult(intent, RC_VOICE_SEARCH);
        } catch (ActivityNotFoundException e) {
            // No speech recognizer on this device.
        }
    }

    /**
     * Asks whether to scan the camera picture as text or as a product.
     */
    public void onImageSearchClicked() {
        FragmentCameraSearchChoiceDialogBinding binding = FragmentCameraSearchChoiceDialogBinding.inflate(LayoutInflater.from(mContext));
        // The dialog is created before the choice handler so that CameraSearchHandler receives it
        // and can close it after a choice.
        AlertDialog dialog = new AlertDialog.Builder(mContext).setView(binding.getRoot()).create();
        binding.setHandler(new CameraSearchHandler(mContext, dialog));
        dialog.show();
    }
}
