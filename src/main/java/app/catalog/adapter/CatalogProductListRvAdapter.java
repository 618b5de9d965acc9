/*
 * Feeds a list of products into the catalog screen's RecyclerView, picking a row or a grid cell
 * layout from the layout manager currently attached to that screen's list. The view type decides
 * which layout onCreateViewHolder inflates. onBindViewHolder repeats the same test to cast the
 * holder's generic binding to the matching generated class, then fills in the product, its
 * handler, wishlist access and login state.
 */
package app.catalog.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.product.data.ProductData;
import app.product.actions.ProductHandler;
import app.ui.binding.ProductGridItemBinding;
import app.ui.binding.ItemCatalogProductListBinding;

import com.metro.ecommerce3.R;
import com.lorvilia.mobikul.odoo.activity.CatalogProductActivity;
import com.lorvilia.mobikul.odoo.helper.AccessHelper;

import java.util.List;

public class CatalogProductListRvAdapter extends RecyclerView.Adapter<CatalogProductListRvAdapter.ProductViewHolder> {

    private static final String TAG = "CatalogProductListRvAda";
    /**
     * Held by reference, so after changing the list the caller has to notify the adapter before
     * counts and bindings reflect it.
     */
    private final List<ProductData> mProductDatas;
    private final Context mContext;
    /**
     * Compared with getItemViewType in both onCreateViewHolder and onBindViewHolder; since that
     * method returns only 1 or 2, any other value sends every row to the grid layout.
     */
    public int mListViewType;

    public CatalogProductListRvAdapter(Context context, List<ProductData> productDataList, int viewType) {
        mContext = context;
        mProductDatas = productDataList;
        mListViewType=viewType;
        Log.d(TAG, "onCreateViewHolderAdapter: "+viewType);
    }

    @Override
    public int getItemViewType(int position) {
        // The context must be a CatalogProductActivity whose binding already holds
        // productCatalogRv, or this cast fails. All positions share one type at a time: 2 under a
        // GridLayoutManager, 1 under any other manager.
        if (((CatalogProductActivity) mContext).mBinding.productCatalogRv.getLayoutManager() instanceof GridLayoutManager) {
            return 2;
        } else {
            return 1;
        }
    }

    @Override
    public int getItemCount() {
        return mProductDatas.size();
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        ProductData productData = mProductDatas.get(position);
        // This check must give the same result as the one in onCreateViewHolder. The list layout
        // is inflated exactly when the type equals mListViewType, so each cast here matches the
        // binding of the view that was inflated.
        if (getItemViewType(position)==mListViewType) {
            ((ItemCatalogProductListBinding) holder.mBinding).setData(productData);
            ((ItemCatalogProductListBinding) holder.mBinding).setHandler(new ProductHandler(mContext, productData));
            ((ItemCatalogProductListBinding) holder.mBinding).setWishlistEnabled(AccessHelper.isAllowedWishlist(mContext));
            ((ItemCatalogProductListBinding) holder.mBinding).setIsLoggedIn(AccessHelper.isLoggedIn(mContext));
        }else{
            ((ProductGridItemBinding) holder.mBinding).setData(productData);
            ((ProductGridItemBinding) holder.mBinding).setIsLoggedIn(AccessHelper.isLoggedIn(mContext));
            ((ProductGridItemBinding) holder.mBinding).setWishlistEnabled(AccessHelper.isAllowedWishlist(mContext));
            ((ProductGridItemBinding) holder.mBinding).setHandler(new ProductHandler(mContext, productData));
        }
        // Applies the new values now rather than on the next frame, so a recycled view does not
        // briefly show the previous product.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        Log.d(TAG, "onCreateViewHolderviewType: "+viewType);
        // Example: mListViewType 1 with a LinearLayoutManager gives type 1 and the list row;
        // switching to a GridLayoutManager gives type 2 and the grid cell.
        if (viewType==mListViewType) {
            return new ProductViewHolder(inflater.inflate(R.layout.item_catalog_product_list, parent, false));
        }else{
            return new ProductViewHolder(inflater.inflate(R.layout.item_product_grid, parent, false));
        }
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding mBinding;

        private ProductViewHolder(View itemView) {
            super(itemView);
            // Looks up the generated binding for the inflated root; onBindViewHolder later casts
            // it to the list or grid binding class.
            mBinding = DataBindingUtil.bind(itemView);
        }
    }
}
