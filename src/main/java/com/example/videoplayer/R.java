package com.example.videoplayer;

public final class R {
	private R() {}

	public static final class anim {
		private anim() {}

		public static final int cycle_3 = 2130771992;
		public static final int vibrate_anim = 2130772005;
	}

	public static final class array {
		private array() {}

		public static final int com_google_android_gms_fonts_certs = 2130903040;
		public static final int com_google_android_gms_fonts_certs_dev = 2130903041;
		public static final int com_google_android_gms_fonts_certs_prod = 2130903042;
		public static final int preloaded_fonts = 2130903043;
	}

	public static final class color {
		private color() {}

		public static final int bg_bottom_nav = 2131099681;
		public static final int black = 2131099685;
		public static final int bottom_nav_color = 2131099687;
		public static final int colorAqua = 2131099706;
		public static final int colorBlue = 2131099707;
		public static final int colorBtnClose = 2131099708;
		public static final int colorDarkPurple = 2131099709;
		public static final int colorDisabled = 2131099710;
		public static final int colorGray = 2131099711;
		public static final int colorGreen = 2131099712;
		public static final int colorLightOrange = 2131099713;
		public static final int colorLightPurple = 2131099714;
		public static final int colorOnPrimary = 2131099715;
		public static final int colorOnSecondary = 2131099716;
		public static final int colorOrange = 2131099717;
		public static final int colorPrimary = 2131099718;
		public static final int colorPrimary50 = 2131099719;
		public static final int colorPrimaryBg = 2131099720;
		public static final int colorPrimaryVariant = 2131099721;
		public static final int colorSecondary = 2131099722;
		public static final int colorSecondaryVariant = 2131099723;
		public static final int colorWhite = 2131099724;
		public static final int colorYellow = 2131099725;
		public static final int coloritemBg = 2131099729;
		public static final int gradient_primary_end = 2131099787;
		public static final int gradient_primary_start = 2131099788;
		public static final int lightGray = 2131099791;
		public static final int purple_200 = 2131100277;
		public static final int red = 2131100279;
		public static final int shadowColor = 2131100286;
	}

	public static final class drawable {
		private drawable() {}

