package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.booster.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/** The binding of fragment_new_list that the data-binding compiler writes for FragmentNewListBinding. */
public class NewListBinding extends FragmentNewListBinding {
    private static final int VARIABLE_MODEL = 2;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.footer_top, 1);
        sViewsWithIds.put(R.id.constraint_body, 2);
        sViewsWithIds.put(R.id.lottie_view, 3);
        sViewsWithIds.put(R.id.empty_state, 4);
        sViewsWithIds.put(R.id.recycler_list, 5);
        sViewsWithIds.put(R.id.refresh_layout, 6);
        sViewsWithIds.put(R.id.footer_bottom, 7);
        sViewsWithIds.put(R.id.title_text, 8);
    }

    public NewListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private NewListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ClassicsFooter) bindings[1],
                (ConstraintLayout) bindings[2], (LottieAnimationView) bindings[3],
                EmptyStateBinding.bind((View) bindings[4]), (RecyclerView) bindings[5],
                (SmartRefreshLayout) bindings[6], (ClassicsFooter) bindings[7], (TextView) bindings[8]);
        setRootTag(root);
    }

    @Override
    public void setModel(ListViewModel listViewModel) {
        this.model = listViewModel;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != VARIABLE_MODEL) {
            return false;
        }
        setModel((ListViewModel) value);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
