package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.app.booster.R;
import com.app.booster.ui.activity.DDCLockSetActivity;

/**
 * Sets the security question and answer; with the boolean extra it asks the saved question instead, and a right
 * answer leads to setting a new lock code.
 */
public class LockerAnswerSetActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locker_answer_set);
        findViewById(R.id.back_btn).setOnClickListener(v -> finish());
        Spinner question = findViewById(R.id.answer_question);
        TextView savedQuestion = findViewById(R.id.answer_saved_question);
        EditText answer = findViewById(R.id.answer_text);
        TextView tip = findViewById(R.id.answer_tip);
        String[] saved = BoostSettings.loadPending();
        boolean recover = getIntent().getBooleanExtra(StringDecoder.decode(""), false) && saved != null;
        if (recover) {
            savedQuestion.setText(saved[0]);
            question.setVisibility(TextView.GONE);
        } else {
            savedQuestion.setVisibility(TextView.GONE);
            question.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                    getResources().getStringArray(R.array.lock_security_questions)));
        }
        findViewById(R.id.answer_ok).setOnClickListener(v -> {
            String text = answer.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            if (!recover) {
                BoostSettings.savePending(String.valueOf(question.getSelectedItem()), text);
                finish();
            } else if (text.equals(saved[1])) {
                startActivity(new Intent(this, DDCLockSetActivity.class).putExtra(StringDecoder.decode(""), true));
                finish();
            } else {
                tip.setText(R.string.lock_answer_wrong);
            }
        });
    }
}
