package com.dormelin.weeye;

/**
 * Holds only constants. Every field below is public static final int with a literal value, so each
 * is a compile-time constant that the compiler copies into every class reading it. Changing a
 * number here has no effect on classes already compiled against the old value until those classes
 * are rebuilt as well. Being constant expressions, these fields can also appear in annotation
 * attributes and in switch case labels, which a non-final or computed field could not.
 */
public final class R2 {

    /**
     * Holds 499 int constants that run from 13128 to 13626 in steps of one, with no gaps and no
     * repeats. Their order follows the character-by-character order of the field names. Keep every
     * value unique. Two equal values would fail to compile as duplicate case labels in a switch
     * that names both, and any code comparing ids could not tell the two fields apart.
     */
    public final static class id {

        /**
         * The first and lowest value. The last field, tv_duration, holds 13626, so the class has
         * 13626 - 13128 + 1 = 499 fields, which matches one field per entry from here down.
         */
        public static final int tvGuide = 13128;

        public static final int tvHdImageDes = 13129;

        public static final int tvHelp = 13130;

        public static final int tvHint = 13131;

        public static final int tvInfoDescribe = 13132;

        public static final int tvInfoValue = 13133;

        public static final int tvInterval = 13134;

        public static final int tvIntervalTime = 13135;

        /**
         * The tvJingleBase entries take three consecutive values, 13136 to 13138, only because
         * their names are adjacent in sort order. Nothing here groups them beyond that.
         */
        public static final int tvJingleBaseDeviceNum = 13136;

        public static final int tvJingleBaseName = 13137;

        public static final int tvJingleBaseOnline = 13138;

        public static final int tvKeyEvent = 13139;

        public static final int tvLabel = 13140;

        public static final int tvLeft1 = 13141;

        public static final int tvLeft2 = 13142;

        public static final int tvLifetimeCloudBtn = 13143;

        public static final int tvLine = 13144;

        public static final int tvListShow = 13145;

        public static final int tvLocalAi = 13146;

        public static final int tvLogName = 13147;

        public static final int tvLogResult = 13148;

        public static final int tvLogTime = 13149;

        public static final int tvLoginTime = 13150;

        public static final int tvMemberAccount = 13151;

        public static final int tvMemberDes = 13152;

        public static final int tvMemberName = 13153;

        public static final int tvMenuLine2 = 13154;

        public static final int tvName = 13155;

        public static final int tvNext = 13156;

        public static final int tvNickname = 13157;

        public static final int tvNoData = 13158;

        public static final int tvNoRemind = 13159;

        public static final int tvNoReport = 13160;

        public static final int tvNoSearch = 13161;

        public static final int tvNoWifi = 13162;

        public static final int tvNotFound = 13163;

        public static final int tvNotFound2 = 13164;

        public static final int tvNotice = 13165;

        /**
         * The tvNvr entries run from 13166 to 13174 in name order. Adding a field with a name
         * between two of them would need a value that keeps the ascending sequence.
         */
        public static final int tvNvrAddDevice = 13166;

        public static final int tvNvrChannelName = 13167;

        public static final int tvNvrChannelNum = 13168;

        public static final int tvNvrChannelOnline = 13169;

        public static final int tvNvrId = 13170;

        public static final int tvNvrName = 13171;

        public static final int tvNvrNeutralName = 13172;

        public static final int tvNvrNeutralOnline = 13173;

        public static final int tvNvrStatus = 13174;

        public static final int tvOffline = 13175;

        public static final int tvOk = 13176;

        public static final int tvOk2 = 13177;

        public static final int tvPackageDes = 13178;

        public static final int tvPackageInfo = 13179;

        public static final int tvPackageSubDes = 13180;

        public static final int tvPermission = 13181;

        public static final int tvPermissionTips = 13182;

        public static final int tvPhoneCode = 13183;

        public static final int tvPolicy = 13184;

        public static final int tvPresetPoint = 13185;

        public static final int tvPrice = 13186;

        public static final int tvPriceCompare = 13187;

        public static final int tvPriceCompareTen = 13188;

        public static final int tvPriceDes = 13189;

        public static final int tvPriceDialog = 13190;

        public static final int tvPriceDiscount = 13191;

        public static final int tvPricePay = 13192;

        public static final int tvPricePayTen = 13193;

        public static final int tvProgress = 13194;

        public static final int tvPushAlias = 13195;

        public static final int tvPwdBtn = 13196;

