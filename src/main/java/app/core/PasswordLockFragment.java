package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The PIN pad of the lock screens; hands each complete PIN to the activity's {@link LockViewModel}.
 */
public class PasswordLockFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentPasswordAssistBinding binding = FragmentPasswordAssistBinding.inflate(inflater, container, false);
        LockViewModel viewModel = new ViewModelProvider(requireActivity()).get(LockViewModel.class);
        binding.pinLockView.attachIndicatorDots(binding.indicatorDots);
        binding.pinLockView.setPinLockListener(pin -> {
            binding.pinLockView.resetPinLockView();
            viewModel.input(pin);
        });
        return binding.getRoot();
    }
}
