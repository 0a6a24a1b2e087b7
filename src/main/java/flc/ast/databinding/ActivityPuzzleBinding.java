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

/**
 * Views of the puzzle screen: back and save buttons, the title, the puzzle view with its tip text,
 * and the layout list.
 */
public abstract class ActivityPuzzleBinding extends ViewDataBinding {
    @NonNull
    public final StkEvent1Container event1Container;
    @NonNull
    public final ImageView ivPuzzleBack;
    @NonNull
    public final ImageView ivPuzzleSave;
    @NonNull
    public final PuzzleView puzzleView;
    @NonNull
    public final TextView puzzleViewTip;
    @NonNull
    public final RecyclerView rvPuzzleLayout;
    @NonNull
    public final TextView tvPuzzleTitle;

    /**
     * Arguments are positional. The two ImageViews and the two TextViews share types, so swapping
     * them still compiles and wires the wrong view.
     */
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
        this.event1Container = event1Container;
        this.ivPuzzleBack = ivPuzzleBack;
        this.ivPuzzleSave = ivPuzzleSave;
        this.puzzleView = puzzleView;
        this.puzzleViewTip = puzzleViewTip;
        this.rvPuzzleLayout = rvPuzzleLayout;
        this.tvPuzzleTitle = tvPuzzleTitle;
    }
}
