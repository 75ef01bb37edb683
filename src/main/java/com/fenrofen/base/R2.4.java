package com.fenrofen.base;

/**
 * The class is final and holds only static int constants, with no instances or behaviour. Each
 * field is a public static final int with a constant initializer, so javac copies its literal
 * value into every class that reads it. A changed number here reaches another class only after
 * that class is recompiled.
 */
public final class R2 {
    /**
     * The 340 values in this class form one unbroken, duplicate-free run from 19303 to 19642. They
     * are numbered by the ASCII order of the field names, not by the order of declaration.
     * Uppercase letters sort before lowercase ones, and '_' (95) sorts after digits and uppercase
     * letters but before lowercase letters. Adding, removing or renaming a field shifts the number
     * of every field that sorts after it, if the run is to stay contiguous.
     */
    public static final class style {
        /**
         * This block is declared first but holds the highest numbers. The 100 names starting with
         * "style_" sort last and take 19543 through 19642. The first value, 19543, is 19303 plus
         * 240, and 240 is the count of names that sort before it (185 uppercase plus 55 other
         * lowercase).
         */
        public static final int style_add_card_top_layout = 19543;

        public static final int style_add_card_top_layout2 = 19544;

        public static final int style_add_card_top_layout3 = 19545;

        public static final int style_add_checkBox = 19546;

        public static final int style_add_checkBox_big = 19547;

        public static final int style_add_device_failed = 19548;

        public static final int style_add_image_sound = 19549;

        public static final int style_add_indicator = 19550;

        public static final int style_add_next = 19551;

        public static final int style_add_next2 = 19552;

        public static final int style_add_next3 = 19553;

        public static final int style_add_next4 = 19554;

        public static final int style_add_previous_and_next = 19555;

        public static final int style_add_sdv = 19556;

        public static final int style_add_text_des = 19557;

        public static final int style_add_text_des_new = 19558;

        public static final int style_add_text_des_title = 19559;

        public static final int style_add_text_des_title_new = 19560;

        public static final int style_add_text_help = 19561;

        public static final int style_add_top_layout = 19562;

        public static final int style_add_video_enter_img = 19563;

        public static final int style_big_btn_new = 19564;

        public static final int style_btn_com_fill = 19565;

        public static final int style_btn_com_match = 19566;

        public static final int style_btn_com_stroke = 19567;

        public static final int style_btn_file_main_corner_10 = 19568;

        public static final int style_camera_add_card_view = 19569;

        public static final int style_camera_add_card_view1 = 19570;

        public static final int style_camera_add_card_view_white = 19571;

        public static final int style_camera_paddingHorizontal = 19572;

        public static final int style_camera_setting_arrow = 19573;

        public static final int style_camera_setting_arrow2 = 19574;

        public static final int style_camera_setting_arrow_status = 19575;

        public static final int style_camera_setting_icon = 19576;

        public static final int style_camera_setting_layout = 19577;

        public static final int style_camera_setting_layout2 = 19578;

        public static final int style_camera_setting_layout3 = 19579;

        public static final int style_camera_setting_layout4 = 19580;

        public static final int style_camera_setting_layout5 = 19581;

        /**
         * Digit suffixes sort before '_', so layout2 to layout5 (19578 to 19581) come before
         * layout_more_lines at 19582 and layout_status at 19583.
         */
        public static final int style_camera_setting_layout_more_lines = 19582;

        public static final int style_camera_setting_layout_status = 19583;

        public static final int style_camera_setting_loading = 19584;

        public static final int style_camera_setting_switch = 19585;

        public static final int style_camera_setting_switch2 = 19586;

        public static final int style_camera_setting_text = 19587;

        public static final int style_camera_setting_text2 = 19588;

        /**
         * text2_more_lines takes 19589, between text2 at 19588 and text3 at 19590. A name that is
         * a prefix of another sorts first, and '2' sorts before '3'.
         */
        public static final int style_camera_setting_text2_more_lines = 19589;

