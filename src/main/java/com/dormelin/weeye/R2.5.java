package com.dormelin.weeye;

/**
 * Holds only int constants, grouped by resource kind in nested classes. The class is final, so it
 * cannot be subclassed. Each field is public static final and set from a literal, which makes it a
 * compile-time constant. Java copies the value into every class that reads it instead of loading
 * it from here at run time. So changing a number here does not reach callers that are already
 * compiled until they are compiled again.
 */
public final class R2 {

    /**
     * Style entries. The nested class is static, so a value is read as R2.style.Name without
     * creating an instance of R2. Because every field is a constant expression, these values may
     * be used as switch case labels and as annotation element values. Non-constant fields could
     * not be used in those places.
     */
    public static final class style {
        /**
         * No two fields in this class share a value. If a new entry reused a number, any switch
         * that listed both as case labels would fail to compile on the duplicate label. A new
         * entry therefore needs a number that is not already used anywhere in this class.
         */
        public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 22065;
        public static final int Base_V7_Widget_AppCompat_EditText = 22066;
        public static final int Base_V7_Widget_AppCompat_Toolbar = 22067;
        public static final int Base_Widget_AppCompat_ActionBar = 22068;
        public static final int Base_Widget_AppCompat_ActionBar_Solid = 22069;
        public static final int Base_Widget_AppCompat_ActionBar_TabBar = 22070;
        public static final int Base_Widget_AppCompat_ActionBar_TabText = 22071;
        public static final int Base_Widget_AppCompat_ActionBar_TabView = 22072;
        public static final int Base_Widget_AppCompat_ActionButton = 22073;
        public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 22074;
        public static final int Base_Widget_AppCompat_ActionButton_Overflow = 22075;
        public static final int Base_Widget_AppCompat_ActionMode = 22076;
        public static final int Base_Widget_AppCompat_ActivityChooserView = 22077;
        public static final int Base_Widget_AppCompat_AutoCompleteTextView = 22078;
        public static final int Base_Widget_AppCompat_Button = 22079;
        /**
         * Declaration order follows the names, not the values. ButtonBar (22085) and
         * ButtonBar_AlertDialog (22086) are declared before the Button_* entries, which hold 22080
         * to 22084. Code that treats the first and last declared fields as the bounds of a value
         * range, or expects each field to be greater than the one before it, would go wrong here.
         * Sort by value if an ordered list is needed.
         */
        public static final int Base_Widget_AppCompat_ButtonBar = 22085;
        public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 22086;
        /**
         * These five Button_* entries fill 22080 through 22084, the numbers between
         * Base_Widget_AppCompat_Button (22079) and ButtonBar (22085). Together with the two
         * entries above, the numbers from 22079 to 22086 are all used exactly once, just not in
         * declaration order.
         */
        public static final int Base_Widget_AppCompat_Button_Borderless = 22080;
        public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 22081;
        public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 22082;
        public static final int Base_Widget_AppCompat_Button_Colored = 22083;
        public static final int Base_Widget_AppCompat_Button_Small = 22084;
        public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 22087;
        public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 22088;
        public static final int Base_Widget_AppCompat_CompoundButton_Switch = 22089;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle = 22090;
        public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 22091;
        public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 22092;
        public static final int Base_Widget_AppCompat_EditText = 22093;
        public static final int Base_Widget_AppCompat_ImageButton = 22094;
        public static final int Base_Widget_AppCompat_Light_ActionBar = 22095;
        public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 22096;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 22097;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 22098;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 22099;
        public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 22100;
        public static final int Base_Widget_AppCompat_Light_PopupMenu = 22101;
        public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 22102;
        public static final int Base_Widget_AppCompat_ListMenuView = 22103;
        public static final int Base_Widget_AppCompat_ListPopupWindow = 22104;
        public static final int Base_Widget_AppCompat_ListView = 22105;
        public static final int Base_Widget_AppCompat_ListView_DropDown = 22106;
        public static final int Base_Widget_AppCompat_ListView_Menu = 22107;
        public static final int Base_Widget_AppCompat_PopupMenu = 22108;
        public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 22109;
        public static final int Base_Widget_AppCompat_PopupWindow = 22110;
        public static final int Base_Widget_AppCompat_ProgressBar = 22111;
        public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 22112;
        public static final int Base_Widget_AppCompat_RatingBar = 22113;
        public static final int Base_Widget_AppCompat_RatingBar_Indicator = 22114;
        public static final int Base_Widget_AppCompat_RatingBar_Small = 22115;
        public static final int Base_Widget_AppCompat_SearchView = 22116;
        public static final int Base_Widget_AppCompat_SearchView_ActionBar = 22117;
        public static final int Base_Widget_AppCompat_SeekBar = 22118;
        public static final int Base_Widget_AppCompat_SeekBar_Discrete = 22119;
        public static final int Base_Widget_AppCompat_Spinner = 22120;
        public static final int Base_Widget_AppCompat_Spinner_Underlined = 22121;
        public static final int Base_Widget_AppCompat_TextView = 22122;
        public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 22123;
        public static final int Base_Widget_AppCompat_Toolbar = 22124;
        public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 22125;
        public static final int Base_Widget_Design_TabLayout = 22126;
        public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 22127;
        public static final int Base_Widget_MaterialComponents_CheckedTextView = 22128;
        public static final int Base_Widget_MaterialComponents_Chip = 22129;
        public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 22130;
        public static final int Base_Widget_MaterialComponents_PopupMenu = 22131;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 22132;
        public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 22133;
        public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 22134;
        public static final int Base_Widget_MaterialComponents_Slider = 22135;
        public static final int Base_Widget_MaterialComponents_Snackbar = 22136;
        public static final int Base_Widget_MaterialComponents_TextInputEditText = 22137;
        public static final int Base_Widget_MaterialComponents_TextInputLayout = 22138;
        public static final int Base_Widget_MaterialComponents_TextView = 22139;
        /**
         * The values from 22065 to 22139 form an unbroken run. 22140 is then skipped, and this
         * entry takes 22141. Mapping a value to a position by subtracting the first value
         * therefore breaks from this point on. For example, 22141 - 22065 = 76, but this is the
         * 76th declared entry, so its zero-based index is 75, not 76.
         */
        public static final int BottomSheetDialogStyle = 22141;
        public static final int BottomSheetDialogStyle2 = 22142;
        public static final int CalendarDialog = 22143;
        public static final int CameraScanTheme = 22144;
        public static final int CardView = 22145;
        public static final int CardView_Dark = 22146;
        public static final int CardView_Light = 22147;
        public static final int CheckDistributionTheme = 22148;
        public static final int CheckServiceTheme = 22149;
        public static final int ControlSortPopAnimation = 22150;
        public static final int CustomActionModeStyle = 22151;
        public static final int CustomCheckboxTheme = 22152;
        public static final int CustomCheckboxTheme2 = 22153;
        public static final int CustomToolbarTheme = 22154;
        public static final int DateTimePicker_BottomSheetDialog = 22155;
        public static final int DialogBottom = 22156;
        public static final int DialogBottomAnimation = 22157;
        public static final int DialogXCompatThemeDark = 22158;
        public static final int DialogXCompatThemeLight = 22159;
        public static final int DialogXFloatingWindow = 22160;
        public static final int DialogXFragmentTheme = 22161;
        public static final int DialogXNoAnimation = 22162;
        public static final int EmptyTheme = 22163;
        public static final int MaterialAlertDialog_MaterialComponents = 22164;
        public static final int MaterialAlertDialog_MaterialComponents_Body_Text = 22165;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Calendar = 22166;
        public static final int MaterialAlertDialog_MaterialComponents_Picker_Date_Spinner = 22167;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon = 22168;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Icon_CenterStacked = 22169;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel = 22170;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Panel_CenterStacked = 22171;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text = 22172;
        public static final int MaterialAlertDialog_MaterialComponents_Title_Text_CenterStacked = 22173;
        public static final int MultipleImageSelectTheme = 22174;
        public static final int MyDialogStyle = 22175;
        public static final int MyMiddleDialogStyle = 22176;
        public static final int NoWhiteTheme = 22177;
        public static final int PPSDialog = 22178;
        public static final int Picture_Theme_AlertDialog = 22179;
        public static final int Picture_Theme_Dialog = 22180;
        public static final int Picture_Theme_Dialog_AudioStyle = 22181;
        public static final int Picture_Theme_Translucent = 22182;
        public static final int PictureThemeDialogFragmentAnim = 22183;
        public static final int PictureThemeDialogWindowStyle = 22184;
        public static final int PictureThemeWindowStyle = 22185;
        public static final int PlacesAutocompleteBase = 22186;
        public static final int PlacesAutocompleteErrorButtonText = 22187;
        public static final int PlacesAutocompleteErrorMessageText = 22188;
        public static final int PlacesAutocompleteFullscreen = 22189;
        public static final int PlacesAutocompleteOverlay = 22190;
        public static final int Platform_AppCompat = 22191;
        public static final int Platform_AppCompat_Light = 22192;
        public static final int Platform_MaterialComponents = 22193;
        public static final int Platform_MaterialComponents_Dialog = 22194;
        public static final int Platform_MaterialComponents_Light = 22195;
        public static final int Platform_MaterialComponents_Light_Dialog = 22196;
        public static final int Platform_ThemeOverlay_AppCompat = 22197;
        public static final int Platform_ThemeOverlay_AppCompat_Dark = 22198;
        public static final int Platform_ThemeOverlay_AppCompat_Light = 22199;
        public static final int Platform_V21_AppCompat = 22200;
        public static final int Platform_V21_AppCompat_Light = 22201;
        public static final int Platform_V25_AppCompat = 22202;
        public static final int Platform_V25_AppCompat_Light = 22203;
        public static final int Platform_Widget_AppCompat_Spinner = 22204;
        public static final int ProgressBar_Mini = 22205;
        public static final int ProgressBar_main = 22206;
        public static final int ProgressBar_main2 = 22207;
        public static final int ProgressDialog = 22208;
        public static final int RtlOverlay_DialogWindowTitle_AppCompat = 22209;
        public static final int RtlOverlay_Widget_AppCompat_ActionBar_TitleItem = 22210;
        public static final int RtlOverlay_Widget_AppCompat_DialogTitle_Icon = 22211;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem = 22212;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_InternalGroup = 22213;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Shortcut = 22214;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_SubmenuArrow = 22215;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Text = 22216;
        public static final int RtlOverlay_Widget_AppCompat_PopupMenuItem_Title = 22217;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown = 22218;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon1 = 22219;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2 = 22220;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Query = 22221;
        public static final int RtlOverlay_Widget_AppCompat_Search_DropDown_Text = 22222;
        public static final int RtlOverlay_Widget_AppCompat_SearchView_MagIcon = 22223;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton = 22224;
        public static final int RtlUnderlay_Widget_AppCompat_ActionButton_Overflow = 22225;
        public static final int ShapeAppearance_MaterialComponents = 22226;
        public static final int ShapeAppearance_MaterialComponents_LargeComponent = 22227;
        public static final int ShapeAppearance_MaterialComponents_MediumComponent = 22228;
        public static final int ShapeAppearance_MaterialComponents_SmallComponent = 22229;
        public static final int ShapeAppearance_MaterialComponents_Test = 22230;
        public static final int ShapeAppearance_MaterialComponents_Tooltip = 22231;
        public static final int ShapeAppearanceOverlay = 22232;
        public static final int ShapeAppearanceOverlay_BottomLeftDifferentCornerSize = 22233;
        public static final int ShapeAppearanceOverlay_BottomRightCut = 22234;
        public static final int ShapeAppearanceOverlay_Cut = 22235;
        public static final int ShapeAppearanceOverlay_DifferentCornerSize = 22236;
        public static final int ShapeAppearanceOverlay_MaterialComponents_BottomSheet = 22237;
        public static final int ShapeAppearanceOverlay_MaterialComponents_Chip = 22238;
        public static final int ShapeAppearanceOverlay_MaterialComponents_ExtendedFloatingActionButton = 22239;
        public static final int ShapeAppearanceOverlay_MaterialComponents_FloatingActionButton = 22240;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 22241;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Window_Fullscreen = 22242;
        public static final int ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Year = 22243;
        public static final int ShapeAppearanceOverlay_MaterialComponents_TextInputLayout_FilledBox = 22244;
        public static final int ShapeAppearanceOverlay_TopLeftCut = 22245;
        public static final int ShapeAppearanceOverlay_TopRightDifferentCornerSize = 22246;
        public static final int SleepDialog = 22247;
        public static final int SmartRefreshStyle = 22248;
        public static final int SplashTheme = 22249;
        public static final int TabLayoutTextStyle = 22250;
        public static final int Test_ShapeAppearanceOverlay_MaterialComponents_MaterialCalendar_Day = 22251;
        public static final int Test_Theme_MaterialComponents_MaterialCalendar = 22252;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar = 22253;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day = 22254;
        public static final int Test_Widget_MaterialComponents_MaterialCalendar_Day_Selected = 22255;
        public static final int TestStyleWithLineHeight = 22256;
        public static final int TestStyleWithLineHeightAppearance = 22257;
        public static final int TestStyleWithThemeLineHeightAttribute = 22258;
        public static final int TestStyleWithoutLineHeight = 22259;
        public static final int TestThemeWithLineHeight = 22260;
        public static final int TestThemeWithLineHeightDisabled = 22261;
        public static final int TextAppearance_AppCompat = 22262;
        public static final int TextAppearance_AppCompat_Body1 = 22263;
        public static final int TextAppearance_AppCompat_Body2 = 22264;
        public static final int TextAppearance_AppCompat_Button = 22265;
        public static final int TextAppearance_AppCompat_Caption = 22266;
        public static final int TextAppearance_AppCompat_Display1 = 22267;
        public static final int TextAppearance_AppCompat_Display2 = 22268;
        public static final int TextAppearance_AppCompat_Display3 = 22269;
        public static final int TextAppearance_AppCompat_Display4 = 22270;
        public static final int TextAppearance_AppCompat_Headline = 22271;
        public static final int TextAppearance_AppCompat_Inverse = 22272;
        public static final int TextAppearance_AppCompat_Large = 22273;
        public static final int TextAppearance_AppCompat_Large_Inverse = 22274;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Subtitle = 22275;
        public static final int TextAppearance_AppCompat_Light_SearchResult_Title = 22276;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 22277;
        public static final int TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 22278;
        public static final int TextAppearance_AppCompat_Medium = 22279;
        public static final int TextAppearance_AppCompat_Medium_Inverse = 22280;
        public static final int TextAppearance_AppCompat_Menu = 22281;
        public static final int TextAppearance_AppCompat_SearchResult_Subtitle = 22282;
        public static final int TextAppearance_AppCompat_SearchResult_Title = 22283;
        public static final int TextAppearance_AppCompat_Small = 22284;
        public static final int TextAppearance_AppCompat_Small_Inverse = 22285;
        public static final int TextAppearance_AppCompat_Subhead = 22286;
        public static final int TextAppearance_AppCompat_Subhead_Inverse = 22287;
        public static final int TextAppearance_AppCompat_Title = 22288;
        public static final int TextAppearance_AppCompat_Title_Inverse = 22289;
        public static final int TextAppearance_AppCompat_Tooltip = 22290;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Menu = 22291;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 22292;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 22293;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title = 22294;
        public static final int TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 22295;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 22296;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Subtitle_Inverse = 22297;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title = 22298;
        public static final int TextAppearance_AppCompat_Widget_ActionMode_Title_Inverse = 22299;
        public static final int TextAppearance_AppCompat_Widget_Button = 22300;
        public static final int TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 22301;
        public static final int TextAppearance_AppCompat_Widget_Button_Colored = 22302;
        public static final int TextAppearance_AppCompat_Widget_Button_Inverse = 22303;
        public static final int TextAppearance_AppCompat_Widget_DropDownItem = 22304;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Header = 22305;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Large = 22306;
        public static final int TextAppearance_AppCompat_Widget_PopupMenu_Small = 22307;
        public static final int TextAppearance_AppCompat_Widget_Switch = 22308;
        public static final int TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 22309;
        public static final int TextAppearance_Compat_Notification = 22310;
        public static final int TextAppearance_Compat_Notification_Info = 22311;
        public static final int TextAppearance_Compat_Notification_Info_Media = 22312;
        public static final int TextAppearance_Compat_Notification_Line2 = 22313;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 22314;
        public static final int TextAppearance_Compat_Notification_Media = 22315;
        public static final int TextAppearance_Compat_Notification_Time = 22316;
        public static final int TextAppearance_Compat_Notification_Time_Media = 22317;
        public static final int TextAppearance_Compat_Notification_Title = 22318;
        public static final int TextAppearance_Compat_Notification_Title_Media = 22319;
        public static final int TextAppearance_Design_CollapsingToolbar_Expanded = 22320;
        public static final int TextAppearance_Design_Counter = 22321;
        public static final int TextAppearance_Design_Counter_Overflow = 22322;
        public static final int TextAppearance_Design_Error = 22323;
        public static final int TextAppearance_Design_HelperText = 22324;
        public static final int TextAppearance_Design_Hint = 22325;
        public static final int TextAppearance_Design_Placeholder = 22326;
        public static final int TextAppearance_Design_Prefix = 22327;
        public static final int TextAppearance_Design_Snackbar_Message = 22328;
        public static final int TextAppearance_Design_Suffix = 22329;
        public static final int TextAppearance_Design_Tab = 22330;
        public static final int TextAppearance_MaterialComponents_Badge = 22331;
        public static final int TextAppearance_MaterialComponents_Body1 = 22332;
        public static final int TextAppearance_MaterialComponents_Body2 = 22333;
        public static final int TextAppearance_MaterialComponents_Button = 22334;
        public static final int TextAppearance_MaterialComponents_Caption = 22335;
        public static final int TextAppearance_MaterialComponents_Chip = 22336;
        public static final int TextAppearance_MaterialComponents_Headline1 = 22337;
        public static final int TextAppearance_MaterialComponents_Headline2 = 22338;
        public static final int TextAppearance_MaterialComponents_Headline3 = 22339;
        public static final int TextAppearance_MaterialComponents_Headline4 = 22340;
        public static final int TextAppearance_MaterialComponents_Headline5 = 22341;
        public static final int TextAppearance_MaterialComponents_Headline6 = 22342;
        public static final int TextAppearance_MaterialComponents_Overline = 22343;
        public static final int TextAppearance_MaterialComponents_Subtitle1 = 22344;
        public static final int TextAppearance_MaterialComponents_Subtitle2 = 22345;
        public static final int TextAppearance_MaterialComponents_TimePicker_Title = 22346;
        public static final int TextAppearance_MaterialComponents_Tooltip = 22347;
        public static final int TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 22348;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 22349;
        public static final int TextAppearance_Widget_AppCompat_Toolbar_Title = 22350;
        /**
         * The numbering jumps from 22350 (the previous entry) to 22429. That leaves 78 numbers,
         * 22351 through 22428, unused by this class. Any table or array sized from the count of
         * entries cannot be indexed by value across this gap.
         */
        public static final int ThemeOverlay_AppCompat = 22429;
        public static final int ThemeOverlay_AppCompat_ActionBar = 22430;
        public static final int ThemeOverlay_AppCompat_Dark = 22431;
        public static final int ThemeOverlay_AppCompat_Dark_ActionBar = 22432;
        public static final int ThemeOverlay_AppCompat_DayNight = 22433;
        public static final int ThemeOverlay_AppCompat_DayNight_ActionBar = 22434;
        public static final int ThemeOverlay_AppCompat_Dialog = 22435;
        public static final int ThemeOverlay_AppCompat_Dialog_Alert = 22436;
        public static final int ThemeOverlay_AppCompat_Light = 22437;
        public static final int ThemeOverlay_Design_TextInputEditText = 22438;
        public static final int ThemeOverlay_MaterialComponents = 22439;
        public static final int ThemeOverlay_MaterialComponents_ActionBar = 22440;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Primary = 22441;
        public static final int ThemeOverlay_MaterialComponents_ActionBar_Surface = 22442;
        /**
         * This jumps from 22442 to 22478, leaving 35 numbers, 22443 through 22477, unused. It is
         * also the highest value in the class. An entry added after it with a larger number keeps
         * the values increasing at the end, but this does not undo the earlier out-of-order
         * entries or gaps.
         */
        public static final int ThemeOverlayColorAccentRed = 22478;
    }
}