		public static final int bg_continue = 2131230823;
		public static final int bg_continue_gray = 2131230824;
		public static final int bg_continue_selector = 2131230825;
		public static final int bg_duration = 2131230830;
		public static final int bg_filled = 2131230831;
		public static final int bg_filled_primary = 2131230832;
		public static final int bg_filled_red = 2131230833;
		public static final int bg_get_started = 2131230834;
		public static final int bg_items = 2131230835;
		public static final int bg_launcher = 2131230836;
		public static final int bg_main_header = 2131230837;
		public static final int bg_outline = 2131230839;
		public static final int bg_round_fields = 2131230840;
		public static final int bg_rounded = 2131230841;
		public static final int bg_secondary = 2131230842;
		public static final int bg_tab_selected = 2131230843;
		public static final int bg_tab_selector = 2131230844;
		public static final int bg_top_rounded = 2131230845;
		public static final int bg_unselected = 2131230846;
		public static final int bottom_permission = 2131230847;
		public static final int gradient_main = 2131230882;
		public static final int ic_add = 2131230883;
		public static final int ic_android_arrow_forward = 2131230884;
		public static final int ic_arrow_forward = 2131230885;
		public static final int ic_back = 2131230886;
		public static final int ic_backspace = 2131230887;
		public static final int ic_calendar = 2131230890;
		public static final int ic_checked = 2131230893;
		public static final int ic_clear = 2131230894;
		public static final int ic_clock = 2131230899;
		public static final int ic_consent = 2131230902;
		public static final int ic_delete = 2131230904;
		public static final int ic_drawer = 2131230905;
		public static final int ic_empty_data = 2131230906;
		public static final int ic_exit = 2131230907;
		public static final int ic_exit_illustration__1_ = 2131230908;
		public static final int ic_fast_forward = 2131230909;
		public static final int ic_fast_rewind = 2131230910;
		public static final int ic_feedback = 2131230911;
		public static final int ic_folder = 2131230912;
		public static final int ic_forward = 2131230913;
		public static final int ic_grid_off = 2131230917;
		public static final int ic_grid_on = 2131230918;
		public static final int ic_launcher_background = 2131230921;
		public static final int ic_launcher_foreground = 2131230922;
		public static final int ic_layout_settings = 2131230923;
		public static final int ic_lock = 2131230924;
		public static final int ic_menu = 2131230930;
		public static final int ic_musiic = 2131230937;
		public static final int ic_no_data_cuate = 2131230940;
		public static final int ic_pause = 2131230941;
		public static final int ic_pause_gradient = 2131230942;
		public static final int ic_permission_vector = 2131230943;
		public static final int ic_play = 2131230944;
		public static final int ic_play_audio = 2131230945;
		public static final int ic_play_gradient = 2131230946;
		public static final int ic_playlist = 2131230947;
		public static final int ic_privacy = 2131230949;
		public static final int ic_properties = 2131230950;
		public static final int ic_rate_illustration = 2131230951;
		public static final int ic_rename = 2131230952;
		public static final int ic_repeat = 2131230953;
		public static final int ic_res = 2131230954;
		public static final int ic_restore_data = 2131230955;
		public static final int ic_search = 2131230957;
		public static final int ic_settings = 2131230958;
		public static final int ic_settings_card = 2131230959;
		public static final int ic_share = 2131230960;
		public static final int ic_shuffle = 2131230963;
		public static final int ic_shuffled = 2131230964;
		public static final int ic_size = 2131230965;
		public static final int ic_square_black = 2131230969;
		public static final int ic_square_red = 2131230970;
		public static final int ic_thumbnail = 2131230971;
		public static final int ic_title = 2131230972;
		public static final int ic_unlock = 2131230974;
		public static final int ic_update = 2131230976;
		public static final int ic_video_mp4 = 2131230978;
		public static final int ic_videos = 2131230979;
		public static final int music_icon = 2131231008;
		public static final int player_bg_icon = 2131231022;
		public static final int rect = 2131231023;
		public static final int seek_progress = 2131231025;
		public static final int seek_style = 2131231026;
		public static final int seek_thumb = 2131231027;
		public static final int seekbar_bg = 2131231028;
	}

	public static final class font {
		private font() {}

		public static final int roboto = 2131296256;
	}

	public static final class id {
		private id() {}