        public static final int tvPwdTips = 13197;

        public static final int tvQuestionnaireTitle = 13198;

        public static final int tvRecordPreference = 13199;

        public static final int tvRedirectDomainName = 13200;

        public static final int tvRefundTitle1 = 13201;

        public static final int tvRefundTitle2 = 13202;

        public static final int tvRefundTitle3 = 13203;

        public static final int tvRefundTitle4 = 13204;

        public static final int tvRefundTitle5 = 13205;

        public static final int tvRefundTitle6 = 13206;

        /**
         * tvRefundTitle66 follows tvRefundTitle6 under the prefix rule, so it takes 13207, one
         * above 13206.
         */
        public static final int tvRefundTitle66 = 13207;

        public static final int tvResidualData = 13208;

        public static final int tvRight1 = 13209;

        public static final int tvRight2 = 13210;

        public static final int tvRole = 13211;

        public static final int tvRoomName = 13212;

        public static final int tvRoomNum = 13213;

        public static final int tvSave = 13214;

        public static final int tvScanQrcode = 13215;

        public static final int tvScanTitle = 13216;

        public static final int tvSelectDiskName = 13217;

        public static final int tvSelectPlan = 13218;

        public static final int tvServiceLine = 13219;

        public static final int tvServiceTitle = 13220;

        public static final int tvSettings = 13221;

        public static final int tvShare = 13222;

        public static final int tvSingleFamily = 13223;

        public static final int tvSize = 13224;

        public static final int tvSleep = 13225;

        public static final int tvSourceApp = 13226;

        public static final int tvSsid = 13227;

        public static final int tvStartTime = 13228;

        public static final int tvStatus = 13229;

        public static final int tvStatusOnline = 13230;

        public static final int tvStatusOnlineArenti = 13231;

        public static final int tvSwitchPush = 13232;

        public static final int tvSymbolDialog = 13233;

        public static final int tvTabFree = 13234;

        public static final int tvTabItem = 13235;

        public static final int tvTabPay = 13236;

        public static final int tvTaskDetails = 13237;

        public static final int tvTaskName = 13238;

        public static final int tvTaskName2 = 13239;

        public static final int tvTaskStartTime = 13240;

        public static final int tvTaskTime = 13241;

        public static final int tvTaskTitle = 13242;

        public static final int tvTenDevicesDes = 13243;

        public static final int tvTenDevicesTitle = 13244;

        public static final int tvTestCaseCreate = 13245;

        public static final int tvTestCaseName = 13246;

        public static final int tvTestCaseResult = 13247;

        public static final int tvTime1 = 13248;

        public static final int tvTime2 = 13249;

        public static final int tvTimeRemaining = 13250;

        public static final int tvTimingRecord = 13251;

        public static final int tvTipContent = 13252;

        public static final int tvTips = 13253;

        public static final int tvTips1 = 13254;

        /**
         * tvTips1, tvTips2 and tvTips3 (13254 to 13256) follow tvTips (13253) under the prefix
         * rule, then digit order.
         */
        public static final int tvTips2 = 13255;

        public static final int tvTips3 = 13256;

        public static final int tvTitle = 13257;

        public static final int tvTitleCurrent = 13258;

        public static final int tvTitleMonth = 13259;

        public static final int tvTitleOther = 13260;

        public static final int tvTitleQuarter = 13261;

        public static final int tvTitleSaved = 13262;

        public static final int tvTitleSubscribe = 13263;

        public static final int tvTitleYear = 13264;

        public static final int tvToastContent = 13265;

        public static final int tvTotalData = 13266;

        public static final int tvTrafficDate = 13267;

        public static final int tvUnavailableContent = 13268;

        public static final int tvUnavailableTitle = 13269;

        public static final int tvUpgrade = 13270;

        public static final int tvUsedData = 13271;

        public static final int tvUserId = 13272;

        public static final int tvVersion = 13273;

        public static final int tvVersionCode = 13274;

        public static final int tvVersionName = 13275;

        public static final int tvVideoDuration = 13276;

        public static final int tvVideoSize = 13277;

        public static final int tvView = 13278;

        public static final int tvViewContent = 13279;

        public static final int tvViewDetails = 13280;

        public static final int tvViewTitle = 13281;

        public static final int tvWaitTime = 13282;

        public static final int tvYearDiscountDes = 13283;

