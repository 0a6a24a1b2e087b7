package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.jigsaw.puzzle.PuzzleView;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityPuzzleBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container a;
    @NonNull
    public final ImageView b;
    @NonNull
    public final ImageView c;
    @NonNull
    public final PuzzleView d;
    @NonNull
    public final TextView e;
    @NonNull
    public final RecyclerView f;
    @NonNull
    public final TextView g;

    protected ActivityPuzzleBinding(@Nullable DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , StkEvent1Container event1Container
        , ImageView ivPuzzleBack
        , ImageView ivPuzzleSave
        , PuzzleView puzzleView
        , TextView puzzleViewTip
        , RecyclerView rvPuzzleLayout
        , TextView tvPuzzleTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.a = event1Container;
        this.b = ivPuzzleBack;
        this.c = ivPuzzleSave;
        this.d = puzzleView;
        this.e = puzzleViewTip;
        this.f = rvPuzzleLayout;
        this.g = tvPuzzleTitle;
    }
}