		public static final int activityMainContent = 2131361862;
		public static final int album_art_image_view = 2131361867;
		public static final int artist_name_text_view = 2131361878;
		public static final int artist_name_text_view_min = 2131361879;
		public static final int audio_name_text_view = 2131361882;
		public static final int audio_name_text_view_min = 2131361883;
		public static final int back_15_image_view = 2131361889;
		public static final int bottomNav = 2131361897;
		public static final int btnApply = 2131361907;
		public static final int btnCancel = 2131361908;
		public static final int btnClose = 2131361909;
		public static final int btnContinue = 2131361910;
		public static final int btnNegative = 2131361911;
		public static final int btnOk = 2131361912;
		public static final int btnPositive = 2131361913;
		public static final int btn_lockUnlockOrientation = 2131361924;
		public static final int buttonCons = 2131361940;
		public static final int cardAd = 2131361946;
		public static final int checkBox = 2131361956;
		public static final int checkIsAdded = 2131361957;
		public static final int close_image_view = 2131361972;
		public static final int collapse_image_view = 2131361975;
		public static final int complexViewAddPlaylist = 2131361976;
		public static final int complexViewAllVideos = 2131361977;
		public static final int complexViewBtnPositive = 2131361978;
		public static final int complexViewFolders = 2131361979;
		public static final int complexViewGetStarted = 2131361980;
		public static final int complexViewPrivateVideos = 2131361981;
		public static final int complexViewRecycleBinVideos = 2131361982;
		public static final int consRename = 2131361985;
		public static final int consent = 2131361986;
		public static final int constraintLayout = 2131361988;
		public static final int createPin = 2131361999;
		public static final int createPinDesc = 2131362000;
		public static final int custom_dialog_layout_design_user_input_exit = 2131362004;
		public static final int dialpad_0 = 2131362021;
		public static final int dialpad_0_holder = 2131362022;
		public static final int dialpad_1 = 2131362023;
		public static final int dialpad_1_holder = 2131362024;
		public static final int dialpad_2 = 2131362025;
		public static final int dialpad_2_holder = 2131362026;
		public static final int dialpad_2_letters = 2131362027;
		public static final int dialpad_3 = 2131362028;
		public static final int dialpad_3_holder = 2131362029;
		public static final int dialpad_3_letters = 2131362030;
		public static final int dialpad_4 = 2131362031;
		public static final int dialpad_4_holder = 2131362032;
		public static final int dialpad_4_letters = 2131362033;
		public static final int dialpad_5 = 2131362034;
		public static final int dialpad_5_holder = 2131362035;
		public static final int dialpad_5_letters = 2131362036;
		public static final int dialpad_6 = 2131362037;
		public static final int dialpad_6_holder = 2131362038;
		public static final int dialpad_6_letters = 2131362039;
		public static final int dialpad_7 = 2131362040;
		public static final int dialpad_7_holder = 2131362041;
		public static final int dialpad_7_letters = 2131362042;
		public static final int dialpad_8 = 2131362043;
		public static final int dialpad_8_holder = 2131362044;
		public static final int dialpad_8_letters = 2131362045;
		public static final int dialpad_9 = 2131362046;
		public static final int dialpad_9_holder = 2131362047;
		public static final int dialpad_9_letters = 2131362048;
		public static final int dialpad_asterisk = 2131362049;
		public static final int dialpad_asterisk_holder = 2131362050;
		public static final int dialpad_backspace = 2131362051;
		public static final int dialpad_backspace_holder = 2131362052;
		public static final int dialpad_hashtag = 2131362053;
		public static final int dialpad_hashtag_holder = 2131362054;
		public static final int dialpad_plus = 2131362055;
		public static final int emptyData = 2131362084;
		public static final int emptyText = 2131362085;
		public static final int etSearch = 2131362092;
		public static final int et_name = 2131362093;
		public static final int exit = 2131362094;
		public static final int exitImg = 2131362095;
		public static final int feedback = 2131362100;
		public static final int forward_15_image_view = 2131362114;
		public static final int frameMain = 2131362116;
		public static final int icon = 2131362144;
		public static final int image = 2131362150;
		public static final int imageView = 2131362151;
		public static final int imageView2 = 2131362152;
		public static final int imageView3 = 2131362153;
		public static final int imageView4 = 2131362154;
		public static final int imageViewHide = 2131362155;
		public static final int imageViewText = 2131362156;
		public static final int imageViewTextUrdu = 2131362157;
		public static final int imgBack = 2131362161;
		public static final int imgCancel = 2131362162;
		public static final int imgCardSettings = 2131362163;
		public static final int imgDelete = 2131362164;
		public static final int imgDialogAnimation = 2131362165;
		public static final int imgFav = 2131362166;
		public static final int imgFolder = 2131362167;
		public static final int imgGrid = 2131362168;
		public static final int imgGridOff = 2131362169;
		public static final int imgOk = 2131362170;
		public static final int imgProperties = 2131362171;
		public static final int imgReferenceHadees = 2131362172;
		public static final int imgRename = 2131362173;
		public static final int imgSortType = 2131362174;
		public static final int imgVideoSetting = 2131362175;
		public static final int imgVideos = 2131362176;
		public static final int ivClose = 2131362184;
		public static final int layout = 2131362188;
		public static final int layoutAddMore = 2131362189;
		public static final int layoutAddPlaylist = 2131362190;
		public static final int layoutAdditionalFields = 2131362191;
		public static final int layoutBanner = 2131362192;
		public static final int layoutDrawer = 2131362193;
		public static final int layoutFolder = 2131362194;
		public static final int layoutGrid = 2131362195;
		public static final int layoutHeader = 2131362196;
		public static final int layoutLinear = 2131362197;
		public static final int layoutLock = 2131362198;
		public static final int layoutNumbers = 2131362199;
		public static final int layoutPlayAll = 2131362200;
		public static final int layoutRename = 2131362201;
		public static final int layoutShuffleAll = 2131362202;
		public static final int layoutTab = 2131362203;
		public static final int layoutVideos = 2131362204;
		public static final int layoutViewBy = 2131362205;
		public static final int layout_controller = 2131362206;
		public static final int layout_delete = 2131362207;
		public static final int layout_properties = 2131362208;
		public static final int layout_restore = 2131362209;
		public static final int layout_share = 2131362210;
		public static final int linearLayout = 2131362218;
		public static final int loadingProgress = 2131362221;
		public static final int menuRefresh = 2131362248;
		public static final int menu_audios = 2131362249;
		public static final int menu_playlist = 2131362250;
		public static final int menu_settings = 2131362251;
		public static final int menu_videos = 2131362252;
		public static final int next_image_view = 2131362299;
		public static final int pbInPiP_videoProgress = 2131362325;
		public static final int permissionDesc = 2131362330;
		public static final int playIcon = 2131362332;
		public static final int play_pause_bottom_space = 2131362333;
		public static final int play_pause_image_view = 2131362334;
		public static final int play_pause_layout = 2131362335;
		public static final int play_pause_top_space = 2131362336;
		public static final int play_screen_expanded_normal = 2131362337;
		public static final int play_screen_minimized = 2131362338;
		public static final int player_background_view = 2131362339;
		public static final int prev_image_view = 2131362342;
		public static final int privacy = 2131362343;
		public static final int progressBar = 2131362344;
		public static final int progressBar2 = 2131362345;
		public static final int recFields = 2131362350;
		public static final int recPlaylist = 2131362351;
		public static final int recSortBy = 2131362352;
		public static final int recVideos = 2131362353;
		public static final int recyclerView = 2131362355;
		public static final int root_layout = 2131362363;
		public static final int scrollView = 2131362379;
		public static final int searchView = 2131362381;
		public static final int secondaryText = 2131362392;
		public static final int sep1 = 2131362396;
		public static final int sep2 = 2131362397;
		public static final int sep3 = 2131362398;
		public static final int sep4 = 2131362399;
		public static final int sep5 = 2131362400;
		public static final int sepActions = 2131362401;
		public static final int sepAddFields = 2131362402;
		public static final int sepLayout = 2131362403;
		public static final int sepSort = 2131362404;
		public static final int share = 2131362405;
		public static final int speed_state_image_button = 2131362424;
		public static final int switchCompat = 2131362450;
		public static final int tableLayout = 2131362453;
		public static final int tableLayout2 = 2131362454;
		public static final int textActivityName = 2131362474;
		public static final int textAdditional = 2131362475;
		public static final int textBox1 = 2131362476;
		public static final int textBox2 = 2131362477;
		public static final int textBox3 = 2131362478;
		public static final int textBox4 = 2131362479;
		public static final int textDuration = 2131362480;
		public static final int textFileName = 2131362482;
		public static final int textFolder = 2131362483;
		public static final int textGetStarted = 2131362484;
		public static final int textGrid = 2131362485;
		public static final int textLayoutType = 2131362486;
		public static final int textLinear = 2131362487;
		public static final int textLock = 2131362488;
		public static final int textName = 2131362489;
		public static final int textRename = 2131362490;
		public static final int textSize = 2131362491;
		public static final int textSortBy = 2131362492;
		public static final int textTitle = 2131362496;
		public static final int textVideos = 2131362498;
		public static final int textView = 2131362499;
		public static final int textView10 = 2131362500;
		public static final int textView11 = 2131362501;
		public static final int textView2 = 2131362502;
		public static final int textView3 = 2131362503;
		public static final int textView4 = 2131362504;
		public static final int textView5 = 2131362505;
		public static final int textView6 = 2131362506;
		public static final int textView8 = 2131362507;
		public static final int textView9 = 2131362508;
		public static final int textViewBy = 2131362509;
		public static final int title = 2131362540;
		public static final int titleText = 2131362542;
		public static final int titleView = 2131362543;
		public static final int toggleFav = 2131362546;
		public static final int toolbar = 2131362547;
		public static final int toolbarSearch = 2131362548;
		public static final int top_frame_layout = 2131362551;
		public static final int tvDate = 2131362561;
		public static final int tvExtention = 2131362562;
		public static final int tvFilePath = 2131362563;
		public static final int tvLength = 2131362564;
		public static final int tvLocation = 2131362565;
		public static final int tvModified = 2131362566;
		public static final int tvResolation = 2131362567;
		public static final int tvSize = 2131362568;
		public static final int tvSubtitle = 2131362569;
		public static final int tv_description = 2131362570;
		public static final int tv_title = 2131362571;
		public static final int update = 2131362576;
		public static final int videosCount = 2131362579;
		public static final int videoview = 2131362580;
		public static final int viewAllVideos = 2131362581;
		public static final int viewFolders = 2131362582;
		public static final int viewPrivateVideos = 2131362583;
		public static final int viewRecycleBinVideos = 2131362584;
		public static final int viewSeparator = 2131362585;
		public static final int view_statusBar = 2131362587;
	}