        /**
         * tv_0 = 13284 comes right after tvYearDiscountDes = 13283 because the third characters
         * differ. 'Y' is 89 and '_' is 95, so every name with a capital letter after "tv" sorts
         * ahead of every name with an underscore there. That is why the whole camel-case block,
         * 13128 to 13283, comes first.
         */
        public static final int tv_0 = 13284;

        public static final int tv_0_desc = 13285;

        public static final int tv_1 = 13286;

        public static final int tv_1_desc = 13287;

        public static final int tv_2 = 13288;

        /**
         * tv_2_2 and tv_2_5 sit between tv_2 and tv_2_desc because after "tv_2_" the digits '2'
         * and '5' are lower than 'd'.
         */
        public static final int tv_2_2 = 13289;

        public static final int tv_2_5 = 13290;

        public static final int tv_2_desc = 13291;

        public static final int tv_3 = 13292;

        /**
         * tv_4 (13293) precedes tv_4g (13294) because a name that is a prefix of another sorts
         * first. Digits (48 to 57) sort below lowercase letters, so tv_4g and tv_5g both come
         * before tv_ac.
         */
        public static final int tv_4 = 13293;

        public static final int tv_4g = 13294;

        public static final int tv_4g_camera = 13295;

        public static final int tv_5g = 13296;

        public static final int tv_ac = 13297;

        public static final int tv_account = 13298;

        public static final int tv_account_share = 13299;

        public static final int tv_account_title = 13300;

        public static final int tv_action = 13301;

        public static final int tv_action_desc = 13302;

        public static final int tv_action_type = 13303;

        public static final int tv_activation = 13304;

        public static final int tv_activation_code = 13305;

        public static final int tv_ad_detail = 13306;

        public static final int tv_ad_title = 13307;

        public static final int tv_add = 13308;

        public static final int tv_add_ap = 13309;

        public static final int tv_add_baby = 13310;

        public static final int tv_add_case = 13311;

        public static final int tv_add_common_countdown = 13312;

        public static final int tv_add_device = 13313;

        public static final int tv_add_failed = 13314;

        public static final int tv_add_failed_res = 13315;

        public static final int tv_add_manual_add = 13316;

        public static final int tv_add_pet = 13317;

        public static final int tv_add_plan = 13318;

        public static final int tv_add_prefabrication = 13319;

        public static final int tv_add_qr = 13320;

        public static final int tv_add_smart = 13321;

        public static final int tv_add_success = 13322;

        public static final int tv_address = 13323;

        public static final int tv_advert_no_interest = 13324;

        public static final int tv_age = 13325;

        public static final int tv_agree_promotion = 13326;

        public static final int tv_ai = 13327;

        public static final int tv_ai_name = 13328;

        public static final int tv_ai_search_button = 13329;

        public static final int tv_ai_search_des = 13330;

        public static final int tv_ai_search_title = 13331;

        public static final int tv_ai_service = 13332;

        public static final int tv_ai_status = 13333;

        public static final int tv_ai_time = 13334;

        public static final int tv_ai_title = 13335;

        public static final int tv_ai_type = 13336;

        public static final int tv_alarm_ding = 13337;

        public static final int tv_alarm_ding_tittle = 13338;

        public static final int tv_alarm_duration = 13339;

        public static final int tv_alarm_duration_tittle = 13340;

        public static final int tv_alarm_event = 13341;

        public static final int tv_alarm_feq_title = 13342;

        public static final int tv_alarm_frequency = 13343;

        public static final int tv_alarm_frequency2 = 13344;

        public static final int tv_alarm_manager = 13345;

        public static final int tv_alarm_plan = 13346;

        public static final int tv_alarm_time = 13347;

        public static final int tv_album = 13348;

        public static final int tv_album_ai = 13349;

        public static final int tv_album_cloud = 13350;

        public static final int tv_album_introduction = 13351;

        public static final int tv_album_vlog = 13352;

        public static final int tv_alert = 13353;

        public static final int tv_alert_content = 13354;

        public static final int tv_alias_tip = 13355;

        public static final int tv_all_call = 13356;

        public static final int tv_amount = 13357;

        public static final int tv_and = 13358;

        public static final int tv_announcement = 13359;

        public static final int tv_another_type = 13360;

        public static final int tv_aov = 13361;

        public static final int tv_aov_l = 13362;

        public static final int tv_aov_night_mode = 13363;

        public static final int tv_aov_video_frame_rate = 13364;

        public static final int tv_ap_desc = 13365;

        public static final int tv_apn = 13366;

