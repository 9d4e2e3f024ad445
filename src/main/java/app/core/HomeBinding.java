/*
 * Binds the views of the fragment_home layout to typed final fields, so callers reach each view
 * without repeated lookups. inflate and inflateWithParent inflate the layout and pass its root to
 * bind, and bind can also be called directly on a root that is already inflated. bind looks up
 * each view by id in a fixed order. It stops at the first absent one and throws a
 * NullPointerException naming that id; otherwise it hands every view to the private constructor,
 * which only stores them. The root must be a ScrollView: getRoot returns it, and the same object
 * also fills scrollView.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * fragment_home 布局的视图绑定。
 */
public final class HomeBinding implements ViewBinding {

    /**
     * Returned by getRoot. bind fills it with the very view it was given, cast to ScrollView, so
     * it is always the same object as scrollView and is not found through findViewById.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The only view whose id is read from com.xyz.dom.R instead of com.app.booster.R. bind looks
     * it up first, so a layout missing action_bar reports that id before any other.
     */
    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final TextView btnClean;

    @NonNull
    public final ConstraintLayout clAppLock;

    @NonNull
    public final ConstraintLayout clAppsManager;

    @NonNull
    public final ConstraintLayout clHomeCleanCenterFunc;

    @NonNull
    public final ConstraintLayout clHomeTranslateCircle;

    @NonNull
    public final ConstraintLayout clImageSimilar;

    @NonNull
    public final ConstraintLayout clNotificationClean;

    @NonNull
    public final ConstraintLayout clPhoneBoost;

    @NonNull
    public final ConstraintLayout clPhoneCool;

    @NonNull
    public final ConstraintLayout clShortVideoClean;

    @NonNull
    public final ConstraintLayout clVirusKill;

    @NonNull
    public final ConstraintLayout clWechatClean;

    @NonNull
    public final AppCompatTextView cleaner;

    @NonNull
    public final ImageView drawerMenu;

    /**
     * Declared as a plain View, like homeCleanTopBgRed and mStatusView. Any view class found under
     * its id is accepted, with no cast that could fail.
     */
    @NonNull
    public final View homeCleanTopBgBlue;

    @NonNull
    public final View homeCleanTopBgRed;

    @NonNull
    public final AppCompatImageView ivAppsIcon;

    @NonNull
    public final ImageView ivEvent;

    @NonNull
    public final ImageView ivHomeCenterCircleBlue;

    @NonNull
    public final ImageView ivHomeCenterCircleRed;

    @NonNull
    public final ImageView ivHomeCleanBtnBlue;

    @NonNull
    public final ImageView ivHomeCleanBtnRed;

    @NonNull
    public final ImageView ivHomeCleanCircleBlue;

    @NonNull
    public final ImageView ivHomeCleanCircleRed;

    @NonNull
    public final AppCompatImageView ivImageSimilarIcon;

    @NonNull
    public final AppCompatImageView ivNotificationCleanIcon;

    @NonNull
    public final ImageView ivPermissionBubble;

    @NonNull
    public final AppCompatImageView ivShortVideoIcon;

    @NonNull
    public final AppCompatImageView ivWechatIcon;

    @NonNull
    public final LinearLayout llBatterySaver;

    @NonNull
    public final LinearLayout llImageRecovery;

    @NonNull
    public final LinearLayout llNetworkDetect;

    /**
     * Plain View bound to the id entry spelled mStatusView. The resource id keeps this camelCase
     * spelling, unlike the snake_case ids of every other lookup.
     */
    @NonNull
    public final View mStatusView;

    @NonNull
    public final ImageView permissionTips;

    /**
     * Not looked up by id: bind passes the root ScrollView here as well as into rootView. Code
     * that touches scrollView therefore acts on the binding's root, not on a nested scroller.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvAppLockTips;

    /**
     * The fully qualified androidx.appcompat.widget.AppCompatTextView names the same class as the
     * imported AppCompatTextView, so tvApps, tvSpecialClean and tvWechatClean have the same type
     * as cleaner and the other AppCompatTextView fields.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvApps;

    /**
     * tvCleanSize and tvCleanUnit are separate TextViews, so the number and its unit can be set
     * independently. Nothing here formats or joins them.
     */
    @NonNull
    public final TextView tvCleanSize;

