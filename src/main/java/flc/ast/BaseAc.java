/*
 * The order in onCreate matters: mContext and the content view are set before the binding is
 * fetched, and initView runs before initData, so data steps can rely on adapters and listeners set
 * up in initView. Both click callbacks do nothing by default, so a subclass overrides only the
 * ones it needs. One progress dialog is built lazily and shared by showDialog and dismissDialog.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.databinding.DataBinderMapperImpl;

/**
 * Base of every screen: shows the layout that onCreate() returns, binds it into mDataBinding, then runs
 * initView() and initData(). Clicks and list item clicks handed to `this` arrive in onClickCallback and
 * onItemClickCallback.
 */
public abstract class BaseAc<V extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener {

    protected V mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(onCreate());
        // setContentView puts the inflated layout in as the only child of android.R.id.content, so
        // child 0 is its root view; the layout id is asked for a second time when binding.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        mDataBinding = (V) DataBinderMapperImpl.getDataBinder(root, onCreate());
        initView();
        initData();
    }

    /**
     * The layout of this screen.
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /**
     * Empty here, so a screen that registers `this` as a click listener without overriding it
     * simply ignores the click.
     */
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    public void showDialog(String text) {
        // The dialog is created on first use and made non-cancelable, so later calls only change
        // its message; dismissDialog before any showDialog does nothing.
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(text);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
