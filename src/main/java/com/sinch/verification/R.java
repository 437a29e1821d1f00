package com.sinch.verification;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int buttonSize = 2130968754;
    public static final int circleCrop = 2130968822;
    public static final int colorScheme = 2130968898;
    public static final int imageAspectRatio = 2130969203;
    public static final int imageAspectRatioAdjust = 2130969204;
    public static final int scopeUris = 2130969680;
  }

  public static final class color {
    private color() {}

    public static final int common_google_signin_btn_text_dark = 2131099784;
    public static final int common_google_signin_btn_text_dark_default = 2131099785;
    public static final int common_google_signin_btn_text_dark_disabled = 2131099786;
    public static final int common_google_signin_btn_text_dark_focused = 2131099787;
    public static final int common_google_signin_btn_text_dark_pressed = 2131099788;
    public static final int common_google_signin_btn_text_light = 2131099789;
    public static final int common_google_signin_btn_text_light_default = 2131099790;
    public static final int common_google_signin_btn_text_light_disabled = 2131099791;
    public static final int common_google_signin_btn_text_light_focused = 2131099792;
    public static final int common_google_signin_btn_text_light_pressed = 2131099793;
    public static final int common_google_signin_btn_tint = 2131099794;
  }

  public static final class drawable {
    private drawable() {}

    public static final int common_full_open_on_phone = 2131230968;
    public static final int common_google_signin_btn_icon_dark = 2131230969;
    public static final int common_google_signin_btn_icon_dark_focused = 2131230970;
    public static final int common_google_signin_btn_icon_dark_normal = 2131230971;
    public static final int common_google_signin_btn_icon_dark_normal_background = 2131230972;
    public static final int common_google_signin_btn_icon_disabled = 2131230973;
    public static final int common_google_signin_btn_icon_light = 2131230974;
    public static final int common_google_signin_btn_icon_light_focused = 2131230975;
    public static final int common_google_signin_btn_icon_light_normal = 2131230976;
    public static final int common_google_signin_btn_icon_light_normal_background = 2131230977;
    public static final int common_google_signin_btn_text_dark = 2131230978;
    public static final int common_google_signin_btn_text_dark_focused = 2131230979;
    public static final int common_google_signin_btn_text_dark_normal = 2131230980;
    public static final int common_google_signin_btn_text_dark_normal_background = 2131230981;
    public static final int common_google_signin_btn_text_disabled = 2131230982;
    public static final int common_google_signin_btn_text_light = 2131230983;
    public static final int common_google_signin_btn_text_light_focused = 2131230984;
    public static final int common_google_signin_btn_text_light_normal = 2131230985;
    public static final int common_google_signin_btn_text_light_normal_background = 2131230986;
    public static final int googleg_disabled_color_18 = 2131231036;
    public static final int googleg_standard_color_18 = 2131231037;
  }

  public static final class id {
    private id() {}

    public static final int adjust_height = 2131361909;
    public static final int adjust_width = 2131361910;
    public static final int auto = 2131361954;
    public static final int dark = 2131362270;
    public static final int icon_only = 2131362471;
    public static final int light = 2131362805;
    public static final int none = 2131363166;
    public static final int standard = 2131364048;
    public static final int wide = 2131364619;
  }

  public static final class integer {
    private integer() {}

    public static final int google_play_services_version = 2131427341;
  }

  public static final class string {
    private string() {}

    public static final int common_google_play_services_enable_button = 2131952073;
    public static final int common_google_play_services_enable_text = 2131952074;
    public static final int common_google_play_services_enable_title = 2131952075;
    public static final int common_google_play_services_install_button = 2131952076;
    public static final int common_google_play_services_install_text = 2131952077;
    public static final int common_google_play_services_install_title = 2131952078;
    public static final int common_google_play_services_notification_ticker = 2131952080;
    public static final int common_google_play_services_unknown_issue = 2131952081;
    public static final int common_google_play_services_unsupported_text = 2131952082;
    public static final int common_google_play_services_update_button = 2131952083;
    public static final int common_google_play_services_update_text = 2131952084;
    public static final int common_google_play_services_update_title = 2131952085;
    public static final int common_google_play_services_updating_text = 2131952086;
    public static final int common_google_play_services_wear_update_text = 2131952087;
    public static final int common_open_on_phone = 2131952088;
    public static final int common_signin_button_text = 2131952089;
    public static final int common_signin_button_text_long = 2131952090;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] LoadingImageView = { 2130968822, 2130969203, 2130969204 };

    public static final int[] SignInButton = { 2130968754, 2130968898, 2130969680 };

    public static final int LoadingImageView_circleCrop = 0;
    public static final int LoadingImageView_imageAspectRatio = 1;
    public static final int LoadingImageView_imageAspectRatioAdjust = 2;
    public static final int SignInButton_buttonSize = 0;
    public static final int SignInButton_colorScheme = 1;
    public static final int SignInButton_scopeUris = 2;
  }
}