    @NonNull
    public final TextView tvCleanUnit;

    @NonNull
    public final TextView tvHomeCleanHotTools;

    @NonNull
    public final AppCompatTextView tvImageSimilar;

    @NonNull
    public final TextView tvImageSimilarBtn;

    @NonNull
    public final TextView tvIvAppsManagerBtn;

    @NonNull
    public final AppCompatTextView tvNotificationClean;

    @NonNull
    public final TextView tvNotificationCleanBtn;

    @NonNull
    public final TextView tvPermissionBubble;

    @NonNull
    public final TextView tvPhoneBoostTips;

    @NonNull
    public final TextView tvPhoneCoolTips;

    @NonNull
    public final AppCompatTextView tvShortVideo;

    @NonNull
    public final TextView tvShortVideoBtn;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvSpecialClean;

    @NonNull
    public final TextView tvVirusKillTips;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvWechatClean;

    @NonNull
    public final TextView tvWechatCleanBtn;

    @NonNull
    public final ImageView vHomeTranslateCircle;

    /**
     * Private, so instances come only from bind. It checks nothing and relies on bind having
     * resolved every argument to a non-null view of the declared type.
     */
    private HomeBinding(
            @NonNull ScrollView rootView,
            @NonNull ConstraintLayout actionBar,
            @NonNull TextView btnClean,
            @NonNull ConstraintLayout clAppLock,
            @NonNull ConstraintLayout clAppsManager,
            @NonNull ConstraintLayout clHomeCleanCenterFunc,
            @NonNull ConstraintLayout clHomeTranslateCircle,
            @NonNull ConstraintLayout clImageSimilar,
            @NonNull ConstraintLayout clNotificationClean,
            @NonNull ConstraintLayout clPhoneBoost,
            @NonNull ConstraintLayout clPhoneCool,
            @NonNull ConstraintLayout clShortVideoClean,
            @NonNull ConstraintLayout clVirusKill,
            @NonNull ConstraintLayout clWechatClean,
            @NonNull AppCompatTextView cleaner,
            @NonNull ImageView drawerMenu,
            @NonNull View homeCleanTopBgBlue,
            @NonNull View homeCleanTopBgRed,
            @NonNull AppCompatImageView ivAppsIcon,
            @NonNull ImageView ivEvent,
            @NonNull ImageView ivHomeCenterCircleBlue,
            @NonNull ImageView ivHomeCenterCircleRed,
            @NonNull ImageView ivHomeCleanBtnBlue,
            @NonNull ImageView ivHomeCleanBtnRed,
            @NonNull ImageView ivHomeCleanCircleBlue,
            @NonNull ImageView ivHomeCleanCircleRed,
            @NonNull AppCompatImageView ivImageSimilarIcon,
            @NonNull AppCompatImageView ivNotificationCleanIcon,
            @NonNull ImageView ivPermissionBubble,
            @NonNull AppCompatImageView ivShortVideoIcon,
            @NonNull AppCompatImageView ivWechatIcon,
            @NonNull LinearLayout llBatterySaver,
            @NonNull LinearLayout llImageRecovery,
            @NonNull LinearLayout llNetworkDetect,
            @NonNull View mStatusView,
            @NonNull ImageView permissionTips,
            @NonNull ScrollView scrollView,
            @NonNull TextView tvAppLockTips,
            @NonNull AppCompatTextView tvApps,
            @NonNull TextView tvCleanSize,
            @NonNull TextView tvCleanUnit,
            @NonNull TextView tvHomeCleanHotTools,
            @NonNull AppCompatTextView tvImageSimilar,
            @NonNull TextView tvImageSimilarBtn,
            @NonNull TextView tvIvAppsManagerBtn,
            @NonNull AppCompatTextView tvNotificationClean,
            @NonNull TextView tvNotificationCleanBtn,
            @NonNull TextView tvPermissionBubble,
            @NonNull TextView tvPhoneBoostTips,
            @NonNull TextView tvPhoneCoolTips,
            @NonNull AppCompatTextView tvShortVideo,
            @NonNull TextView tvShortVideoBtn,
            @NonNull AppCompatTextView tvSpecialClean,
            @NonNull TextView tvVirusKillTips,
            @NonNull AppCompatTextView tvWechatClean,
            @NonNull TextView tvWechatCleanBtn,
            @NonNull ImageView vHomeTranslateCircle
    ) {
        // Arguments are matched by position. Eleven parameters are ConstraintLayout and many more
        // are ImageView or TextView, so swapping two same-typed arguments in bind's return still
        // compiles and silently binds the wrong view to a field.
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.btnClean = btnClean;
        this.clAppLock = clAppLock;
        this.clAppsManager = clAppsManager;
        this.clHomeCleanCenterFunc = clHomeCleanCenterFunc;
        this.clHomeTranslateCircle = clHomeTranslateCircle;
        this.clImageSimilar = clImageSimilar;
        this.clNotificationClean = clNotificationClean;
        this.clPhoneBoost = clPhoneBoost;
        this.clPhoneCool = clPhoneCool;
        this.clShortVideoClean = clShortVideoClean;
        this.clVirusKill = clVirusKill;
        this.clWechatClean = clWechatClean;
        this.cleaner = cleaner;
        this.drawerMenu = drawerMenu;
        this.homeCleanTopBgBlue = homeCleanTopBgBlue;
        this.homeCleanTopBgRed = homeCleanTopBgRed;
        this.ivAppsIcon = ivAppsIcon;
        this.ivEvent = ivEvent;
        this.ivHomeCenterCircleBlue = ivHomeCenterCircleBlue;
        this.ivHomeCenterCircleRed = ivHomeCenterCircleRed;
        this.ivHomeCleanBtnBlue = ivHomeCleanBtnBlue;
        this.ivHomeCleanBtnRed = ivHomeCleanBtnRed;
        this.ivHomeCleanCircleBlue = ivHomeCleanCircleBlue;
        this.ivHomeCleanCircleRed = ivHomeCleanCircleRed;
        this.ivImageSimilarIcon = ivImageSimilarIcon;
        this.ivNotificationCleanIcon = ivNotificationCleanIcon;
        this.ivPermissionBubble = ivPermissionBubble;
        this.ivShortVideoIcon = ivShortVideoIcon;
        this.ivWechatIcon = ivWechatIcon;
        this.llBatterySaver = llBatterySaver;
        this.llImageRecovery = llImageRecovery;
        this.llNetworkDetect = llNetworkDetect;
        this.mStatusView = mStatusView;
        this.permissionTips = permissionTips;
        this.scrollView = scrollView;
        this.tvAppLockTips = tvAppLockTips;
        this.tvApps = tvApps;
        this.tvCleanSize = tvCleanSize;
        this.tvCleanUnit = tvCleanUnit;
        this.tvHomeCleanHotTools = tvHomeCleanHotTools;
        this.tvImageSimilar = tvImageSimilar;
        this.tvImageSimilarBtn = tvImageSimilarBtn;
        this.tvIvAppsManagerBtn = tvIvAppsManagerBtn;
        this.tvNotificationClean = tvNotificationClean;
        this.tvNotificationCleanBtn = tvNotificationCleanBtn;
        this.tvPermissionBubble = tvPermissionBubble;
        this.tvPhoneBoostTips = tvPhoneBoostTips;
        this.tvPhoneCoolTips = tvPhoneCoolTips;
        this.tvShortVideo = tvShortVideo;
        this.tvShortVideoBtn = tvShortVideoBtn;
        this.tvSpecialClean = tvSpecialClean;
        this.tvVirusKillTips = tvVirusKillTips;
        this.tvWechatClean = tvWechatClean;
        this.tvWechatCleanBtn = tvWechatCleanBtn;
        this.vHomeTranslateCircle = vHomeTranslateCircle;
    }