        public static final int tv_apn_agreement = 13367;

        public static final int tv_apn_title = 13368;

        public static final int tv_apn_type = 13369;

        public static final int tv_app_function = 13370;

        public static final int tv_area = 13371;

        public static final int tv_audio_name = 13372;

        public static final int tv_authorized_login = 13373;

        public static final int tv_auto_lock_status = 13374;

        public static final int tv_auto_lock_text = 13375;

        public static final int tv_auto_stream_change = 13376;

        public static final int tv_auto_track = 13377;

        public static final int tv_auto_upgrade_des = 13378;

        public static final int tv_baby = 13379;

        public static final int tv_baby_album = 13380;

        public static final int tv_baby_awake = 13381;

        public static final int tv_baby_camera = 13382;

        public static final int tv_baby_movement_down = 13383;

        public static final int tv_baby_movement_move = 13384;

        public static final int tv_baby_name = 13385;

        public static final int tv_baby_playback = 13386;

        public static final int tv_baby_preview = 13387;

        public static final int tv_baby_sleep_deep = 13388;

        public static final int tv_baby_sleep_light = 13389;

        public static final int tv_back_home = 13390;

        public static final int tv_backstage = 13391;

        public static final int tv_band = 13392;

        public static final int tv_base_des = 13393;

        public static final int tv_base_tips = 13394;

        public static final int tv_base_tips1 = 13395;

        public static final int tv_base_tips2 = 13396;

        public static final int tv_base_title = 13397;

        public static final int tv_battery_camera = 13398;

        public static final int tv_battery_heating_state = 13399;

        public static final int tv_battery_limit = 13400;

        public static final int tv_battery_manager = 13401;

        public static final int tv_battery_percent = 13402;

        public static final int tv_battery_style = 13403;

        public static final int tv_battery_threshold = 13404;

        public static final int tv_be_sure_status = 13405;

        /**
         * tv_bellLock (13406) comes before tv_bell_name (13407) by the same rule. Capital 'L' is
         * 76, which is below '_' at 95, so the mixed-case name takes the lower number even though
         * it sits among underscore names.
         */
        public static final int tv_bellLock = 13406;

        public static final int tv_bell_name = 13407;

        public static final int tv_bell_name_full_screen = 13408;

        public static final int tv_beta = 13409;

        public static final int tv_big_title = 13410;

        public static final int tv_bind = 13411;

        public static final int tv_bind_count = 13412;

        public static final int tv_birthday = 13413;

        public static final int tv_bitrate = 13414;

        public static final int tv_bitrate_baby = 13415;

        public static final int tv_bitrate_l_baby = 13416;

        public static final int tv_bitrate_l_feed = 13417;

        public static final int tv_bitrate_new = 13418;

        public static final int tv_bitrate_play_view = 13419;

        public static final int tv_blue = 13420;

        public static final int tv_breathe = 13421;

        public static final int tv_breathe2 = 13422;

        public static final int tv_breathe_avg = 13423;

        public static final int tv_breathe_max = 13424;

        public static final int tv_breathe_min = 13425;

        public static final int tv_breathe_more = 13426;

        public static final int tv_breathe_tip = 13427;

        public static final int tv_breed = 13428;

        public static final int tv_brightness = 13429;

        public static final int tv_buy = 13430;

        public static final int tv_buy_cloud = 13431;

        public static final int tv_cache_size = 13432;

        public static final int tv_calendar = 13433;

        public static final int tv_calendar_l = 13434;

        public static final int tv_calibrate_tip = 13435;

        public static final int tv_call_call = 13436;

        public static final int tv_camera = 13437;

        public static final int tv_can_connect = 13438;

        public static final int tv_cancel = 13439;

        public static final int tv_cancel_authorized = 13440;

        public static final int tv_cancel_subscription = 13441;

        public static final int tv_cancel_tips = 13442;

        public static final int tv_canceled = 13443;

        /**
         * tv_cancle (13444) sorts after tv_canceled (13443). The names first differ at the fifth
         * character, where 'e' is lower than 'l'. Both names are used exactly as spelled.
         */
        public static final int tv_cancle = 13444;

        public static final int tv_cancle_save = 13445;

        public static final int tv_cannot_find_qrcode = 13446;

        public static final int tv_capacity = 13447;

        public static final int tv_capture = 13448;

        public static final int tv_card_des = 13449;

        public static final int tv_card_item_text = 13450;

