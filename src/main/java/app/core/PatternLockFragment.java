package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.app.booster.R;

import java.util.List;

import me.zhanghai.android.patternlock.PatternView;

/**
 * The pattern pad of the lock screens. A pattern is kept as the digits '0'-'8' of its cells (row * 3 + column),
 * the form {@link PatternParser} reads back; a refused pattern is shown again in red.
 */
public class PatternLockFragment extends Fragment {
    private String lastPattern;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PatternView patternView = (PatternView) inflater.inflate(R.layout.fragment_pattern_lock, container, false);
        LockViewModel viewModel = new ViewModelProvider(requireActivity()).get(LockViewModel.class);
        viewModel.getVerifyResult().observe(getViewLifecycleOwner(), ok -> {
            if (!ok && lastPattern != null) {
                patternView.setPattern(PatternView.DisplayMode.Wrong, PatternParser.parsePattern(lastPattern));
            }
        });
        patternView.setOnPatternListener(new PatternView.OnPatternListener() {
            @Override
            public void onPatternStart() {
            }

            @Override
            public void onPatternCleared() {
            }

            @Override
            public void onPatternCellAdded(List<PatternView.Cell> pattern) {
            }

            @Override
            public void onPatternDetected(List<PatternView.Cell> pattern) {
                StringBuilder code = new StringBuilder();
                for (PatternView.Cell cell : pattern) {
                    code.append((char) ('0' + cell.getRow() * 3 + cell.getColumn()));
                }
                lastPattern = code.toString();
                patternView.clearPattern();
                viewModel.input(lastPattern);
            }
        });
        return patternView;
    }
}
