package app.core;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.app.booster.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Backs up the images checked in the picture-backup grid or its detail pager (both open it, with mode 100
 * and 101) into PictureBackupActivity.backupDir, unchecking each in the grid as it is copied.
 */
public class ImageRecoveryActivity extends BaseActivity {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ProgressBar progressBar;
    private TextView statusText;
    private Button doneButton;
    private volatile boolean stopped;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_recovery);
        progressBar = findViewById(R.id.recovery_progress);
        statusText = findViewById(R.id.recovery_status);
        doneButton = findViewById(R.id.recovery_done);
        doneButton.setOnClickListener(v -> finish());
        setTitle(R.string.image_recovery);

        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < PictureBackupActivity.imageItems.size(); i++) {
            if (PictureBackupActivity.imageItems.get(i).isSelected()) {
                positions.add(i);
            }
        }
        progressBar.setMax(positions.size());
        List<ImageItem3> items = new ArrayList<>();
        for (int position : positions) {
            items.add(PictureBackupActivity.imageItems.get(position));
        }
        new Thread(() -> backUp(items, positions)).start();
    }

    private void backUp(List<ImageItem3> items, List<Integer> positions) {
        File dir = new File(PictureBackupActivity.backupDir);
        dir.mkdirs();
        int done = 0;
        for (int i = 0; i < items.size() && !stopped; i++) {
            ImageItem3 item = items.get(i);
            if (copy(new File(item.getPath()), new File(dir, item.getName()))) {
                done++;
            }
            ImageEntry change = new ImageEntry(item.getPath(), item.getSize(), positions.get(i));
            final int copied = done;
            final int progress = i + 1;
            handler.post(() -> {
                Intent intent = new Intent(PictureBackupActivity.ACTION_ITEM_CHANGED);
                intent.putExtra(StringDecoder.decode(""), change);
                sendBroadcast(intent);
                progressBar.setProgress(progress);
                statusText.setText(getString(R.string.recovery_progress, copied, items.size()));
            });
        }
        final int copied = done;
        handler.post(() -> {
            statusText.setText(getString(R.string.recovery_done, copied));
            doneButton.setEnabled(true);
        });
    }

    private static boolean copy(File from, File to) {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        stopped = true;
        super.onDestroy();
    }
}
