/*
 * Static binding adapters that the generated data-binding classes call to apply custom layout
 * attributes: visibility, margin and width, input errors, underline, HTML text, asset fonts and
 * styles, images, and the filter drawer's category list and sort buttons. Each method works only
 * on the view it is given. The only shared state is the process-wide font cache used by setFont.
 * Image loading is passed to ImageHelper, and list rows are built with BindingListAdapter.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.textfield.TextInputLayout;
import com.metro.ecommerce3.R;

import app.home.adapter.BindingListAdapter;
import app.model.catalog.Category;
import app.ui.binding.CategoryFilterItemLayoutBinding;

import java.util.HashMap;
import java.util.List;

/**
 * The static setters that the generated bindings call for their custom attributes.
 */
public class BindingAdapters {

    /**
     * Maps an asset path to its loaded font; static and never cleared, so each font stays in
     * memory for the life of the process.
     */
    private static final HashMap<String, Typeface> sFonts = new HashMap<>();

    /**
     * Shows the view when visible is true; otherwise hides it as hiddenVisibility says
     * (View.INVISIBLE keeps its space, anything else is View.GONE).
     */
    public static void setVisibility(View view, boolean visible, int hiddenVisibility) {
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            // Only View.INVISIBLE is honoured; View.VISIBLE or any other value passed as
            // hiddenVisibility still gives View.GONE.
            view.setVisibility(hiddenVisibility == View.INVISIBLE ? View.INVISIBLE : View.GONE);
        }
    }

    public static void setLayoutMarginBottom(View view, float bottomMargin) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // If the parent gives plain LayoutParams there are no margins, and the call does nothing;
        // otherwise 12.6 px rounds to 13 and setLayoutParams requests a new layout.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).bottomMargin = Math.round(bottomMargin);
            view.setLayoutParams(params);
        }
    }

    /**
     * A width of -1 is match_parent, -2 wrap_content; any other value is in pixels.
     */
    public static void setLayoutWidth(View view, float width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // With no layout params yet the width is not applied. Math.round keeps -1 and -2 exact and
        // turns 99.6 into 100.
        if (params != null) {
            params.width = Math.round(width);
            view.setLayoutParams(params);
        }
    }

    /**
     * An empty or null error clears the shown one.
     */
    public static void setError(TextInputLayout textInputLayout, String error) {
        textInputLayout.setError(error == null || error.isEmpty() ? null : error);
    }

    public static void setUnderline(TextView textView, boolean underline) {
        if (underline) {
            // OR and AND-NOT change only the underline bit, so strike-through, anti-alias and
            // other paint flags already set are kept.
            textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } else {
            textView.setPaintFlags(textView.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        }
    }

    public static void setHtmlText(TextView textView, String html) {
        // A null string clears the text instead of being passed to Html.fromHtml.
        if (html == null) {
            textView.setText("");
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            textView.setText(Html.fromHtml(html));
        }
    }

    /**
     * Sets a font from the app's assets, e.g. "fonts/gill_sans_mt.ttf". Each font is read once.
     */
    public static void setFont(TextView textView, String fontPath) {
        // On a cache miss the asset is read and stored; every later call with the same path reuses
        // that Typeface.
        Typeface typeface = sFonts.get(fontPath);
        if (typeface == null) {
            typeface = Typeface.createFromAsset(textView.getContext().getAssets(), fontPath);
            sFonts.put(fontPath, typeface);
        }
        textView.setTypeface(typeface);
    }

    /**
     * "bold", "italic" or "bold_italic"; anything else is the normal style of the current font.
     */
    public static void setTextStyle(TextView textView, String style) {
        int typefaceStyle;
        if ("bold".equals(style)) {
            typefaceStyle = Typeface.BOLD;
        } else if ("italic".equals(style)) {
            typefaceStyle = Typeface.ITALIC;
        } else if ("bold_italic".equals(style)) {
            typefaceStyle = Typeface.BOLD_ITALIC;
        } else {
            typefaceStyle = Typeface.NORMAL;
        }
        // Typeface.create applies the style to the current typeface, keeping its family. The match
        // is case-sensitive, so "Bold" or null gives Typeface.NORMAL, which also removes a bold or
        // italic style set earlier.
        textView.setTypeface(Typeface.create(textView.getTypeface(), typefaceStyle));
    }

    public static void srcCompat(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public static void setImageUrl(ImageView imageView, String url, Drawable placeholder, DiskCacheStrategy diskCacheStrategy, boolean skipMemoryCache, ImageConfig.ImageSize imageSize) {
        ImageHelper.load(imageView, url, placeholder, diskCacheStrategy, skipMemoryCache, imageSize);
    }

    /**
     * Lists the categories in the filter drawer, one category_filter_item_layout row each.
     */
    public static void setFilterDrawerAdapter(RecyclerView recyclerView, List categories) {
        // A layout manager already set in XML or by an earlier bind is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        }
        // The raw list is handed over as Category items, one bound row each; a null list removes
        // the adapter, so the drawer shows no rows.
        recyclerView.setAdapter(categories == null ? null : new BindingListAdapter<Category, CategoryFilterItemLayoutBinding>(categories, R.layout.category_filter_item_layout, (binding, category, position) -> binding.setData(category)));
    }

    /**
     * One radio button per sort option; each option is [label, sort key] and the button keeps the
     * key as its tag.
     */
    public static void setFilterSortData(RadioGroup radioGroup, List<List<String>> sortData) {
        // Buttons from an earlier bind are removed first, so rebinding never duplicates options.
        radioGroup.removeAllViews();
        if (sortData == null) {
            return;
        }
        for (List<String> sortOption : sortData) {
            if (sortOption == null || sortOption.isEmpty()) {
                continue;
            }
            RadioButton radioButton = new RadioButton(radioGroup.getContext());
            // A generated id lets the RadioGroup track which button is checked.
            radioButton.setId(View.generateViewId());
            radioButton.setText(sortOption.get(0));
            // ["Newest", "newest"] gives the text Newest and the tag newest; a one-element
            // ["Newest"] uses the label as its tag; entries after the second are ignored.
            radioButton.setTag(sortOption.size() > 1 ? sortOption.get(1) : sortOption.get(0));
            radioGroup.addView(radioButton);
        }
    }
}
