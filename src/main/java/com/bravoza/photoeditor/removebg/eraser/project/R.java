package com.bravoza.photoeditor.removebg.eraser.project;

public final class R {
  private R() {}

  public static final class anim {
    public static final int slide_in_left = 0x7f010024;

    public static final int slide_in_right = 0x7f010025;

    public static final int slide_out_left = 0x7f010026;

    public static final int slide_out_right = 0x7f010027;

    private anim() {}
  }

  public static final class color {
    public static final int dropdown = 0x7f050058;

    public static final int on_primary = 0x7f05023a;

    public static final int primary = 0x7f05023b;

    public static final int primary_variant = 0x7f050244;

    public static final int text = 0x7f050255;

    public static final int text_2 = 0x7f050256;

    public static final int text_3 = 0x7f050257;

    private color() {}
  }

  public static final class drawable {
    public static final int click_button = 0x7f070063;

    public static final int click_button_dialog = 0x7f070064;

    public static final int click_button_settings = 0x7f070065;

    public static final int click_button_settings_premium = 0x7f070066;

    public static final int click_camera = 0x7f070067;

    public static final int ic_close = 0x7f07006e;

    public static final int ic_dropdown_arrow = 0x7f07006f;

    public static final int ic_launcher_background = 0x7f070071;

    public static final int ic_menu_camera_black = 0x7f070075;

    public static final int ic_menu_close = 0x7f070076;

    public static final int ic_menu_offer = 0x7f070077;

    public static final int ic_menu_settings = 0x7f070078;

    public static final int ic_menu_settings_black = 0x7f070079;

    public static final int ic_rate_happy = 0x7f07007e;

    public static final int ic_rate_ok = 0x7f07007f;

    public static final int ic_rate_sad = 0x7f070080;

    public static final int ic_remove_progress = 0x7f070082;

    public static final int ic_select_camera = 0x7f070083;

    public static final int ic_select_gallery = 0x7f070084;

    public static final int ic_settings_premium = 0x7f070085;

    public static final int ic_settings_privacy = 0x7f070086;

    public static final int ic_settings_share = 0x7f070087;

    public static final int ic_settings_terms = 0x7f070088;

    public static final int img_on_boarding_3 = 0x7f070089;

    public static final int img_select = 0x7f07008a;

    public static final int img_settings = 0x7f07008b;

    public static final int shape_button = 0x7f0700b6;

    public static final int shape_button_disabled = 0x7f0700b7;

    public static final int shape_button_settings = 0x7f0700b8;

    public static final int shape_button_settings_premium = 0x7f0700b9;

    public static final int shape_dialog = 0x7f0700ba;

    public static final int shape_dialog_button = 0x7f0700bb;

    public static final int shape_dropdown = 0x7f0700bc;

    public static final int shape_tool_selected = 0x7f0700bd;

    public static final int shape_tools = 0x7f0700be;

    private drawable() {}
  }

  public static final class font {
    public static final int sf_pro_medium_500 = 0x7f080000;

    public static final int sf_pro_regular_400 = 0x7f080001;

    public static final int sf_pro_semibold_600 = 0x7f080002;

    private font() {}
  }

  public static final class id {
    public static final int FeedbackDialogFragment = 0x7f090005;

    public static final int OnBoardingFragment = 0x7f090008;

    public static final int ProcessFragment = 0x7f090009;

    public static final int RateDialogFragment = 0x7f09000a;

    public static final int SelectFragment = 0x7f090010;

    public static final int SettingsFragment = 0x7f090011;

    public static final int SplashFragment = 0x7f090012;

    public static final int action_feedback = 0x7f090044;

    public static final int action_on_boarding = 0x7f09004b;

    public static final int action_process = 0x7f09004c;

    public static final int action_select = 0x7f09004d;

    public static final int action_settings = 0x7f09004e;

    public static final int animatedLine = 0x7f09005b;

    public static final int camera = 0x7f090073;

    public static final int close = 0x7f09008b;

    public static final int cont = 0x7f090091;

    public static final int gallery = 0x7f0900df;

    public static final int happy = 0x7f0900ed;

    public static final int navigation = 0x7f09014c;

    public static final int navigation_main = 0x7f090154;

    public static final int ok = 0x7f090161;

    public static final int photoEditor = 0x7f090174;

    public static final int premium = 0x7f090178;

    public static final int preview = 0x7f090179;

    public static final int privacy = 0x7f09017a;

    public static final int recent = 0x7f09017f;

    public static final int remove = 0x7f090181;

    public static final int sad = 0x7f09018a;

    public static final int share = 0x7f0901a2;

    public static final int subtitle = 0x7f0901ca;

    public static final int terms = 0x7f0901da;