        public static final int style_camera_setting_text3 = 19590;

        public static final int style_camera_setting_text4 = 19591;

        public static final int style_camera_setting_text_des = 19592;

        public static final int style_camera_setting_text_status = 19593;

        public static final int style_camera_setting_text_status2 = 19594;

        public static final int style_camera_setting_text_status_alignend = 19595;

        public static final int style_camera_tint_main_color_button_text = 19596;

        public static final int style_card_add_sdv = 19597;

        public static final int style_card_add_videoview = 19598;

        public static final int style_card_item = 19599;

        public static final int style_card_view = 19600;

        public static final int style_card_view2 = 19601;

        public static final int style_card_view3 = 19602;

        public static final int style_edit_text_com = 19603;

        public static final int style_edit_text_com2 = 19604;

        public static final int style_edit_text_com3 = 19605;

        public static final int style_fill_com = 19606;

        public static final int style_home_arenti_parent = 19607;

        public static final int style_image_com = 19608;

        public static final int style_item_ll_com = 19609;

        public static final int style_item_ll_com_2 = 19610;

        public static final int style_item_rl_com = 19611;

        public static final int style_layout_com = 19612;

        public static final int style_layout_com2 = 19613;

        public static final int style_layout_com3 = 19614;

        public static final int style_layout_com4 = 19615;

        public static final int style_layout_com5 = 19616;

        public static final int style_layout_com6 = 19617;

        public static final int style_layout_edit_name = 19618;

        public static final int style_layout_parent = 19619;

        public static final int style_layout_pet = 19620;

        public static final int style_layout_pet_radius16 = 19621;

        public static final int style_leave_setting_layout = 19622;

        public static final int style_light_describe_bottom = 19623;

        public static final int style_light_describe_top = 19624;

        public static final int style_line_horizontal_com = 19625;

        public static final int style_line_horizontal_com_2 = 19626;

        public static final int style_line_horizontal_margin = 19627;

        public static final int style_line_horizontal_margin_15 = 19628;

        public static final int style_line_horizontal_margin_2 = 19629;

        public static final int style_line_horizontal_margin_setting = 19630;

        public static final int style_line_horizontal_margin_setting2 = 19631;

        public static final int style_line_horizontal_margin_setting3 = 19632;

        public static final int style_line_vertical_com = 19633;

        public static final int style_ll_horizontal = 19634;

        public static final int style_ll_vertical = 19635;

        public static final int style_main_color_bottom_button = 19636;

        public static final int style_new_card_view = 19637;

        public static final int style_new_card_view_cloud_msg = 19638;

        public static final int style_pet_bottom_button = 19639;

        public static final int style_pet_bottom_button2 = 19640;

        public static final int style_recycler_view_com = 19641;

        public static final int style_recycler_view_com2 = 19642;

        /**
         * The 185 names beginning with uppercase "Widget_" occupy the low end of the run, 19303 to
         * 19487, because 'W' sorts before every lowercase letter. As constant expressions, these
         * fields may appear as switch case labels or annotation arguments, which a field assigned
         * at run time could not. Two fields sharing one value would then make duplicate case
         * labels, a compile error, so uniqueness across the whole class matters as much as order.
         */
        public static final int Widget_AppCompat_CompoundButton_Switch = 19303;

        public static final int Widget_AppCompat_DrawerArrowToggle = 19304;

        public static final int Widget_AppCompat_DropDownItem_Spinner = 19305;

        public static final int Widget_AppCompat_EditText = 19306;

        public static final int Widget_AppCompat_ImageButton = 19307;

        public static final int Widget_AppCompat_Light_ActionBar = 19308;

        public static final int Widget_AppCompat_Light_ActionBar_Solid = 19309;

        public static final int Widget_AppCompat_Light_ActionBar_Solid_Inverse = 19310;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar = 19311;

        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = 19312;