	public static final class layout {
		private layout() {}

		public static final int activity_add_playlist_videos = 2131558428;
		public static final int activity_app_open_ad = 2131558429;
		public static final int activity_launcher = 2131558430;
		public static final int activity_main = 2131558431;
		public static final int activity_main_content = 2131558432;
		public static final int activity_password = 2131558433;
		public static final int activity_permission = 2131558434;
		public static final int activity_playlist_chooser = 2131558435;
		public static final int activity_video = 2131558436;
		public static final int fragment_play_screen = 2131558462;
		public static final int fragment_playlist = 2131558463;
		public static final int fragment_playlist_menu = 2131558464;
		public static final int fragment_playlist_video_menu = 2131558465;
		public static final int fragment_properties = 2131558466;
		public static final int fragment_recycle_menu = 2131558467;
		public static final int fragment_settings = 2131558468;
		public static final int fragment_track = 2131558469;
		public static final int fragment_video_menu = 2131558470;
		public static final int fragment_video_settings = 2131558471;
		public static final int item_fields = 2131558472;
		public static final int item_sort = 2131558475;
		public static final int layout_alert_dialog = 2131558478;
		public static final int layout_exit_dialog = 2131558481;
		public static final int layout_folder_browser = 2131558482;
		public static final int layout_load_dialog = 2131558483;
		public static final int layout_progress_dialog = 2131558484;
		public static final int layout_rate_dialog = 2131558485;
		public static final int layout_rename_dialog = 2131558486;
		public static final int list_playlist = 2131558488;
		public static final int list_select_playlist = 2131558489;
		public static final int list_song = 2131558490;
		public static final int list_video_bucket_grid = 2131558491;
		public static final int list_video_bucket_linear = 2131558492;
		public static final int list_video_grid = 2131558493;
		public static final int list_video_linear = 2131558494;
		public static final int recycle_gird_layout = 2131558560;
		public static final int recycle_linear_layout = 2131558561;
	}