        public static final int tv_card_num = 13451;

        public static final int tv_card_number = 13452;

        public static final int tv_card_title = 13453;

        public static final int tv_category_name = 13454;

        public static final int tv_change = 13455;

        public static final int tv_change_tips = 13456;

        public static final int tv_change_wifi = 13457;

        public static final int tv_charge_warning = 13458;

        public static final int tv_check = 13459;

        public static final int tv_check_network = 13460;

        public static final int tv_check_pwd = 13461;

        public static final int tv_checkout = 13462;

        public static final int tv_choose = 13463;

        public static final int tv_choose_date = 13464;

        public static final int tv_city = 13465;

        public static final int tv_close = 13466;

        public static final int tv_close_trial_tips = 13467;

        public static final int tv_cloud = 13468;

        public static final int tv_cloud2 = 13469;

        public static final int tv_cloud_24h_safe_guard = 13470;

        public static final int tv_cloud_control_back = 13471;

        public static final int tv_cloud_des = 13472;

        public static final int tv_cloud_encrypted_uploading = 13473;

        public static final int tv_cloud_event = 13474;

        public static final int tv_cloud_five = 13475;

        public static final int tv_cloud_free_tip = 13476;

        public static final int tv_cloud_hint = 13477;

        public static final int tv_cloud_look_back_anytime = 13478;

        public static final int tv_cloud_multiple_privacy_guarantees = 13479;

        public static final int tv_cloud_name = 13480;

        public static final int tv_cloud_one_click_save = 13481;

        public static final int tv_cloud_open_tip = 13482;

        public static final int tv_cloud_operation = 13483;

        public static final int tv_cloud_p = 13484;

        public static final int tv_cloud_price = 13485;

        public static final int tv_cloud_real_time_monitoring = 13486;

        public static final int tv_cloud_service = 13487;

        public static final int tv_cloud_status = 13488;

        public static final int tv_cloud_storage = 13489;

        public static final int tv_cloud_time = 13490;

        public static final int tv_cloud_title = 13491;

        public static final int tv_cloud_trial = 13492;

        public static final int tv_cloud_unlimited_storage_space = 13493;

        public static final int tv_comment = 13494;

        public static final int tv_common_countdown_title = 13495;

        public static final int tv_commonly_used_functions = 13496;

        public static final int tv_complementary_distance = 13497;

        public static final int tv_complete = 13498;

        public static final int tv_confirm = 13499;

        public static final int tv_connect_init = 13500;

        public static final int tv_connect_wifi = 13501;

        public static final int tv_contact_account = 13502;

        public static final int tv_contact_name = 13503;

        public static final int tv_content = 13504;

        public static final int tv_content2 = 13505;

        public static final int tv_content_1 = 13506;

        public static final int tv_content_2 = 13507;

        public static final int tv_content_msg = 13508;

        public static final int tv_content_pir_des = 13509;

        public static final int tv_context = 13510;

        public static final int tv_continue_des = 13511;

        public static final int tv_continue_price = 13512;

        public static final int tv_continue_title = 13513;

        public static final int tv_control = 13514;

        public static final int tv_copies = 13515;

        public static final int tv_copies_l_feed = 13516;

        public static final int tv_count = 13517;

        /**
         * This field differs from tv_count only by the trailing underscore. The two are separate
         * fields with their own values, 13518 here and 13517 above, so a reference to one never
         * resolves to the other.
         */
        public static final int tv_count_ = 13518;

        public static final int tv_countdown_timer = 13519;

        public static final int tv_creator = 13520;

        public static final int tv_current = 13521;

        public static final int tv_current_data_time = 13522;

        public static final int tv_current_time = 13523;

        public static final int tv_current_version = 13524;

        public static final int tv_custom_name1 = 13525;

        public static final int tv_custom_name2 = 13526;

        public static final int tv_custom_name3 = 13527;

        public static final int tv_custom_tip = 13528;

        public static final int tv_customer_msg_red_dot = 13529;

        public static final int tv_customer_service = 13530;

        public static final int tv_daily_end_time = 13531;

        public static final int tv_daily_end_time_text = 13532;

        public static final int tv_daily_start_time = 13533;

        public static final int tv_daily_start_time_text = 13534;

        public static final int tv_data = 13535;

        public static final int tv_data_cloud_ai_des = 13536;

        public static final int tv_data_cloud_ai_price = 13537;

        public static final int tv_data_cloud_ai_title = 13538;