        public static final int Widget_AppCompat_Light_ActionBar_TabText = 19313;

        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = 19314;

        public static final int Widget_AppCompat_Light_ActionBar_TabView = 19315;

        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = 19316;

        public static final int Widget_AppCompat_Light_ActionButton = 19317;

        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = 19318;

        public static final int Widget_AppCompat_Light_ActionButton_Overflow = 19319;

        public static final int Widget_AppCompat_Light_ActionMode_Inverse = 19320;

        public static final int Widget_AppCompat_Light_ActivityChooserView = 19321;

        public static final int Widget_AppCompat_Light_AutoCompleteTextView = 19322;

        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = 19323;

        public static final int Widget_AppCompat_Light_ListPopupWindow = 19324;

        public static final int Widget_AppCompat_Light_ListView_DropDown = 19325;

        public static final int Widget_AppCompat_Light_PopupMenu = 19326;

        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = 19327;

        public static final int Widget_AppCompat_Light_SearchView = 19328;

        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = 19329;

        public static final int Widget_AppCompat_ListMenuView = 19330;

        public static final int Widget_AppCompat_ListPopupWindow = 19331;

        public static final int Widget_AppCompat_ListView = 19332;

        public static final int Widget_AppCompat_ListView_DropDown = 19333;

        public static final int Widget_AppCompat_ListView_Menu = 19334;

        public static final int Widget_AppCompat_PopupMenu = 19335;

        public static final int Widget_AppCompat_PopupMenu_Overflow = 19336;

        public static final int Widget_AppCompat_PopupWindow = 19337;

        public static final int Widget_AppCompat_ProgressBar = 19338;

        public static final int Widget_AppCompat_ProgressBar_Horizontal = 19339;

        public static final int Widget_AppCompat_RatingBar = 19340;

        public static final int Widget_AppCompat_RatingBar_Indicator = 19341;

        public static final int Widget_AppCompat_RatingBar_Small = 19342;

        public static final int Widget_AppCompat_SearchView = 19343;

        public static final int Widget_AppCompat_SearchView_ActionBar = 19344;

        public static final int Widget_AppCompat_SeekBar = 19345;

        public static final int Widget_AppCompat_SeekBar_Discrete = 19346;

        public static final int Widget_AppCompat_Spinner = 19347;

        public static final int Widget_AppCompat_Spinner_DropDown = 19348;

        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = 19349;

        public static final int Widget_AppCompat_Spinner_Underlined = 19350;

        public static final int Widget_AppCompat_TextView = 19351;

        public static final int Widget_AppCompat_TextView_SpinnerItem = 19352;

        public static final int Widget_AppCompat_Toolbar = 19353;

        public static final int Widget_AppCompat_Toolbar_Button_Navigation = 19354;

        public static final int Widget_Compat_NotificationActionContainer = 19355;

        public static final int Widget_Compat_NotificationActionText = 19356;

        public static final int Widget_Design_AppBarLayout = 19357;

        public static final int Widget_Design_BottomNavigationView = 19358;

        public static final int Widget_Design_BottomSheet_Modal = 19359;

        public static final int Widget_Design_CollapsingToolbar = 19360;

        public static final int Widget_Design_FloatingActionButton = 19361;

        public static final int Widget_Design_NavigationView = 19362;

        public static final int Widget_Design_ScrimInsetsFrameLayout = 19363;

        public static final int Widget_Design_Snackbar = 19364;

        public static final int Widget_Design_TabLayout = 19365;

        public static final int Widget_Design_TextInputEditText = 19366;

        public static final int Widget_Design_TextInputLayout = 19367;

        public static final int Widget_MaterialComponents_ActionBar_Primary = 19368;

        public static final int Widget_MaterialComponents_ActionBar_PrimarySurface = 19369;

        public static final int Widget_MaterialComponents_ActionBar_Solid = 19370;

