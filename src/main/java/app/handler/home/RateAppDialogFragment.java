/*
 * Counts openings of the home screen in private shared preferences and shows the rate prompt on
 * every fifth one, until the customer chooses to rate now. showIfDue runs on each opening, and the
 * dialog's layout gets a ReviewHandler. That handler calls setRated, and the flag it sets makes
 * showIfDue return before it counts.
 */
package app.handler.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.RateAppDialogBinding;

import com.metro.ecommerce3.R;

/**
 * The rate-app prompt (dialog_fragment_rate_app), shown on every LAUNCHES_BETWEEN_PROMPTS-th
 * opening of the home screen until the customer chooses to rate the app.
 */
public class RateAppDialogFragment extends DialogFragment {

    public static final String TAG = "RateAppDialogFragment";
    static final int LAUNCHES_BETWEEN_PROMPTS = 5;
    private static final String PREFS_NAME = "rate_app";
    private static final String KEY_LAUNCHES = "launches";
    private static final String KEY_RATED = "rated";

    /**
     * Counts this opening of the home screen and shows the prompt when it is due.
     */
    public static void showIfDue(FragmentActivity activity) {
        SharedPreferences prefs = prefs(activity);
        if (prefs.getBoolean(KEY_RATED, false)) {
            return;
        }
        // The stored count stays in 0 to 4. Openings one to four store 1 to 4; the fifth gives 5,
        // stores 0 and shows the prompt, so the next cycle starts again from zero.
        int launches = prefs.getInt(KEY_LAUNCHES, 0) + 1;
        prefs.edit().putInt(KEY_LAUNCHES, launches % LAUNCHES_BETWEEN_PROMPTS).apply();
        if (launches == LAUNCHES_BETWEEN_PROMPTS) {
            new RateAppDialogFragment().show(activity.getSupportFragmentManager(), TAG);
        }
    }

    /**
     * The customer went to rate the app: the prompt is not shown again.
     */
    static void setRated(Context context) {
        prefs(context).edit().putBoolean(KEY_RATED, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        // The application context makes both methods read and write the same preferences, whatever
        // context they are given.
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RateAppDialogBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_rate_app, container, false);
        // The handler holds this fragment so that both buttons can dismiss it.
        binding.setHandler(new ReviewHandler(this));
        return binding.getRoot();
    }
}
