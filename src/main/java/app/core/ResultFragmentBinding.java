package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.app.booster.R;
import com.app.booster.ad.AutoRefreshAdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/** View binding for R.layout.fragment_result (the result page). */
public final class ResultFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView clockText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View collapsedBar;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView exitMenu;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout headerPanel;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final LinearLayout lockerHeader;

  @NonNull
  public final ImageView menuButton;

  @NonNull
  public final AutoRefreshAdView operationAdContainer;

  @NonNull
  public final LinearLayout permissionTipLayout;

  @NonNull
  public final TextView permissionTipText;

  @NonNull
  public final RelativeLayout resultCard;

  @NonNull
  public final View resultCardFooter;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View titleBarShadow;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView weekdayText;

  @NonNull
  public final HeaderBarBinding titleBar;

  @NonNull
  public final CoordinatorLayout rootLayout;

  private ResultFragmentBinding(@NonNull CoordinatorLayout rootLayout, @NonNull HeaderBarBinding titleBar,
      FrameLayout adContainer, AppBarLayout appBarLayout, TextView clockText, ImageView closeButton, View collapsedBar, LinearLayout contentLayout, TextView dateText, TextView exitMenu, LinearLayout headerContainer, LinearLayout headerPanel, TextView headlineText, LinearLayout lockerHeader, ImageView menuButton, AutoRefreshAdView operationAdContainer, LinearLayout permissionTipLayout, TextView permissionTipText, RelativeLayout resultCard, View resultCardFooter, View statusBarView, TabLayout tabLayout, View titleBarShadow, FrameLayout topBar, ViewPager viewPager, TextView weekdayText) {
    this.rootLayout = rootLayout;
    this.titleBar = titleBar;
    this.adContainer = adContainer;
    this.appBarLayout = appBarLayout;
    this.clockText = clockText;
    this.closeButton = closeButton;
    this.collapsedBar = collapsedBar;
    this.contentLayout = contentLayout;
    this.dateText = dateText;
    this.exitMenu = exitMenu;
    this.headerContainer = headerContainer;
    this.headerPanel = headerPanel;
    this.headlineText = headlineText;
    this.lockerHeader = lockerHeader;
    this.menuButton = menuButton;
    this.operationAdContainer = operationAdContainer;
    this.permissionTipLayout = permissionTipLayout;
    this.permissionTipText = permissionTipText;
    this.resultCard = resultCard;
    this.resultCardFooter = resultCardFooter;
    this.statusBarView = statusBarView;
    this.tabLayout = tabLayout;
    this.titleBarShadow = titleBarShadow;
    this.topBar = topBar;
    this.viewPager = viewPager;
    this.weekdayText = weekdayText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ResultFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResultFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clock_text;
      TextView clockText = rootView.findViewById(id);
      if (clockText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.collapsed_bar;
      View collapsedBar = rootView.findViewById(id);
      if (collapsedBar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.exit_menu;
      TextView exitMenu = rootView.findViewById(id);
      if (exitMenu == null) {
        break missingId;
      }

      id = R.id.header_container;
      LinearLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_panel;
      LinearLayout headerPanel = rootView.findViewById(id);
      if (headerPanel == null) {
        break missingId;
      }

      id = R.id.headline_text;
      TextView headlineText = rootView.findViewById(id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.locker_header;
      LinearLayout lockerHeader = rootView.findViewById(id);
      if (lockerHeader == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ImageView menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.operation_ad_container;
      AutoRefreshAdView operationAdContainer = rootView.findViewById(id);
      if (operationAdContainer == null) {
        break missingId;
      }

      id = R.id.permission_tip_layout;
      LinearLayout permissionTipLayout = rootView.findViewById(id);
      if (permissionTipLayout == null) {
        break missingId;
      }

      id = R.id.permission_tip_text;
      TextView permissionTipText = rootView.findViewById(id);
      if (permissionTipText == null) {
        break missingId;
      }

      id = R.id.result_card;
      RelativeLayout resultCard = rootView.findViewById(id);
      if (resultCard == null) {
        break missingId;
      }

      id = R.id.result_card_footer;
      View resultCardFooter = rootView.findViewById(id);
      if (resultCardFooter == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_shadow;
      View titleBarShadow = rootView.findViewById(id);
      if (titleBarShadow == null) {
        break missingId;
      }

      id = R.id.top_bar;
      FrameLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.weekday_text;
      TextView weekdayText = rootView.findViewById(id);
      if (weekdayText == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new ResultFragmentBinding((CoordinatorLayout) rootView, HeaderBarBinding.bind(titleBar), adContainer, appBarLayout, clockText, closeButton, collapsedBar, contentLayout, dateText, exitMenu, headerContainer, headerPanel, headlineText, lockerHeader, menuButton, operationAdContainer, permissionTipLayout, permissionTipText, resultCard, resultCardFooter, statusBarView, tabLayout, titleBarShadow, topBar, viewPager, weekdayText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