        public static final int Widget_MaterialComponents_ActionBar_Surface = 19371;

        public static final int Widget_MaterialComponents_AppBarLayout_Primary = 19372;

        public static final int Widget_MaterialComponents_AppBarLayout_PrimarySurface = 19373;

        public static final int Widget_MaterialComponents_AppBarLayout_Surface = 19374;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox = 19375;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_FilledBox_Dense = 19376;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox = 19377;

        public static final int Widget_MaterialComponents_AutoCompleteTextView_OutlinedBox_Dense = 19378;

        public static final int Widget_MaterialComponents_Badge = 19379;

        public static final int Widget_MaterialComponents_BottomAppBar = 19380;

        public static final int Widget_MaterialComponents_BottomAppBar_Colored = 19381;

        public static final int Widget_MaterialComponents_BottomAppBar_PrimarySurface = 19382;

        public static final int Widget_MaterialComponents_BottomNavigationView = 19383;

        public static final int Widget_MaterialComponents_BottomNavigationView_Colored = 19384;

        public static final int Widget_MaterialComponents_BottomNavigationView_PrimarySurface = 19385;

        public static final int Widget_MaterialComponents_BottomSheet = 19386;

        public static final int Widget_MaterialComponents_BottomSheet_Modal = 19387;

        public static final int Widget_MaterialComponents_Button = 19388;

        public static final int Widget_MaterialComponents_Button_Icon = 19389;

        public static final int Widget_MaterialComponents_Button_OutlinedButton = 19390;

        public static final int Widget_MaterialComponents_Button_OutlinedButton_Icon = 19391;

        public static final int Widget_MaterialComponents_Button_TextButton = 19392;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog = 19393;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Flush = 19394;

        public static final int Widget_MaterialComponents_Button_TextButton_Dialog_Icon = 19395;

        public static final int Widget_MaterialComponents_Button_TextButton_Icon = 19396;

        public static final int Widget_MaterialComponents_Button_TextButton_Snackbar = 19397;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton = 19398;

        public static final int Widget_MaterialComponents_Button_UnelevatedButton_Icon = 19399;

        public static final int Widget_MaterialComponents_CardView = 19400;

        public static final int Widget_MaterialComponents_CheckedTextView = 19401;

        /**
         * ChipGroup gets 19402, ahead of Chip_Action at 19403, because 'G' (71) sorts below '_'
         * (95). The same rule puts MaterialCalendar_DayTextView (19423) ahead of
         * MaterialCalendar_Day_Invalid (19424).
         */
        public static final int Widget_MaterialComponents_ChipGroup = 19402;

        public static final int Widget_MaterialComponents_Chip_Action = 19403;

        public static final int Widget_MaterialComponents_Chip_Choice = 19404;

        public static final int Widget_MaterialComponents_Chip_Entry = 19405;

        public static final int Widget_MaterialComponents_Chip_Filter = 19406;

        public static final int Widget_MaterialComponents_CircularProgressIndicator = 19407;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_ExtraSmall = 19408;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Medium = 19409;

        public static final int Widget_MaterialComponents_CircularProgressIndicator_Small = 19410;

        public static final int Widget_MaterialComponents_CollapsingToolbar = 19411;

        public static final int Widget_MaterialComponents_CompoundButton_CheckBox = 19412;

        public static final int Widget_MaterialComponents_CompoundButton_RadioButton = 19413;

        public static final int Widget_MaterialComponents_CompoundButton_Switch = 19414;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton = 19415;

        public static final int Widget_MaterialComponents_ExtendedFloatingActionButton_Icon = 19416;

        public static final int Widget_MaterialComponents_FloatingActionButton = 19417;

        public static final int Widget_MaterialComponents_Light_ActionBar_Solid = 19418;

        public static final int Widget_MaterialComponents_LinearProgressIndicator = 19419;

        public static final int Widget_MaterialComponents_MaterialButtonToggleGroup = 19420;

