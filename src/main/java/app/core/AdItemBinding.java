package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.booster.R;

public class AdItemBinding extends BaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_text_view, 1);
        sViewsWithIds.put(R.id.rl_new, 2);
        sViewsWithIds.put(R.id.rl_big_image, 3);
        sViewsWithIds.put(R.id.image_big_pic, 4);
        sViewsWithIds.put(R.id.video_play, 5);
        sViewsWithIds.put(R.id.cv_count, 6);
        sViewsWithIds.put(R.id.tx_video_count, 7);
        sViewsWithIds.put(R.id.top_text_view_new, 8);
        sViewsWithIds.put(R.id.bottom_first_text_new, 9);
        sViewsWithIds.put(R.id.bottom_second_text_new, 10);
        sViewsWithIds.put(R.id.ll_three_image, 11);
        sViewsWithIds.put(R.id.image_left, 12);
        sViewsWithIds.put(R.id.image_mid, 13);
        sViewsWithIds.put(R.id.image_right, 14);
        sViewsWithIds.put(R.id.image_big, 15);
        sViewsWithIds.put(R.id.video_play_old, 16);
        sViewsWithIds.put(R.id.rl_bottom, 17);
        sViewsWithIds.put(R.id.bottom_first_text, 18);
        sViewsWithIds.put(R.id.bottom_second_text, 19);
        sViewsWithIds.put(R.id.v_line, 20);
    }
    // views
    @NonNull
    private final LinearLayout mRoot;

    public AdItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private AdItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setCpuData((com.baidu.mobads.sdk.api.IBasicCPUData) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setCpuData(@Nullable com.baidu.mobads.sdk.api.IBasicCPUData CpuData) {
        this.cpuData = CpuData;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