        public static final int tv_data_cloud_des = 13539;

        public static final int tv_data_cloud_price = 13540;

        public static final int tv_data_cloud_title = 13541;

        public static final int tv_data_des = 13542;

        public static final int tv_data_dis = 13543;

        public static final int tv_data_empty = 13544;

        public static final int tv_data_name = 13545;

        public static final int tv_data_plan = 13546;

        public static final int tv_data_plan_date = 13547;

        public static final int tv_data_plan_date2 = 13548;

        public static final int tv_data_price = 13549;

        public static final int tv_data_time = 13550;

        public static final int tv_data_title = 13551;

        public static final int tv_date = 13552;

        public static final int tv_date_format = 13553;

        public static final int tv_day = 13554;

        public static final int tv_day_color = 13555;

        public static final int tv_day_detection_title = 13556;

        public static final int tv_day_night = 13557;

        public static final int tv_day_power_consumption = 13558;

        public static final int tv_days = 13559;

        public static final int tv_deal_time = 13560;

        public static final int tv_delete = 13561;

        public static final int tv_delete_all = 13562;

        public static final int tv_delete_device = 13563;

        public static final int tv_delete_immediate_execution = 13564;

        public static final int tv_deployment_time = 13565;

        public static final int tv_des = 13566;

        public static final int tv_des_24_hour = 13567;

        public static final int tv_des_30_day = 13568;

        public static final int tv_des_ai_recognition = 13569;

        public static final int tv_des_content = 13570;

        public static final int tv_des_event_cloud_ai = 13571;

        public static final int tv_des_full_event = 13572;

        public static final int tv_des_multi_speed = 13573;

        public static final int tv_des_time_album = 13574;

        public static final int tv_des_title = 13575;

        public static final int tv_desc = 13576;

        /**
         * tv_desc_0 through tv_desc_4 take 13577 to 13581 in digit order, directly after tv_desc
         * at 13576.
         */
        public static final int tv_desc_0 = 13577;

        public static final int tv_desc_1 = 13578;

        public static final int tv_desc_2 = 13579;

        public static final int tv_desc_3 = 13580;

        public static final int tv_desc_4 = 13581;

        public static final int tv_desc_auto_lock = 13582;

        public static final int tv_desc_content = 13583;

        public static final int tv_desc_custom = 13584;

        public static final int tv_desc_fast_unlock = 13585;

        public static final int tv_desc_lock_protect = 13586;

        public static final int tv_desc_lock_retry = 13587;

        public static final int tv_desc_receive_msg_alarm = 13588;

        public static final int tv_desc_receive_promotion_msg = 13589;

        public static final int tv_desc_transit_password = 13590;

        public static final int tv_desc_wifi_strength = 13591;

        public static final int tv_desiccant_expired = 13592;

        public static final int tv_detection_alarm = 13593;

        public static final int tv_detection_sensitivity = 13594;

        public static final int tv_detection_sensitivity_detail = 13595;

        public static final int tv_detection_sensitivity_title = 13596;

        public static final int tv_detection_title = 13597;

        public static final int tv_device = 13598;

        public static final int tv_device1 = 13599;

        public static final int tv_device_jingle_add = 13600;

        public static final int tv_device_jingle_connect = 13601;

        public static final int tv_device_name = 13602;

        public static final int tv_device_name_info = 13603;

        public static final int tv_device_name_land = 13604;

        public static final int tv_device_number = 13605;

        public static final int tv_device_sn = 13606;

        public static final int tv_device_status = 13607;

        public static final int tv_device_status_small = 13608;

        public static final int tv_dialog_des = 13609;

        public static final int tv_dialog_title = 13610;

        public static final int tv_discount = 13611;

        public static final int tv_divider = 13612;

        public static final int tv_divider_ai = 13613;

        public static final int tv_divider_cloud = 13614;

        public static final int tv_divider_title = 13615;

        public static final int tv_done = 13616;

        public static final int tv_doorbell = 13617;

        public static final int tv_dot = 13618;

        public static final int tv_download = 13619;

        public static final int tv_download_end = 13620;

        public static final int tv_download_end_des = 13621;

        public static final int tv_download_start = 13622;

        public static final int tv_download_start_des = 13623;

        public static final int tv_dpi = 13624;

        public static final int tv_dt = 13625;

        /**
         * The highest value in the class. Any value above 13626 is outside the range these fields
         * use.
         */
        public static final int tv_duration = 13626;

    }
}
