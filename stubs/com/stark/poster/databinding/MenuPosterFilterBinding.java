// Stand-in for the maker's poster library (com.stark.poster): the view binding of its
// menu_poster_filter layout.
package com.stark.poster.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.stark.poster.R;

public class MenuPosterFilterBinding {
    private final View root;
    public final RecyclerView rvFilter;

    private MenuPosterFilterBinding(View root) {
        this.root = root;
        // A missing rvFilter view leaves this field null, unlike a generated view binding, whose
        // bind throws instead.
        rvFilter = root.findViewById(R.id.rvFilter);
    }

    public static MenuPosterFilterBinding inflate(LayoutInflater inflater) {
        return new MenuPosterFilterBinding(inflater.inflate(R.layout.menu_poster_filter, null));
    }

    public View getRoot() {
        return root;
    }
}