    public static final int title = 0x7f0901f1;

    public static final int toolbarLeft = 0x7f0901f5;

    public static final int toolbarRight = 0x7f0901f6;

    public static final int tools = 0x7f0901f7;

    public static final int videoView = 0x7f09020a;

    public static final int viewPager = 0x7f09020b;

    public static final int write = 0x7f09021a;

    private id() {}
  }

  public static final class layout {
    public static final int activity_main = 0x7f0c001c;

    public static final int fragment_dialog_feedback = 0x7f0c002e;

    public static final int fragment_dialog_rate = 0x7f0c002f;

    public static final int fragment_main = 0x7f0c0030;

    public static final int fragment_on_boarding = 0x7f0c0031;

    public static final int fragment_on_boarding_page_img = 0x7f0c0032;

    public static final int fragment_on_boarding_page_video = 0x7f0c0033;

    public static final int fragment_process = 0x7f0c0034;

    public static final int fragment_select = 0x7f0c0035;

    public static final int fragment_settings = 0x7f0c0036;

    public static final int fragment_splash = 0x7f0c0037;

    public static final int item_dropdown = 0x7f0c0038;

    private layout() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 0x7f0d0000;

    public static final int ic_launcher_foreground = 0x7f0d0001;

    public static final int ic_launcher_round = 0x7f0d0002;

    private mipmap() {}
  }

  public static final class navigation {
    public static final int navigation_main = 0x7f0e0000;

    private navigation() {}
  }

  public static final class raw {
    public static final int on_boarding = 0x7f100001;

    public static final int on_boarding_2 = 0x7f100002;

    public static final int splash = 0x7f100003;

    private raw() {}
  }

  public static final class string {
    public static final int KEY_CLIP_DROP = 0x7f110000;

    public static final int any_problem = 0x7f11001d;

    public static final int app_name = 0x7f11001e;

    public static final int change_bg = 0x7f110022;

    public static final int choose = 0x7f110027;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f110029;

    public static final int cont = 0x7f11002b;

    public static final int create = 0x7f11002c;

    public static final int default_web_client_id = 0x7f11002d;

    public static final int erase = 0x7f11002e;

    public static final int finish = 0x7f110033;

    public static final int gcm_defaultSenderId = 0x7f110034;

    public static final int google_api_key = 0x7f110035;

    public static final int google_app_id = 0x7f110036;

    public static final int google_crash_reporting_api_key = 0x7f110037;

    public static final int google_storage_bucket = 0x7f110038;

    public static final int instant_cutout = 0x7f11003b;

    public static final int make_content = 0x7f11004d;

    public static final int please_rate = 0x7f11008d;

    public static final int premium = 0x7f11008e;

    public static final int privacy = 0x7f11008f;

    public static final int privacy_short = 0x7f110090;

    public static final int processing = 0x7f110091;

    public static final int project_id = 0x7f110092;

    public static final int recent = 0x7f110093;

    public static final int remove_bg = 0x7f110094;

    public static final int remove_bg_ = 0x7f110095;

    public static final int replace = 0x7f110096;

    public static final int save = 0x7f110097;

    public static final int saved = 0x7f110098;

    public static final int share = 0x7f11009a;

    public static final int terms = 0x7f11009c;

    public static final int terms_short = 0x7f11009d;

    public static final int thank_you = 0x7f11009e;

    public static final int value_feedback = 0x7f11009f;

    public static final int write = 0x7f1100a0;

    private string() {}
  }

  public static final class style {
    public static final int Button = 0x7f12010d;

    public static final int Button_Dialog = 0x7f12010e;

    public static final int DialogImage = 0x7f120112;

    public static final int DialogLayout = 0x7f120113;

    public static final int DialogSubTitle = 0x7f120114;

    public static final int DialogTitle = 0x7f120115;

    public static final int ImageCorner = 0x7f120117;

    public static final int MenuIcon = 0x7f12012b;

    public static final int PrivacyTerms = 0x7f12013a;

    public static final int SettingsButtonIcon = 0x7f12014c;

    public static final int SettingsButtonLayout = 0x7f12014d;

    public static final int SettingsButtonText = 0x7f12014e;

    public static final int Space = 0x7f120181;

    public static final int SubTitle = 0x7f120182;

    public static final int SubTitle_2Lines = 0x7f120183;

    public static final int TextInputLayout = 0x7f120207;

    public static final int Theme_BravoZa = 0x7f12021e;

    public static final int Title = 0x7f1202d2;

    public static final int Tool = 0x7f1202d3;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 0x7f140000;

    public static final int data_extraction_rules = 0x7f140001;

    public static final int provider_paths = 0x7f140002;

    private xml() {}
  }
}
