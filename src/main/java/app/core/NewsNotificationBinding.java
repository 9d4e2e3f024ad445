/*
 * Binds the news notification layout to typed fields. Its RelativeLayout root holds two image
 * views, a header layout and three text views. inflate builds the layout and hands the result to
 * bind. bind finds the six children in a fixed order and throws on the first missing id, naming
 * that resource. A returned binding therefore always has every field set.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.booster.R;

public final class NewsNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView newsIcon;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView newsLabel;

  @NonNull
  public final TextView title;

  private NewsNotificationBinding(@NonNull RelativeLayout root, @NonNull ImageView newsIcon,
      @NonNull ImageView newsImage, @NonNull LinearLayout header,
      @NonNull TextView contentText, @NonNull TextView newsLabel, @NonNull TextView title) {
    this.root = root;
    this.newsIcon = newsIcon;
    this.newsImage = newsImage;
    this.header = header;
    this.contentText = contentText;
    this.newsLabel = newsLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives the parent only for layout params, with attaching turned off; the view
   * is added by hand only when attachToParent is true. That case requires a non-null parent,
   * because addView is called on it directly.
   */
  @NonNull
  public static NewsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_news_notification_miui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of the block leaves the id that
    // failed. Lookups run in field order, so when several views are missing the first one in this
    // order is reported.
    missingId: {
      id = R.id.icon_news;
      ImageView newsIcon = rootView.findViewById(R.id.icon_news);
      if (newsIcon == null) {
        break missingId;
      }

      id = R.id.img_news;
      ImageView newsImage = rootView.findViewById(R.id.img_news);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.ly_header;
      LinearLayout header = rootView.findViewById(R.id.ly_header);
      if (header == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(R.id.tv_content);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_news;
      TextView newsLabel = rootView.findViewById(R.id.tv_news);
      if (newsLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = rootView.findViewById(R.id.tv_title);
      if (title == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // with ClassCastException instead of the missing-id error.
      return new NewsNotificationBinding((RelativeLayout) rootView, newsIcon, newsImage, header,
          contentText, newsLabel, title);
    }
    // The numeric id is turned into its full resource name, which is appended to the decoded
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode("KQ1eEAULBk5fARVEWRYBSUMaDAQZDRMNRVhELWlZTA==").concat(missingId));
  }
}
