// Stand-in for the maker's poster library (com.stark.poster): the filter menu's list; each item is
// a worded swatch of one sample colour drawn through its matrix.
package com.stark.poster;

import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<float[]> filters;
    private OnItemSelectListener listener;

    public interface OnItemSelectListener {
        void selected(float[] matrix);
    }

    public void setFilters(List<float[]> filters) {
        this.filters = filters;
        notifyDataSetChanged();
    }

    public void setListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(parent.getContext());
        int width = (int) (72 * parent.getResources().getDisplayMetrics().density);
        tv.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(0xFFFFFFFF);
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        float[] matrix = filters.get(position);
        TextView tv = (TextView) holder.itemView;
        tv.setText(matrix == null ? tv.getContext().getString(R.string.poster_no_filter)
                : tv.getContext().getString(R.string.poster_filter, position));
        ColorDrawable swatch = new ColorDrawable(0xFF3377AA);
        if (matrix != null) {
            swatch.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        tv.setBackground(swatch);
        tv.setOnClickListener(v -> listener.selected(matrix));
    }

    @Override
    public int getItemCount() {
        return filters == null ? 0 : filters.size();
    }
}