        public static final int Widget_MaterialComponents_MaterialCalendar = 19421;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day = 19422;

        public static final int Widget_MaterialComponents_MaterialCalendar_DayTextView = 19423;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Invalid = 19424;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Selected = 19425;

        public static final int Widget_MaterialComponents_MaterialCalendar_Day_Today = 19426;

        public static final int Widget_MaterialComponents_MaterialCalendar_Fullscreen = 19427;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderCancelButton = 19428;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderConfirmButton = 19429;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderDivider = 19430;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderLayout = 19431;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection = 19432;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderSelection_Fullscreen = 19433;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderTitle = 19434;

        public static final int Widget_MaterialComponents_MaterialCalendar_HeaderToggleButton = 19435;

        public static final int Widget_MaterialComponents_MaterialCalendar_Item = 19436;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthNavigationButton = 19437;

        public static final int Widget_MaterialComponents_MaterialCalendar_MonthTextView = 19438;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year = 19439;

        public static final int Widget_MaterialComponents_MaterialCalendar_YearNavigationButton = 19440;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Selected = 19441;

        public static final int Widget_MaterialComponents_MaterialCalendar_Year_Today = 19442;

        public static final int Widget_MaterialComponents_NavigationRailView = 19443;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored = 19444;

        public static final int Widget_MaterialComponents_NavigationRailView_Colored_Compact = 19445;

        public static final int Widget_MaterialComponents_NavigationRailView_Compact = 19446;

        public static final int Widget_MaterialComponents_NavigationRailView_PrimarySurface = 19447;

        public static final int Widget_MaterialComponents_NavigationView = 19448;

        public static final int Widget_MaterialComponents_PopupMenu = 19449;

        public static final int Widget_MaterialComponents_PopupMenu_ContextMenu = 19450;

        public static final int Widget_MaterialComponents_PopupMenu_ListPopupWindow = 19451;

        public static final int Widget_MaterialComponents_PopupMenu_Overflow = 19452;

        public static final int Widget_MaterialComponents_ProgressIndicator = 19453;

        public static final int Widget_MaterialComponents_ShapeableImageView = 19454;

        public static final int Widget_MaterialComponents_Slider = 19455;

        public static final int Widget_MaterialComponents_Snackbar = 19456;

        public static final int Widget_MaterialComponents_Snackbar_FullWidth = 19457;

        public static final int Widget_MaterialComponents_Snackbar_TextView = 19458;

        public static final int Widget_MaterialComponents_TabLayout = 19459;

        public static final int Widget_MaterialComponents_TabLayout_Colored = 19460;

        public static final int Widget_MaterialComponents_TabLayout_PrimarySurface = 19461;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox = 19462;

        public static final int Widget_MaterialComponents_TextInputEditText_FilledBox_Dense = 19463;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox = 19464;

        public static final int Widget_MaterialComponents_TextInputEditText_OutlinedBox_Dense = 19465;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox = 19466;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense = 19467;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_Dense_ExposedDropdownMenu = 19468;

        public static final int Widget_MaterialComponents_TextInputLayout_FilledBox_ExposedDropdownMenu = 19469;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox = 19470;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense = 19471;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_Dense_ExposedDropdownMenu = 19472;

        public static final int Widget_MaterialComponents_TextInputLayout_OutlinedBox_ExposedDropdownMenu = 19473;

        public static final int Widget_MaterialComponents_TextView = 19474;

        public static final int Widget_MaterialComponents_TimePicker = 19475;

        public static final int Widget_MaterialComponents_TimePicker_Button = 19476;

        public static final int Widget_MaterialComponents_TimePicker_Clock = 19477;

        public static final int Widget_MaterialComponents_TimePicker_Display = 19478;

        public static final int Widget_MaterialComponents_TimePicker_Display_TextInputEditText = 19479;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton = 19480;

