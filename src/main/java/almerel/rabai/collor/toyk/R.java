package almerel.rabai.collor.toyk;

public final class R {
    private R() {
    }

    public static final class array {
        public static final int permission_words = 2130903040;
        public static final int ratinale_list = 2130903041;

        private array() {
        }
    }

    public static final class attr {
        public static final int brush_alpha = 2130968695;
        public static final int brush_color = 2130968696;
        public static final int brush_size = 2130968697;
        public static final int fullscreenBackgroundColor = 2130969053;
        public static final int fullscreenTextColor = 2130969054;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int black_overlay = 2131099682;
        public static final int colorAccent = 2131099699;
        public static final int colorPrimary = 2131099700;
        public static final int colorPrimaryDark = 2131099701;
        public static final int disable_color = 2131099755;
        public static final int enable_color = 2131099756;
        public static final int green = 2131099761;
        public static final int light_blue_600 = 2131099764;
        public static final int light_blue_900 = 2131099765;
        public static final int light_blue_A200 = 2131099766;
        public static final int light_blue_A400 = 2131099767;
        public static final int light_pink = 2131099768;
        public static final int mycolor = 2131100255;
        public static final int picker_1 = 2131100259;
        public static final int picker_10 = 2131100260;
        public static final int picker_11 = 2131100261;
        public static final int picker_12 = 2131100262;
        public static final int picker_13 = 2131100263;
        public static final int picker_14 = 2131100264;
        public static final int picker_15 = 2131100265;
        public static final int picker_16 = 2131100266;
        public static final int picker_17 = 2131100267;
        public static final int picker_2 = 2131100268;
        public static final int picker_3 = 2131100269;
        public static final int picker_4 = 2131100270;
        public static final int picker_5 = 2131100271;
        public static final int picker_6 = 2131100272;
        public static final int picker_7 = 2131100273;
        public static final int picker_8 = 2131100274;
        public static final int picker_9 = 2131100275;
        public static final int purple_200 = 2131100284;
        public static final int purple_500 = 2131100285;
        public static final int purple_700 = 2131100286;
        public static final int slider_color = 2131100293;
        public static final int teal_200 = 2131100300;
        public static final int teal_700 = 2131100301;
        public static final int ui_pink = 2131100304;
        public static final int ui_pink_selected = 2131100305;
        public static final int white = 2131100306;

        private color() {
        }
    }

    public static final class dimen {
        public static final int padding_margin_10 = 2131165797;
        public static final int padding_margin_2 = 2131165798;
        public static final int padding_margin_20 = 2131165799;
        public static final int padding_margin_30 = 2131165800;
        public static final int padding_margin_4 = 2131165801;
        public static final int padding_margin_5 = 2131165802;
        public static final int padding_margin_8 = 2131165803;
        public static final int text_size_30 = 2131165808;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int color_bg = 2131230844;
        public static final int eraser = 2131230869;
        public static final int ic_appicon = 2131230872;
        public static final int ic_back = 2131230873;
        public static final int ic_baseline_error_outline_24 = 2131230874;
        public static final int ic_baseline_home_24 = 2131230875;
        public static final int ic_drawing_item_bg = 2131230877;
        public static final int ic_drawing_item_bottom = 2131230878;
        public static final int ic_eraser_normal = 2131230879;
        public static final int ic_eraser_selected = 2131230880;
        public static final int ic_freame_two = 2131230881;
        public static final int ic_home_button_bg = 2131230882;
        public static final int ic_home_play_background = 2131230883;
        public static final int ic_home_play_btn = 2131230884;
        public static final int ic_launcher_background = 2131230886;
        public static final int ic_launcher_foreground = 2131230887;
        public static final int ic_level_bg = 2131230888;
        public static final int ic_level_left = 2131230889;
        public static final int ic_level_right = 2131230890;
        public static final int ic_main_bg = 2131230894;
        public static final int ic_my_drawing = 2131230899;
        public static final int ic_my_drawing_bg = 2131230900;
        public static final int ic_name = 2131230901;
        public static final int ic_paint_one = 2131230903;
        public static final int ic_paint_ten = 2131230904;
        public static final int ic_pencil = 2131230905;
        public static final int ic_pencil_back = 2131230906;
        public static final int ic_pencil_shadow = 2131230907;
        public static final int ic_pinch_zoom = 2131230908;
        public static final int ic_redo = 2131230909;
        public static final int ic_reset = 2131230910;
        public static final int ic_save = 2131230911;
        public static final int ic_scroll = 2131230912;
        public static final int ic_share = 2131230913;
        public static final int ic_sketch_bottom_panel = 2131230914;
        public static final int ic_sketch_brush_bg = 2131230915;
        public static final int ic_sketch_top_panel = 2131230916;
        public static final int ic_slider = 2131230917;
        public static final int ic_start = 2131230918;
        public static final int ic_temp_drawing = 2131230919;
        public static final int ic_thumb = 2131230920;
        public static final int ic_undo = 2131230921;
        public static final int ic_zoom_in = 2131230922;
        public static final int ic_zoom_out = 2131230923;
        public static final int intro_bg_color = 2131230924;
        public static final int slider_circle = 2131230993;
        public static final int slider_circle_normal = 2131230994;
        public static final int slider_circle_pressed = 2131230995;
        public static final int zoom_toggle = 2131230999;

        private drawable() {
        }
    }