	public static final class menu {
		private menu() {}

		public static final int bottom_nav_menu = 2131623936;
		public static final int main_menu = 2131623937;
	}

	public static final class mipmap {
		private mipmap() {}

		public static final int ic_launcher = 2131689472;
		public static final int ic_launcher_round = 2131689473;
		public static final int ic_player = 2131689474;
		public static final int ic_player_adaptive_back = 2131689475;
		public static final int ic_player_adaptive_fore = 2131689476;
	}

	public static final class plurals {
		private plurals() {}

		public static final int folders_count = 2131755008;
		public static final int videos_count = 2131755010;
	}

	public static final class raw {
		private raw() {}

		public static final int wave = 2131820545;
	}

	public static final class string {
		private string() {}

		public static final int add_more_videos = 2131886110;
		public static final int add_to_playlist = 2131886111;
		public static final int additional_field = 2131886112;
		public static final int albums = 2131886113;
		public static final int all_videos = 2131886114;
		public static final int already_exists = 2131886116;
		public static final int app_desc = 2131886120;
		public static final int app_name = 2131886121;
		public static final int apply = 2131886123;
		public static final int auth_success = 2131886125;
		public static final int auth_unsuccess = 2131886126;
		public static final int cancel = 2131886134;
		public static final int close = 2131886147;
		public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886148;
		public static final int create_pin = 2131886167;
		public static final int create_pin_desc = 2131886168;
		public static final int create_playlist = 2131886169;
		public static final int date = 2131886172;
		public static final int default_web_client_id = 2131886173;
		public static final int delete = 2131886174;
		public static final int delete_message = 2131886175;
		public static final int delete_message_playlist = 2131886176;
		public static final int delete_message_playlist_video = 2131886177;
		public static final int delete_to_recyle = 2131886178;
		public static final int delete_video = 2131886179;
		public static final int deleted = 2131886180;
		public static final int denied = 2131886181;
		public static final int drawer = 2131886185;
		public static final int duration = 2131886186;
		public static final int empty_bin = 2131886187;
		public static final int empty_folder = 2131886188;
		public static final int empty_name = 2131886189;
		public static final int empty_playlist = 2131886190;
		public static final int empty_videos = 2131886191;
		public static final int enter_credentials = 2131886192;
		public static final int enter_password = 2131886193;
		public static final int enter_pin = 2131886194;
		public static final int error_pip = 2131886196;
		public static final int exit = 2131886197;
		public static final int exit_app = 2131886198;
		public static final int exit_app_desc = 2131886199;
		public static final int extenstion = 2131886201;
		public static final int fastForward = 2131886205;
		public static final int fastRewind = 2131886206;
		public static final int feedback = 2131886208;
		public static final int file = 2131886209;
		public static final int folders = 2131886210;
		public static final int format = 2131886211;
		public static final int gcm_defaultSenderId = 2131886213;
		public static final int get_started = 2131886214;
		public static final int google_api_key = 2131886217;
		public static final int google_app_id = 2131886218;
		public static final int google_crash_reporting_api_key = 2131886219;
		public static final int google_storage_bucket = 2131886221;
		public static final int greeting_desc = 2131886222;
		public static final int greeting_heading = 2131886223;
		public static final int grid = 2131886224;
		public static final int hello_blank_fragment = 2131886225;
		public static final int hint_rename = 2131886227;
		public static final int invalid_name = 2131886229;
		public static final int later = 2131886233;
		public static final int launcher_heading = 2131886234;
		public static final int layout_type = 2131886235;
		public static final int limit_exceed = 2131886236;
		public static final int linear = 2131886237;
		public static final int location = 2131886238;
		public static final int lock = 2131886239;
		public static final int lockScreenOrientation = 2131886240;
		public static final int lock_desc = 2131886241;
		public static final int lock_title = 2131886242;
		public static final int locked = 2131886243;
		public static final int media = 2131886279;
		public static final int menu = 2131886280;
		public static final int message = 2131886281;
		public static final int modified = 2131886283;
		public static final int mp4_player = 2131886285;
		public static final int music = 2131886324;
		public static final int no_audio_found = 2131886327;
		public static final int no_next = 2131886328;
		public static final int no_previous = 2131886329;
		public static final int no_video_found = 2131886330;
		public static final int no_videos = 2131886331;
		public static final int no_wait = 2131886332;
		public static final int not_applicable = 2131886333;
		public static final int now_playing = 2131886334;
		public static final int ok = 2131886342;
		public static final int open = 2131886343;
		public static final int open_settings = 2131886344;
		public static final int password_not_entered = 2131886345;
		public static final int password_unset = 2131886347;
		public static final int pause = 2131886352;
		public static final int permission = 2131886353;
		public static final int permission_denied = 2131886354;
		public static final int permission_desc = 2131886355;
		public static final int permission_storage_desc = 2131886356;
		public static final int photo = 2131886357;
		public static final int play = 2131886358;
		public static final int play_all = 2131886359;
		public static final int playback_history = 2131886362;
		public static final int playlist_activity_name = 2131886365;
		public static final int playlist_hint = 2131886366;
		public static final int please_wait = 2131886367;
		public static final int privacy = 2131886368;
		public static final int privacy_desc = 2131886369;
		public static final int privacy_policy = 2131886370;
		public static final int private_videos = 2131886371;
		public static final int project_id = 2131886373;
		public static final int properties = 2131886374;
		public static final int rate_5_star = 2131886375;
		public static final int rate_desc = 2131886376;
		public static final int recyclebin = 2131886377;
		public static final int refresh = 2131886378;
		public static final int remove_playlist = 2131886379;
		public static final int rename = 2131886380;
		public static final int resolution = 2131886381;
		public static final int restart = 2131886382;
		public static final int restore = 2131886383;
		public static final int restore_desc = 2131886384;
		public static final int restore_video = 2131886385;
		public static final int save = 2131886393;
		public static final int search_hint = 2131886395;
		public static final int search_videos = 2131886397;
		public static final int set_pass = 2131886403;
		public static final int set_password = 2131886404;
		public static final int settings = 2131886405;
		public static final int share = 2131886406;
		public static final int share_video = 2131886407;
		public static final int shuffle = 2131886409;
		public static final int size = 2131886413;
		public static final int something_went_wrong = 2131886416;
		public static final int sort_by = 2131886417;
		public static final int storage_permission = 2131886419;
		public static final int str_continue = 2131886420;
		public static final int str_empty = 2131886421;
		public static final int str_private = 2131886422;
		public static final int str_remove = 2131886423;
		public static final int subtitle = 2131886425;
		public static final int thumbnail = 2131886426;
		public static final int title = 2131886428;
		public static final int unable_delete = 2131886440;
		public static final int unknown_error = 2131886443;
		public static final int unlock = 2131886444;
		public static final int unlockScreenOrientation = 2131886445;
		public static final int unlock_desc = 2131886446;
		public static final int unlock_title = 2131886447;
		public static final int unlocked = 2131886448;
		public static final int unlocking = 2131886449;
		public static final int update = 2131886450;
		public static final int update_downloaded = 2131886451;
		public static final int video_bucket_thumbnail = 2131886456;
		public static final int video_playlist = 2131886457;
		public static final int videos = 2131886459;
		public static final int view_by = 2131886460;
		public static final int yes_sure = 2131886464;
	}

	public static final class style {
		private style() {}

		public static final int CustomBottomSheet = 2131951888;
		public static final int CustomBottomSheetDialog = 2131951889;
		public static final int CustomShapeAppearanceBottomSheetDialog = 2131951890;
		public static final int RelativeDialog = 2131951925;
		public static final int ShapeAppearanceOverlay_Rounded = 2131951991;
		public static final int Theme_Transparent = 2131952234;
		public static final int Theme_VideoPlayer = 2131952235;
	}

	public static final class xml {
		private xml() {}

		public static final int play_screen_motion_scene = 2132082689;
		public static final int provider_paths = 2132082690;
	}
}