        public static final int Widget_MaterialComponents_TimePicker_ImageButton_ShapeAppearance = 19481;

        public static final int Widget_MaterialComponents_Toolbar = 19482;

        public static final int Widget_MaterialComponents_Toolbar_Primary = 19483;

        public static final int Widget_MaterialComponents_Toolbar_PrimarySurface = 19484;

        public static final int Widget_MaterialComponents_Toolbar_Surface = 19485;

        public static final int Widget_MaterialComponents_Tooltip = 19486;

        public static final int Widget_Support_CoordinatorLayout = 19487;

        /**
         * The 55 lowercase names that do not start with "style_" fill 19488 to 19542, between the
         * uppercase block and the "style_" block. Every one of them, down to "scale_anim_style",
         * sorts before "style_", since 'c' sorts before 't'.
         */
        public static final int bottom_sheet_style_wrapper = 19488;

        public static final int card_view_com = 19489;

        public static final int card_view_help = 19490;

        public static final int card_view_home = 19491;

        public static final int card_view_main_msg = 19492;

        public static final int card_view_mine = 19493;

        public static final int card_view_some = 19494;

        public static final int com_facebook_button = 19495;

        public static final int com_facebook_button_like = 19496;

        public static final int com_facebook_button_send = 19497;

        public static final int com_facebook_button_share = 19498;

        public static final int com_facebook_loginview_default_style = 19499;

        public static final int com_facebook_loginview_silver_style = 19500;

        public static final int common_seekbar = 19501;

        public static final int custom_dialog = 19502;

        public static final int custom_dialog2 = 19503;

        public static final int dialog_speech_theme = 19504;

        public static final int dialog_top_notification = 19505;

        public static final int fromTopDialogAnim = 19506;

        public static final int guide_radiobtn = 19507;

        public static final int home_card_view = 19508;

        public static final int horizontal_style = 19509;

        public static final int image_back = 19510;

        public static final int image_common_style = 19511;

        public static final int image_view_com = 19512;

        public static final int img_checkbox_com = 19513;

        public static final int img_style_small_default = 19514;

        public static final int item_layout_rl = 19515;

        public static final int item_ll = 19516;

        public static final int item_rl = 19517;

        public static final int item_rl_image_view = 19518;

        public static final int item_rl_switch = 19519;

        public static final int item_rl_text = 19520;

        public static final int item_text_name_rl = 19521;

        public static final int item_text_value_rl = 19522;

        public static final int jz_popup_toast_anim = 19523;

        public static final int jz_style_dialog_progress = 19524;

        public static final int ll_com = 19525;

        public static final int lock_password_hint_appearance = 19526;

        public static final int login_hint_appearance = 19527;

        public static final int login_hint_appearance2 = 19528;

        public static final int main_bar_text_style = 19529;

        public static final int my_actionbar_style = 19530;

        /**
         * mystyle follows my_actionbar_style (19530) because '_' (95) sorts below 's' (115). By
         * the same rule, picker_view_scale_anim and picker_view_slide_anim come before
         * pickerview_dialogAnim, and pop_animation comes before popupwindow_anim_style.
         */
        public static final int mystyle = 19531;

        public static final int picker_view_scale_anim = 19532;

        public static final int picker_view_slide_anim = 19533;

        public static final int pickerview_dialogAnim = 19534;

        public static final int pop_animation = 19535;

        public static final int popupwindow_anim_style = 19536;

        public static final int redFont = 19537;

        public static final int region_layout_style = 19538;

        public static final int region_text_style = 19539;

        public static final int rl_com = 19540;

        public static final int roundedCornerStyle = 19541;

        /**
         * 19542 closes the lowercase block. The next number, 19543, belongs to
         * style_add_card_top_layout at the top of this class. A name inserted after this one
         * without renumbering the later fields would collide with it.
         */
        public static final int scale_anim_style = 19542;
    }

}