    public static final class id {
        public static final int aMyDrawing_btnBack = 2131296270;
        public static final int aMyDrawing_tvTitle = 2131296271;
        public static final int aSelect_btnBack = 2131296272;
        public static final int aSketch_btnBack = 2131296273;
        public static final int aSketch_btnRedo = 2131296274;
        public static final int aSketch_btnReset = 2131296275;
        public static final int aSketch_btnSave = 2131296276;
        public static final int aSketch_btnShare = 2131296277;
        public static final int aSketch_btnUndo = 2131296278;
        public static final int aSketch_tvOk = 2131296279;
        public static final int activity_app_base = 2131296336;
        public static final int adLayout = 2131296338;
        public static final int baseView = 2131296359;
        public static final int brushView = 2131296375;
        public static final int btnIntroOk = 2131296376;
        public static final int colorLayout = 2131296401;
        public static final int container = 2131296405;
        public static final int drawingImageView = 2131296447;
        public static final int drawingPanelLayout = 2131296448;
        public static final int eraser = 2131296462;
        public static final int error_text_view = 2131296463;
        public static final int fullscreen_content = 2131296483;
        public static final int hl_color = 2131296497;
        public static final int home_ivPlayBg = 2131296500;
        public static final int image = 2131296509;
        public static final int imageBack = 2131296510;
        public static final int ivRopeLeft = 2131296519;
        public static final int ivRopeRight = 2131296520;
        public static final int iv_drawingItem = 2131296521;
        public static final int myArtWork_btnDelete = 2131296593;
        public static final int myArtWork_btnSave = 2131296594;
        public static final int myArtWork_btnShare = 2131296595;
        public static final int nativeLay = 2131296596;
        public static final int progress = 2131296641;
        public static final int recyclerView = 2131296647;
        public static final int rv_drawing = 2131296655;
        public static final int sketchContainer = 2131296686;
        public static final int splash_image_view = 2131296697;
        public static final int thicknessLayout = 2131296750;
        public static final int thicknessSlider = 2131296751;
        public static final int thumbnail = 2131296752;
        public static final int toolbar = 2131296758;
        public static final int topLayout = 2131296760;
        public static final int tvTitle = 2131296771;
        public static final int view = 2131296778;
        public static final int viewGallery = 2131296779;
        public static final int viewMoreandroids = 2131296780;
        public static final int webview = 2131296789;
        public static final int zoomChildLayout = 2131296800;
        public static final int zoomImage = 2131296801;
        public static final int zoomIntroLayout = 2131296802;
        public static final int zoomToggle = 2131296803;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_app_base = 2131492892;
        public static final int activity_draw_splash = 2131492893;
        public static final int activity_draw_start = 2131492894;
        public static final int activity_drawing = 2131492895;
        public static final int activity_drawing_list = 2131492896;
        public static final int activity_drawing_selection = 2131492897;
        public static final int activity_main = 2131492898;
        public static final int activity_splashscreen = 2131492899;
        public static final int activity_web = 2131492900;
        public static final int item_color = 2131492919;
        public static final int item_draw_new = 2131492920;
        public static final int item_my_artwork = 2131492921;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class raw {
        public static final int raw_music = 2131755010;

        private raw() {
        }
    }

    public static final class string {
        public static final int allow_permission = 2131820571;
        public static final int app_name = 2131820573;
        public static final int app_settings = 2131820574;
        public static final int default_web_client_id = 2131820605;
        public static final int error_no_internet_connection = 2131820608;
        public static final int gcm_defaultSenderId = 2131820616;
        public static final int google_api_key = 2131820617;
        public static final int google_app_id = 2131820618;
        public static final int google_crash_reporting_api_key = 2131820619;
        public static final int google_storage_bucket = 2131820620;
        public static final int intent_message = 2131820623;
        public static final int message_to_share = 2131820660;
        public static final int notification_error_ssl_cert_invalid = 2131820717;
        public static final int permission_list_rationale_message1 = 2131820725;
        public static final int permission_list_rationale_message2 = 2131820726;
        public static final int project_id = 2131820730;
        public static final int rate_app_play = 2131820731;

        private string() {
        }
    }

    public static final class style {
        public static final int AlertDialogCustom = 2131886082;
        public static final int NoActionBar = 2131886373;
        public static final int ThemeOverlay_Aron_FullscreenContainer = 2131886682;
        public static final int Theme_Aron = 2131886594;
        public static final int Theme_Aron_Fullscreen = 2131886595;
        public static final int Widget_Theme_Aron_ActionBar_Fullscreen = 2131887140;
        public static final int Widget_Theme_Aron_ButtonBar_Fullscreen = 2131887141;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BrushView_brush_alpha = 0;
        public static final int BrushView_brush_color = 1;
        public static final int BrushView_brush_size = 2;
        public static final int FullscreenAttrs_fullscreenBackgroundColor = 0;
        public static final int FullscreenAttrs_fullscreenTextColor = 1;
        public static final int[] BrushView = {R.attr.brush_alpha, R.attr.brush_color, R.attr.brush_size};
        public static final int[] FullscreenAttrs = {R.attr.fullscreenBackgroundColor, R.attr.fullscreenTextColor};

        private styleable() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;
        public static final int file_paths = 2132017154;
        public static final int remote_config_defaults = 2132017156;

        private xml() {
        }
    }
}