    /**
     * 绑定 Home 页面控件。
     * <p>
     * 按顺序查找各控件，第一个缺失的 id 会以 NullPointerException 报出其资源名。
     */
    @NonNull
    public static HomeBinding bind(@NonNull View view) {
        // 当前正在查找的 id，缺失时用于异常信息
        int id;
        // Labeled block: every failed lookup leaves it with break and skips the return at its end.
        // The code after the block is therefore reached only when some view is missing.
        missingId:
        {
            // id is set before each lookup so that, at the break, it still holds the id that
            // failed. For example, if action_bar and btn_clean resolve but cl_app_lock does not,
            // the break leaves id equal to cl_app_lock and the exception names it.
            id = com.xyz.dom.R.id.action_bar;
            // findViewById searches this view and its descendants and yields null when no view
            // carries the id, which the null check sends to the labeled break. Its generic result
            // is cast to the declared local type at the assignment, so a view of an unrelated
            // class under this id throws ClassCastException here instead of taking the break.
            ConstraintLayout actionBar = view.findViewById(com.xyz.dom.R.id.action_bar);
            if (actionBar == null) {
                break missingId;
            }

            // This and all later lookups read ids from com.app.booster.R, the same class whose
            // layout fragment_home inflateWithParent inflates.
            id = com.app.booster.R.id.btn_clean;
            TextView btnClean = view.findViewById(com.app.booster.R.id.btn_clean);
            if (btnClean == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_app_lock;
            ConstraintLayout clAppLock = view.findViewById(com.app.booster.R.id.cl_app_lock);
            if (clAppLock == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_apps_manager;
            ConstraintLayout clAppsManager = view.findViewById(com.app.booster.R.id.cl_apps_manager);
            if (clAppsManager == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_home_clean_center_func;
            ConstraintLayout clHomeCleanCenterFunc = view.findViewById(com.app.booster.R.id.cl_home_clean_center_func);
            if (clHomeCleanCenterFunc == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_home_translate_circle;
            ConstraintLayout clHomeTranslateCircle = view.findViewById(com.app.booster.R.id.cl_home_translate_circle);
            if (clHomeTranslateCircle == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_image_similar;
            ConstraintLayout clImageSimilar = view.findViewById(com.app.booster.R.id.cl_image_similar);
            if (clImageSimilar == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_notification_clean;
            ConstraintLayout clNotificationClean = view.findViewById(com.app.booster.R.id.cl_notification_clean);
            if (clNotificationClean == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_phone_boost;
            ConstraintLayout clPhoneBoost = view.findViewById(com.app.booster.R.id.cl_phone_boost);
            if (clPhoneBoost == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_phone_cool;
            ConstraintLayout clPhoneCool = view.findViewById(com.app.booster.R.id.cl_phone_cool);
            if (clPhoneCool == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_short_video_clean;
            ConstraintLayout clShortVideoClean = view.findViewById(com.app.booster.R.id.cl_short_video_clean);
            if (clShortVideoClean == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_virus_kill;
            ConstraintLayout clVirusKill = view.findViewById(com.app.booster.R.id.cl_virus_kill);
            if (clVirusKill == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cl_wechat_clean;
            ConstraintLayout clWechatClean = view.findViewById(com.app.booster.R.id.cl_wechat_clean);
            if (clWechatClean == null) {
                break missingId;
            }

            id = com.app.booster.R.id.cleaner;
            AppCompatTextView cleaner = view.findViewById(com.app.booster.R.id.cleaner);
            if (cleaner == null) {
                break missingId;
            }

            id = com.app.booster.R.id.drawer_menu;
            ImageView drawerMenu = view.findViewById(com.app.booster.R.id.drawer_menu);
            if (drawerMenu == null) {
                break missingId;
            }

            id = com.app.booster.R.id.home_clean_top_bg_blue;
            // The local named clHomeCleanTopBgBlue holds the view with id home_clean_top_bg_blue.
            // The return passes it in the homeCleanTopBgBlue position.
            View clHomeCleanTopBgBlue = view.findViewById(com.app.booster.R.id.home_clean_top_bg_blue);
            if (clHomeCleanTopBgBlue == null) {
                break missingId;
            }

            id = com.app.booster.R.id.home_clean_top_bg_red;
            View homeCleanTopBgRed = view.findViewById(com.app.booster.R.id.home_clean_top_bg_red);
            if (homeCleanTopBgRed == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_apps_icon;
            AppCompatImageView ivAppsIcon = view.findViewById(com.app.booster.R.id.iv_apps_icon);
            if (ivAppsIcon == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_event;
            ImageView ivEvent = view.findViewById(com.app.booster.R.id.iv_event);
            if (ivEvent == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_home_center_circle_blue;
            ImageView ivHomeCenterCircleBlue = view.findViewById(com.app.booster.R.id.iv_home_center_circle_blue);
            if (ivHomeCenterCircleBlue == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_home_center_circle_red;
            ImageView ivHomeCenterCircleRed = view.findViewById(com.app.booster.R.id.iv_home_center_circle_red);
            if (ivHomeCenterCircleRed == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_home_clean_btn_blue;
            ImageView ivHomeCleanBtnBlue = view.findViewById(com.app.booster.R.id.iv_home_clean_btn_blue);
            if (ivHomeCleanBtnBlue == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_home_clean_btn_red;
            ImageView ivHomeCleanBtnRed = view.findViewById(com.app.booster.R.id.iv_home_clean_btn_red);
            if (ivHomeCleanBtnRed == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_home_clean_circle_blue;
            ImageView ivHomeCleanCircleBlue = view.findViewById(com.app.booster.R.id.iv_home_clean_circle_blue);
            if (ivHomeCleanCircleBlue == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_home_clean_circle_red;
            ImageView ivHomeCleanCircleRed = view.findViewById(com.app.booster.R.id.iv_home_clean_circle_red);
            if (ivHomeCleanCircleRed == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_image_similar_icon;
            AppCompatImageView ivImageSimilarIcon = view.findViewById(com.app.booster.R.id.iv_image_similar_icon);
            if (ivImageSimilarIcon == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_notification_clean_icon;
            AppCompatImageView ivNotificationCleanIcon = view.findViewById(com.app.booster.R.id.iv_notification_clean_icon);
            if (ivNotificationCleanIcon == null) {
                break missingId;
            }

            // ivPermissionBubble and tvPermissionBubble (looked up later) are separate required
            // views. Removing either id from the layout makes every bind fail, not only the one
            // that shows the bubble.
            id = com.app.booster.R.id.iv_permission_bubble;
            ImageView ivPermissionBubble = view.findViewById(com.app.booster.R.id.iv_permission_bubble);
            if (ivPermissionBubble == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_short_video_icon;
            AppCompatImageView ivShortVideoIcon = view.findViewById(com.app.booster.R.id.iv_short_video_icon);
            if (ivShortVideoIcon == null) {
                break missingId;
            }

            id = com.app.booster.R.id.iv_wechat_icon;
            AppCompatImageView ivWechatIcon = view.findViewById(com.app.booster.R.id.iv_wechat_icon);
            if (ivWechatIcon == null) {
                break missingId;
            }

            id = com.app.booster.R.id.ll_battery_saver;
            LinearLayout llBatterySaver = view.findViewById(com.app.booster.R.id.ll_battery_saver);
            if (llBatterySaver == null) {
                break missingId;
            }

            id = com.app.booster.R.id.ll_image_recovery;
            LinearLayout llImageRecovery = view.findViewById(com.app.booster.R.id.ll_image_recovery);
            if (llImageRecovery == null) {
                break missingId;
            }

            id = com.app.booster.R.id.ll_network_detect;
            LinearLayout llNetworkDetect = view.findViewById(com.app.booster.R.id.ll_network_detect);
            if (llNetworkDetect == null) {
                break missingId;
            }

            // Uses the id entry spelled mStatusView exactly as declared in R. Renaming the layout
            // id requires changing this reference too.
            id = com.app.booster.R.id.mStatusView;
            View mStatusView = view.findViewById(com.app.booster.R.id.mStatusView);
            if (mStatusView == null) {
                break missingId;
            }

            id = com.app.booster.R.id.permission_tips;
            ImageView permissionTips = view.findViewById(com.app.booster.R.id.permission_tips);
            if (permissionTips == null) {
                break missingId;
            }

            // The root itself is cast, not found by id, so a root that is not a ScrollView throws
            // ClassCastException. The cast runs after the first 35 lookups and bypasses missingId,
            // so id is not consulted and no resource name is reported.
            ScrollView rootScroll = (ScrollView) view;

            id = com.app.booster.R.id.tv_app_lock_tips;
            TextView tvAppLockTips = view.findViewById(com.app.booster.R.id.tv_app_lock_tips);
            if (tvAppLockTips == null) {
                break missingId;
            }

            // Declared as AppCompatTextView, so the layout must put an AppCompatTextView or a
            // subclass under tv_apps. A plain TextView under this id fails the cast instead of
            // reaching the null check.
            id = com.app.booster.R.id.tv_apps;
            androidx.appcompat.widget.AppCompatTextView tvApps = view.findViewById(com.app.booster.R.id.tv_apps);
            if (tvApps == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_clean_size;
            TextView tvCleanSize = view.findViewById(com.app.booster.R.id.tv_clean_size);
            if (tvCleanSize == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_clean_unit;
            TextView tvCleanUnit = view.findViewById(com.app.booster.R.id.tv_clean_unit);
            if (tvCleanUnit == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_home_clean_hot_tools;
            TextView tvHomeCleanHotTools = view.findViewById(com.app.booster.R.id.tv_home_clean_hot_tools);
            if (tvHomeCleanHotTools == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_image_similar;
            androidx.appcompat.widget.AppCompatTextView tvImageSimilar = view.findViewById(com.app.booster.R.id.tv_image_similar);
            if (tvImageSimilar == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_image_similar_btn;
            TextView tvImageSimilarBtn = view.findViewById(com.app.booster.R.id.tv_image_similar_btn);
            if (tvImageSimilarBtn == null) {
                break missingId;
            }

            // The id entry tv_iv_apps_manager_btn is used as spelled. The field keeps the matching
            // tvIvAppsManagerBtn name, and the two must change together.
            id = com.app.booster.R.id.tv_iv_apps_manager_btn;
            TextView tvIvAppsManagerBtn = view.findViewById(com.app.booster.R.id.tv_iv_apps_manager_btn);
            if (tvIvAppsManagerBtn == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_notification_clean;
            androidx.appcompat.widget.AppCompatTextView tvNotificationClean = view.findViewById(com.app.booster.R.id.tv_notification_clean);
            if (tvNotificationClean == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_notification_clean_btn;
            TextView tvNotificationCleanBtn = view.findViewById(com.app.booster.R.id.tv_notification_clean_btn);
            if (tvNotificationCleanBtn == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_permission_bubble;
            TextView tvPermissionBubble = view.findViewById(com.app.booster.R.id.tv_permission_bubble);
            if (tvPermissionBubble == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_phone_boost_tips;
            TextView tvPhoneBoostTips = view.findViewById(com.app.booster.R.id.tv_phone_boost_tips);
            if (tvPhoneBoostTips == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_phone_cool_tips;
            TextView tvPhoneCoolTips = view.findViewById(com.app.booster.R.id.tv_phone_cool_tips);
            if (tvPhoneCoolTips == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_short_video;
            androidx.appcompat.widget.AppCompatTextView tvShortVideo = view.findViewById(com.app.booster.R.id.tv_short_video);
            if (tvShortVideo == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_short_video_btn;
            TextView tvShortVideoBtn = view.findViewById(com.app.booster.R.id.tv_short_video_btn);
            if (tvShortVideoBtn == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_special_clean;
            AppCompatTextView tvSpecialClean = view.findViewById(com.app.booster.R.id.tv_special_clean);
            if (tvSpecialClean == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_virus_kill_tips;
            TextView tvVirusKillTips = view.findViewById(com.app.booster.R.id.tv_virus_kill_tips);
            if (tvVirusKillTips == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_wechat_clean;
            androidx.appcompat.widget.AppCompatTextView tvWechatClean = view.findViewById(com.app.booster.R.id.tv_wechat_clean);
            if (tvWechatClean == null) {
                break missingId;
            }

            id = com.app.booster.R.id.tv_wechat_clean_btn;
            TextView tvWechatCleanBtn = view.findViewById(com.app.booster.R.id.tv_wechat_clean_btn);
            if (tvWechatCleanBtn == null) {
                break missingId;
            }

            // Last of the 55 id lookups. Reaching the return below means every one of them
            // resolved to a non-null view.
            id = com.app.booster.R.id.v_home_translate_circle;
            ImageView vHomeTranslateCircle = view.findViewById(com.app.booster.R.id.v_home_translate_circle);
            if (vHomeTranslateCircle == null) {
                break missingId;
            }

            // Argument order mirrors the constructor's parameter list. rootScroll appears twice,
            // filling rootView first and scrollView later, which is why both fields refer to the
            // same ScrollView.
            return new HomeBinding(
                    rootScroll,
                    actionBar,
                    btnClean,
                    clAppLock,
                    clAppsManager,
                    clHomeCleanCenterFunc,
                    clHomeTranslateCircle,
                    clImageSimilar,
                    clNotificationClean,
                    clPhoneBoost,
                    clPhoneCool,
                    clShortVideoClean,
                    clVirusKill,
                    clWechatClean,
                    cleaner,
                    drawerMenu,
                    clHomeCleanTopBgBlue,
                    homeCleanTopBgRed,
                    ivAppsIcon,
                    ivEvent,
                    ivHomeCenterCircleBlue,
                    ivHomeCenterCircleRed,
                    ivHomeCleanBtnBlue,
                    ivHomeCleanBtnRed,
                    ivHomeCleanCircleBlue,
                    ivHomeCleanCircleRed,
                    ivImageSimilarIcon,
                    ivNotificationCleanIcon,
                    ivPermissionBubble,
                    ivShortVideoIcon,
                    ivWechatIcon,
                    llBatterySaver,
                    llImageRecovery,
                    llNetworkDetect,
                    mStatusView,
                    permissionTips,
                    rootScroll,
                    tvAppLockTips,
                    tvApps,
                    tvCleanSize,
                    tvCleanUnit,
                    tvHomeCleanHotTools,
                    tvImageSimilar,
                    tvImageSimilarBtn,
                    tvIvAppsManagerBtn,
                    tvNotificationClean,
                    tvNotificationCleanBtn,
                    tvPermissionBubble,
                    tvPhoneBoostTips,
                    tvPhoneCoolTips,
                    tvShortVideo,
                    tvShortVideoBtn,
                    tvSpecialClean,
                    tvVirusKillTips,
                    tvWechatClean,
                    tvWechatCleanBtn,
                    vHomeTranslateCircle
            );
        }
        // Reached only through a break, with id holding the first missing view's id.
        // getResourceName returns the full "package:type/entry" name; it throws
        // Resources.NotFoundException only for an id unknown to these resources, which the
        // generated R ids here are not expected to be.
        String resourceName = view.getResources().getResourceName(id);
        // The decoded message prefix is concatenated with the resource name. Throwing instead of
        // returning null means callers never receive a binding with some fields unset.
        throw new NullPointerException(StringDecoder.decode("KQ1eEAULBk5fARVEWRYBSUMaDAQZDRMNRVhELWlZTA==").concat(resourceName));
    }

    /**
     * Satisfies ViewBinding.getRoot with a covariant ScrollView return type. Callers need no cast
     * to use scrolling methods on the root.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        // The root given to bind, which is the view inflated by inflate or inflateWithParent when
        // those were used.
        return rootView;
    }

    /**
     * Convenience form with no parent and no attaching. With a null parent, LayoutInflater does
     * not apply the root's layout_ attributes, so the caller must supply layout params when it
     * later adds the root to a container.
     */
    @NonNull
    public static HomeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Passing null with attachToParent false is required here, since attaching would call
        // addView on the null parent.
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflates fragment_home and binds it. When attachToParent is true, parent must be non-null,
     * because the root is added to it with addView. When it is false, parent may be null and only
     * influences layout params.
     */
    @NonNull
    public static HomeBinding inflateWithParent(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build the root's
        // layout params and always returns the inflated root itself. Attaching is left to the next
        // step.
        View root = inflater.inflate(com.app.booster.R.layout.fragment_home, parent, false);
        // Attaching manually here, instead of passing attachToParent to inflate, keeps root
        // pointing at the layout's own root view. bind then receives that view and not the parent,
        // whose cast to ScrollView would otherwise apply to the container.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so a missing id throws only once the root is already in
        // parent. A failed bind leaves the inflated view attached without a binding.
        return HomeBinding.bind(root);
    }
}
