/*
 * Holds a fixed table of int identifiers, one public constant per name, grouped under a nested
 * holder that has no behavior of its own. The values form one unbroken run from 0x7f0a0000 to
 * 0x7f0a013c, each exactly one above the previous. The names appear in ordinal character order, so
 * uppercase letters and digits sort ahead of an underscore, and an underscore sorts ahead of
 * lowercase letters. Every member is a static final int set from a literal, which makes it a
 * compile-time constant: Java copies its value into each class that reads it, so a changed value
 * reaches those classes only after they are compiled again.
 */
package com.lorverel.jpfanapp;

/**
 * This class contains resources used in App
 */
public final class AppResources {

    /**
     * ids of views
     */
    public final static class ViewIds {

        /**
         * First entry, at offset 0 from the base 0x7f0a0000. ALT through SYM take offsets 0 to 5
         * because every uppercase letter has a lower code than any lowercase one. All 317 values
         * differ, so any set of these constants can serve as case labels in one switch without a
         * duplicate-label compile error.
         */
        public static final int ALT = 0x7f0a0000;
        public static final int CTRL = 0x7f0a0001;
        public static final int FUNCTION = 0x7f0a0002;
        public static final int META = 0x7f0a0003;
        public static final int SHIFT = 0x7f0a0004;
        /**
         * SYM closes the uppercase block at 0x7f0a0005, and the lowercase names begin at offset 6
         * with action0 on the next entry.
         */
        public static final int SYM = 0x7f0a0005;
        /**
         * action0 sorts ahead of action_bar because the digit '0' (code 48) is lower than '_'
         * (code 95).
         */
        public static final int action0 = 0x7f0a0006;
        /**
         * Worked value: action_bar is the eighth name, so its id is 0x7f0a0000 + 7 = 0x7f0a0007.
         * Every id here follows the same rule of base plus zero-based position in the list.
         */
        public static final int action_bar = 0x7f0a0007;
        public static final int action_bar_activity_content = 0x7f0a0008;
        public static final int action_bar_container = 0x7f0a0009;
        public static final int action_bar_root = 0x7f0a000a;
        public static final int action_bar_spinner = 0x7f0a000b;
        public static final int action_bar_subtitle = 0x7f0a000c;
        public static final int action_bar_title = 0x7f0a000d;
        public static final int action_container = 0x7f0a000e;
        public static final int action_context_bar = 0x7f0a000f;
        public static final int action_divider = 0x7f0a0010;
        public static final int action_image = 0x7f0a0011;
        public static final int action_menu_divider = 0x7f0a0012;
        public static final int action_menu_presenter = 0x7f0a0013;
        public static final int action_mode_bar = 0x7f0a0014;
        public static final int action_mode_bar_stub = 0x7f0a0015;
        public static final int action_mode_close_button = 0x7f0a0016;
        public static final int action_text = 0x7f0a0017;
        public static final int actions = 0x7f0a0018;
        public static final int activity_chooser_view_content = 0x7f0a0019;
        /**
         * adView precedes add because names are compared by character code, not
         * case-insensitively: 'V' (86) is lower than 'd' (100). Keep that rule when placing a new
         * name, or the name order and the value order stop matching.
         */
        public static final int adView = 0x7f0a001a;
        public static final int add = 0x7f0a001b;
        public static final int adjust_height = 0x7f0a001c;
        public static final int adjust_width = 0x7f0a001d;
        public static final int alertTitle = 0x7f0a001e;
        public static final int all = 0x7f0a001f;
        public static final int always = 0x7f0a0020;
        /**
         * A name that is a prefix of another sorts first, so appCompatTextView (0x21) comes before
         * appCompatTextView2 (0x22) and appCompatTextView3 (0x23).
         */
        public static final int appCompatTextView = 0x7f0a0021;
        public static final int appCompatTextView2 = 0x7f0a0022;
        public static final int appCompatTextView3 = 0x7f0a0023;
        public static final int async = 0x7f0a0024;
        public static final int auto = 0x7f0a0025;
        public static final int barrier = 0x7f0a0026;
        public static final int beginning = 0x7f0a0027;
        public static final int blocking = 0x7f0a0028;
        /**
         * Within the board_btn_ group, digits sort before uppercase letters, giving the order
         * 0_100, 100_200, NM, PS at 0x29 to 0x2c. 0x29 is offset 41, so board_btn_0_100 is the
         * forty-second name.
         */
        public static final int board_btn_0_100 = 0x7f0a0029;
        public static final int board_btn_100_200 = 0x7f0a002a;
        public static final int board_btn_NM = 0x7f0a002b;
        public static final int board_btn_PS = 0x7f0a002c;
        public static final int board_image = 0x7f0a002d;
        public static final int board_image_loading = 0x7f0a002e;
        public static final int board_image_wrapper = 0x7f0a002f;
        public static final int board_seconds = 0x7f0a0030;
        public static final int board_stage = 0x7f0a0031;
        public static final int board_switch = 0x7f0a0032;
        public static final int board_title = 0x7f0a0033;
        public static final int bottom = 0x7f0a0034;
        /**
         * The seven bottom_nav_ names sit together at 0x35 to 0x3b because they share a prefix.
         * Inserting another name here while keeping both orders would move every value after the
         * insertion point up by one.
         */
        public static final int bottom_nav_board = 0x7f0a0035;
        public static final int bottom_nav_carlist = 0x7f0a0036;
        public static final int bottom_nav_donate = 0x7f0a0037;
        public static final int bottom_nav_info = 0x7f0a0038;
        public static final int bottom_nav_lasise = 0x7f0a0039;
        public static final int bottom_nav_series = 0x7f0a003a;
        public static final int bottom_nav_youtube = 0x7f0a003b;
        public static final int buttonPanel = 0x7f0a003c;
        public static final int button_primary = 0x7f0a003d;
        public static final int button_secondary = 0x7f0a003e;
        public static final int cancel_action = 0x7f0a003f;
        public static final int car_headline = 0x7f0a0040;
        public static final int car_image = 0x7f0a0041;
        public static final int car_image_loading = 0x7f0a0042;
        public static final int car_model = 0x7f0a0043;
        public static final int car_stages = 0x7f0a0044;
        /**
         * cars_refresh follows all car_ names because '_' (95) is lower than 's' (115). That puts
         * the five car_ entries at 0x40 to 0x44 and cars_refresh at 0x45.
         */
        public static final int cars_refresh = 0x7f0a0045;
        public static final int center = 0x7f0a0046;
        public static final int center_horizontal = 0x7f0a0047;
        public static final int center_vertical = 0x7f0a0048;
        public static final int chains = 0x7f0a0049;
        public static final int checkbox = 0x7f0a004a;
        public static final int chronometer = 0x7f0a004b;
        public static final int clip_horizontal = 0x7f0a004c;
        public static final int clip_vertical = 0x7f0a004d;
        public static final int collapseActionView = 0x7f0a004e;
        /**
         * container, content and contentPanel are consecutive at 0x4f to 0x51, and content comes
         * first because it is a prefix of contentPanel.
         */
        public static final int container = 0x7f0a004f;
        public static final int content = 0x7f0a0050;
        public static final int contentPanel = 0x7f0a0051;
        public static final int coordinator = 0x7f0a0052;
        public static final int custom = 0x7f0a0053;
        public static final int customPanel = 0x7f0a0054;
        public static final int dark = 0x7f0a0055;
        public static final int dataBinding = 0x7f0a0056;
        public static final int decor_content_parent = 0x7f0a0057;
        public static final int default_activity_button = 0x7f0a0058;
        public static final int design_bottom_sheet = 0x7f0a0059;
        public static final int design_menu_item_action_area = 0x7f0a005a;
        public static final int design_menu_item_action_area_stub = 0x7f0a005b;
        public static final int design_menu_item_text = 0x7f0a005c;
        public static final int design_navigation_view = 0x7f0a005d;
        /**
         * The same underscore rule puts detail_title (0x5e) ahead of the six details_ names at
         * 0x5f to 0x64.
         */
        public static final int detail_title = 0x7f0a005e;
        public static final int details_description = 0x7f0a005f;
        public static final int details_nm = 0x7f0a0060;
        public static final int details_ps = 0x7f0a0061;
        public static final int details_timings = 0x7f0a0062;
        public static final int details_video_count = 0x7f0a0063;
        public static final int details_youtube = 0x7f0a0064;
        public static final int dimensions = 0x7f0a0065;
        public static final int direct = 0x7f0a0066;
        public static final int disableHome = 0x7f0a0067;
        /**
         * The donate_ names fill 0x68 to 0x72, eleven consecutive ids. The three donate_btn_
         * entries come first because 'b' sorts before 'h', 'm' and 's'.
         */
        public static final int donate_btn_high = 0x7f0a0068;
        public static final int donate_btn_medium = 0x7f0a0069;
        public static final int donate_btn_small = 0x7f0a006a;
        public static final int donate_high = 0x7f0a006b;
        public static final int donate_high_img = 0x7f0a006c;
        public static final int donate_hint = 0x7f0a006d;
        public static final int donate_medium = 0x7f0a006e;
        public static final int donate_medium_img = 0x7f0a006f;
        public static final int donate_scrollarea = 0x7f0a0070;
        public static final int donate_small = 0x7f0a0071;
        public static final int donate_small_img = 0x7f0a0072;
        public static final int edit_query = 0x7f0a0073;
        public static final int end = 0x7f0a0074;
        public static final int end_padder = 0x7f0a0075;
        public static final int enterAlways = 0x7f0a0076;
        public static final int enterAlwaysCollapsed = 0x7f0a0077;
        public static final int exitUntilCollapsed = 0x7f0a0078;
        public static final int expand_activities_button = 0x7f0a0079;
        public static final int expanded_menu = 0x7f0a007a;
        public static final int fill = 0x7f0a007b;
        public static final int fill_horizontal = 0x7f0a007c;
        public static final int fill_vertical = 0x7f0a007d;
        public static final int filled = 0x7f0a007e;
        public static final int fixed = 0x7f0a007f;
        public static final int forever = 0x7f0a0080;
        public static final int fragment_container = 0x7f0a0081;
        public static final int ghost_view = 0x7f0a0082;
        public static final int glide_custom_view_target_tag = 0x7f0a0083;
        public static final int gone = 0x7f0a0084;
        public static final int group_divider = 0x7f0a0085;
        public static final int home = 0x7f0a0086;
        public static final int homeAsUp = 0x7f0a0087;
        public static final int icon = 0x7f0a0088;
        public static final int icon_group = 0x7f0a0089;
        public static final int icon_only = 0x7f0a008a;
        public static final int ifRoom = 0x7f0a008b;
        /**
         * image, imageView and image_bitmap run 0x8c to 0x8e, since the uppercase 'V' (86) sorts
         * below '_' (95).
         */
        public static final int image = 0x7f0a008c;
        public static final int imageView = 0x7f0a008d;
        public static final int image_bitmap = 0x7f0a008e;
        public static final int image_source = 0x7f0a008f;
        /**
         * info and its nine info_ followers occupy 0x90 to 0x99. info_jp_fan_App is placed by its
         * lowercase 'j', so the uppercase letter later in the name does not move it.
         */
        public static final int info = 0x7f0a0090;
        public static final int info_disclaimer_headline = 0x7f0a0091;
        public static final int info_disclaimer_text = 0x7f0a0092;
        public static final int info_feedback = 0x7f0a0093;
        public static final int info_jp_fan_App = 0x7f0a0094;
        public static final int info_privacy_policy_headline = 0x7f0a0095;
        public static final int info_privacy_policy_text = 0x7f0a0096;
        public static final int info_push_headline = 0x7f0a0097;
        public static final int info_pushnotification = 0x7f0a0098;
        public static final int info_scrollarea = 0x7f0a0099;
        public static final int invisible = 0x7f0a009a;
        public static final int italic = 0x7f0a009b;
        public static final int item_touch_helper_previous_elevation = 0x7f0a009c;
        public static final int labeled = 0x7f0a009d;
        public static final int largeLabel = 0x7f0a009e;
        /**
         * The five lasise_ names run 0x9f to 0xa3, ordered by their suffixes image, recyclerview,
         * seconds, stage and title.
         */
        public static final int lasise_image = 0x7f0a009f;
        public static final int lasise_recyclerview = 0x7f0a00a0;
        public static final int lasise_seconds = 0x7f0a00a1;
        public static final int lasise_stage = 0x7f0a00a2;
        public static final int lasise_title = 0x7f0a00a3;
        public static final int layout = 0x7f0a00a4;
        public static final int layout_content = 0x7f0a00a5;
        public static final int left = 0x7f0a00a6;
        public static final int light = 0x7f0a00a7;
        public static final int line1 = 0x7f0a00a8;
        public static final int line3 = 0x7f0a00a9;
        /**
         * listMode precedes list_item because 'M' (77) is lower than '_' (95). line1 and line3 are
         * adjacent at 0xa8 and 0xa9 since no name in the list falls between them.
         */
        public static final int listMode = 0x7f0a00aa;
        public static final int list_item = 0x7f0a00ab;
        public static final int main_app_bar = 0x7f0a00ac;
        public static final int main_bottom_navigation = 0x7f0a00ad;
        public static final int masked = 0x7f0a00ae;
        public static final int media_actions = 0x7f0a00af;
        public static final int message = 0x7f0a00b0;
        public static final int middle = 0x7f0a00b1;
        public static final int mini = 0x7f0a00b2;
        public static final int mtrl_child_content_container = 0x7f0a00b3;
        public static final int mtrl_internal_children_alpha_tag = 0x7f0a00b4;
        public static final int multiply = 0x7f0a00b5;
        public static final int nav_config_master = 0x7f0a00b6;
        public static final int nav_config_ps_an_nm = 0x7f0a00b7;
        public static final int nav_config_staging = 0x7f0a00b8;
        public static final int navigation_header_container = 0x7f0a00b9;
        public static final int never = 0x7f0a00ba;
        public static final int none = 0x7f0a00bb;
        public static final int normal = 0x7f0a00bc;
        public static final int notification_background = 0x7f0a00bd;
        public static final int notification_main_column = 0x7f0a00be;
        public static final int notification_main_column_container = 0x7f0a00bf;
        public static final int onAttachStateChangeListener = 0x7f0a00c0;
        public static final int onDateChanged = 0x7f0a00c1;
        public static final int outline = 0x7f0a00c2;
        public static final int packed = 0x7f0a00c3;
        public static final int parallax = 0x7f0a00c4;
        public static final int parent = 0x7f0a00c5;
        public static final int parentPanel = 0x7f0a00c6;
        public static final int parent_matrix = 0x7f0a00c7;
        public static final int percent = 0x7f0a00c8;
        public static final int pin = 0x7f0a00c9;
        /**
         * progressBar and progressBar2 (0xca, 0xcb) precede progress_circular because 'B' (66) is
         * lower than '_'.
         */
        public static final int progressBar = 0x7f0a00ca;
        public static final int progressBar2 = 0x7f0a00cb;
        public static final int progress_circular = 0x7f0a00cc;
        public static final int progress_horizontal = 0x7f0a00cd;
        public static final int progress_state = 0x7f0a00ce;
        public static final int radio = 0x7f0a00cf;
        public static final int recycler_view_feature = 0x7f0a00d0;
        public static final int recyclerview = 0x7f0a00d1;
        public static final int right = 0x7f0a00d2;
        public static final int right_icon = 0x7f0a00d3;
        public static final int right_side = 0x7f0a00d4;
        public static final int save_image_matrix = 0x7f0a00d5;
        public static final int save_non_transition_alpha = 0x7f0a00d6;
        public static final int save_scale_type = 0x7f0a00d7;
        public static final int screen = 0x7f0a00d8;
        public static final int scroll = 0x7f0a00d9;
        /**
         * Ordinal order gives scrollIndicatorDown, scrollIndicatorUp, scrollView, then scrollable
         * at 0xda to 0xdd, because 'I' and 'V' are uppercase and sort ahead of 'a'.
         */
        public static final int scrollIndicatorDown = 0x7f0a00da;
        public static final int scrollIndicatorUp = 0x7f0a00db;
        public static final int scrollView = 0x7f0a00dc;
        public static final int scrollable = 0x7f0a00dd;
        public static final int search_badge = 0x7f0a00de;
        public static final int search_bar = 0x7f0a00df;
        public static final int search_button = 0x7f0a00e0;
        public static final int search_close_btn = 0x7f0a00e1;
        public static final int search_edit_frame = 0x7f0a00e2;
        public static final int search_go_btn = 0x7f0a00e3;
        public static final int search_mag_icon = 0x7f0a00e4;
        public static final int search_plate = 0x7f0a00e5;
        public static final int search_src_text = 0x7f0a00e6;
        public static final int search_voice_btn = 0x7f0a00e7;
        public static final int select_dialog_listview = 0x7f0a00e8;
        public static final int selected = 0x7f0a00e9;
        /**
         * The serie_ entries (0xea to 0xee) come before the series_video_ block (0xef to 0xf3)
         * because '_' sorts lower than 's'.
         */
        public static final int serie_desription = 0x7f0a00ea;
        public static final int serie_image = 0x7f0a00eb;
        public static final int serie_image_loading = 0x7f0a00ec;
        public static final int serie_image_wrapper = 0x7f0a00ed;
        public static final int serie_title = 0x7f0a00ee;
        public static final int series_video_desription = 0x7f0a00ef;
        public static final int series_video_image = 0x7f0a00f0;
        public static final int series_video_image_loading = 0x7f0a00f1;
        public static final int series_video_image_wrapper = 0x7f0a00f2;
        public static final int series_video_title = 0x7f0a00f3;
        public static final int settings_donate = 0x7f0a00f4;
        public static final int settings_info_text = 0x7f0a00f5;
        public static final int settings_push_text = 0x7f0a00f6;
        public static final int settings_switch_push = 0x7f0a00f7;
        public static final int shortcut = 0x7f0a00f8;
        public static final int showCustom = 0x7f0a00f9;
        public static final int showHome = 0x7f0a00fa;
        public static final int showTitle = 0x7f0a00fb;
        public static final int smallLabel = 0x7f0a00fc;
        public static final int snackbar_action = 0x7f0a00fd;
        public static final int snackbar_text = 0x7f0a00fe;
        /**
         * snap (0xff) is the last id whose offset fits in two hex digits, and snapMargins at 0x100
         * continues the run across that boundary without a gap.
         */
        public static final int snap = 0x7f0a00ff;
        public static final int snapMargins = 0x7f0a0100;
        public static final int spacer = 0x7f0a0101;
        public static final int split_action_bar = 0x7f0a0102;
        public static final int spread = 0x7f0a0103;
        public static final int spread_inside = 0x7f0a0104;
        public static final int src_atop = 0x7f0a0105;
        public static final int src_in = 0x7f0a0106;
        public static final int src_over = 0x7f0a0107;
        public static final int standard = 0x7f0a0108;
        public static final int start = 0x7f0a0109;
        public static final int status_bar_latest_event_content = 0x7f0a010a;
        public static final int stretch = 0x7f0a010b;
        public static final int submenuarrow = 0x7f0a010c;
        public static final int submit_area = 0x7f0a010d;
        public static final int tabMode = 0x7f0a010e;
        public static final int tag_transition_group = 0x7f0a010f;
        public static final int tag_unhandled_key_event_manager = 0x7f0a0110;
        public static final int tag_unhandled_key_listeners = 0x7f0a0111;
        /**
         * text is followed by text2, textSpacerNoButtons, textSpacerNoTitle, textStart and
         * textWatcher, and only then by text_input_password_toggle, because '2', 'S' and 'W' all
         * have lower codes than '_'.
         */
        public static final int text = 0x7f0a0112;
        public static final int text2 = 0x7f0a0113;
        public static final int textSpacerNoButtons = 0x7f0a0114;
        public static final int textSpacerNoTitle = 0x7f0a0115;
        public static final int textStart = 0x7f0a0116;
        public static final int textWatcher = 0x7f0a0117;
        public static final int text_input_password_toggle = 0x7f0a0118;
        public static final int text_view_description = 0x7f0a0119;
        public static final int text_view_title = 0x7f0a011a;
        public static final int textinput_counter = 0x7f0a011b;
        public static final int textinput_error = 0x7f0a011c;
        public static final int textinput_helper_text = 0x7f0a011d;
        public static final int time = 0x7f0a011e;
        public static final int timing_title = 0x7f0a011f;
        public static final int timing_values = 0x7f0a0120;
        public static final int title = 0x7f0a0121;
        public static final int titleDividerNoCustom = 0x7f0a0122;
        public static final int title_template = 0x7f0a0123;
        /**
         * toolbar and toolbar_title (0x124, 0x125) precede top (0x126) because 'o' sorts before
         * 'p' at the third character.
         */
        public static final int toolbar = 0x7f0a0124;
        public static final int toolbar_title = 0x7f0a0125;
        public static final int top = 0x7f0a0126;
        public static final int topPanel = 0x7f0a0127;
        public static final int touch_outside = 0x7f0a0128;
        public static final int transition_current_scene = 0x7f0a0129;
        public static final int transition_layout_save = 0x7f0a012a;
        public static final int transition_position = 0x7f0a012b;
        public static final int transition_scene_layoutid_cache = 0x7f0a012c;
        public static final int transition_transform = 0x7f0a012d;
        public static final int uniform = 0x7f0a012e;
        public static final int unlabeled = 0x7f0a012f;
        public static final int up = 0x7f0a0130;
        public static final int useLogo = 0x7f0a0131;
        /**
         * The five video_ names at 0x132 to 0x136 come before view_offset_helper because 'd' in
         * video sorts before 'e' in view.
         */
        public static final int video_desription = 0x7f0a0132;
        public static final int video_image = 0x7f0a0133;
        public static final int video_image_loading = 0x7f0a0134;
        public static final int video_image_wrapper = 0x7f0a0135;
        public static final int video_title = 0x7f0a0136;
        public static final int view_offset_helper = 0x7f0a0137;
        public static final int visible = 0x7f0a0138;
        public static final int wide = 0x7f0a0139;
        public static final int withText = 0x7f0a013a;
        public static final int wrap = 0x7f0a013b;
        /**
         * Last entry: offset 0x13c is 316, so the table holds 317 ids in all. A name that sorts
         * after wrap_content would take 0x7f0a013d without shifting any existing value.
         */
        public static final int wrap_content = 0x7f0a013c;
    }
}
