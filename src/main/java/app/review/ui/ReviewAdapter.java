/*
 * Shows a list of reviews in a RecyclerView: each row inflates the review info layout and is bound
 * through data binding to its review and to a like handler for that same review. The adapter keeps
 * a reference to the list it was given, so the row count and bound data follow that list.
 */
package app.review.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.product.ReviewLikeHandler;
import app.review.data.ReviewData;
import app.ui.binding.ReviewInfoBinding;

import com.metro.ecommerce3.R;

import java.util.List;

public class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {

    private Context mContext;
    private List<ReviewData> mReviewList;

    public ReviewAdapter(Context context, List<ReviewData> reviewList) {
        this.mContext = context;
        this.mReviewList = reviewList;
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.item_product_review_info,
                parent, false);
        return new ReviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        // The data and the handler both come from the same list entry. executePendingBindings
        // applies them now rather than on the next frame, so a recycled row does not briefly show
        // the previous review.
        holder.mBinding.setData(mReviewList.get(position));
        holder.mBinding.setHandler(new ReviewLikeHandler(mContext, mReviewList.get(position)));
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mReviewList.size();
    }

    class ReviewViewHolder extends RecyclerView.ViewHolder {

        private final ReviewInfoBinding mBinding;

        ReviewViewHolder(View itemView) {
            super(itemView);
            this.mBinding = DataBindingUtil.bind(itemView);
        }

    }


}
