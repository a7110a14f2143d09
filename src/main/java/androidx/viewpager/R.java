package androidx.viewpager;

public final class R {
    private R() {}

    public static final class attr {
        public static int alpha = 0x7f04002c;
        public static int font = 0x7f040202;
        public static int fontProviderAuthority = 0x7f040204;
        public static int fontProviderCerts = 0x7f040205;
        public static int fontProviderFetchStrategy = 0x7f040207;
        public static int fontProviderFetchTimeout = 0x7f040208;
        public static int fontProviderPackage = 0x7f040209;
        public static int fontProviderQuery = 0x7f04020a;
        public static int fontStyle = 0x7f04020c;
        public static int fontVariationSettings = 0x7f04020d;
        public static int fontWeight = 0x7f04020e;
        public static int ttcIndex = 0x7f0404da;

        private attr() {}
    }

    public static final class color {
        public static int notification_action_color_filter = 0x7f060413;
        public static int notification_icon_bg_color = 0x7f060414;
        public static int ripple_material_light = 0x7f06046b;
        public static int secondary_text_default_material_light = 0x7f06046d;

        private color() {}
    }

    public static final class dimen {
        public static int compat_button_inset_horizontal_material = 0x7f070063;
        public static int compat_button_inset_vertical_material = 0x7f070064;
        public static int compat_button_padding_horizontal_material = 0x7f070065;
        public static int compat_button_padding_vertical_material = 0x7f070066;
        public static int compat_control_corner_material = 0x7f070067;
        public static int compat_notification_large_icon_max_height = 0x7f070068;
        public static int compat_notification_large_icon_max_width = 0x7f070069;
        public static int notification_action_icon_size = 0x7f07032c;
        public static int notification_action_text_size = 0x7f07032d;
        public static int notification_big_circle_margin = 0x7f07032e;
        public static int notification_content_margin_start = 0x7f07032f;
        public static int notification_large_icon_height = 0x7f070330;
        public static int notification_large_icon_width = 0x7f070331;
        public static int notification_main_column_padding_top = 0x7f070332;
        public static int notification_media_narrow_margin = 0x7f070333;
        public static int notification_right_icon_size = 0x7f070334;
        public static int notification_right_side_padding_top = 0x7f070335;
        public static int notification_small_icon_background_padding = 0x7f070336;
        public static int notification_small_icon_size_as_large = 0x7f070337;
        public static int notification_subtext_size = 0x7f070338;
        public static int notification_top_pad = 0x7f070339;
        public static int notification_top_pad_large_text = 0x7f07033a;

        private dimen() {}
    }

    public static final class drawable {
        public static int notification_action_background = 0x7f080128;
        public static int notification_bg = 0x7f080129;
        public static int notification_bg_low = 0x7f08012a;
        public static int notification_bg_low_normal = 0x7f08012b;
        public static int notification_bg_low_pressed = 0x7f08012c;
        public static int notification_bg_normal = 0x7f08012d;
        public static int notification_bg_normal_pressed = 0x7f08012e;
        public static int notification_icon_background = 0x7f080130;
        public static int notification_template_icon_bg = 0x7f080132;
        public static int notification_template_icon_low_bg = 0x7f080133;
        public static int notification_tile_bg = 0x7f080134;
        public static int notify_panel_notification_icon_bg = 0x7f080135;

        private drawable() {}
    }

    public static final class id {
        public static int action_container = 0x7f090039;
        public static int action_divider = 0x7f09003b;
        public static int action_image = 0x7f09003c;
        public static int action_text = 0x7f090042;
        public static int actions = 0x7f090043;
        public static int async = 0x7f090057;
        public static int blocking = 0x7f09006b;
        public static int chronometer = 0x7f090095;
        public static int forever = 0x7f090113;
        public static int icon = 0x7f090128;
        public static int icon_group = 0x7f090129;
        public static int info = 0x7f090131;
        public static int italic = 0x7f090138;
        public static int line1 = 0x7f090144;
        public static int line3 = 0x7f090145;
        public static int normal = 0x7f0901b0;
        public static int notification_background = 0x7f0901b2;
        public static int notification_main_column = 0x7f0901b3;
        public static int notification_main_column_container = 0x7f0901b4;
        public static int right_icon = 0x7f09026f;
        public static int right_side = 0x7f090270;
        public static int tag_transition_group = 0x7f0902da;
        public static int tag_unhandled_key_event_manager = 0x7f0902db;
        public static int tag_unhandled_key_listeners = 0x7f0902dc;
        public static int text = 0x7f0902e3;
        public static int text2 = 0x7f0902e4;
        public static int time = 0x7f0902f9;
        public static int title = 0x7f0902fa;

        private id() {}
    }

    public static final class integer {
        public static int status_bar_notification_info_maxnum = 0x7f0a0044;

        private integer() {}
    }

    public static final class layout {
        public static int notification_action = 0x7f0c00b6;
        public static int notification_action_tombstone = 0x7f0c00b7;
        public static int notification_template_custom_big = 0x7f0c00bd;
        public static int notification_template_icon_group = 0x7f0c00be;
        public static int notification_template_part_chronometer = 0x7f0c00c2;
        public static int notification_template_part_time = 0x7f0c00c3;

        private layout() {}
    }

    public static final class string {
        public static int status_bar_notification_info_overflow = 0x7f12024a;

        private string() {}
    }

    public static final class style {
        public static int TextAppearance_Compat_Notification = 0x7f13021f;
        public static int TextAppearance_Compat_Notification_Info = 0x7f130220;
        public static int TextAppearance_Compat_Notification_Line2 = 0x7f130222;
        public static int TextAppearance_Compat_Notification_Time = 0x7f130225;
        public static int TextAppearance_Compat_Notification_Title = 0x7f130227;
        public static int Widget_Compat_NotificationActionContainer = 0x7f1303a6;
        public static int Widget_Compat_NotificationActionText = 0x7f1303a7;

        private style() {}
    }

    public static final class styleable {
        public static int ColorStateListItem_alpha = 0x00000003;
        public static int ColorStateListItem_android_alpha = 0x00000001;
        public static int ColorStateListItem_android_color = 0x00000000;
        public static int ColorStateListItem_android_lStar = 0x00000002;
        public static int ColorStateListItem_lStar = 0x00000004;
        public static int FontFamilyFont_android_font = 0x00000000;
        public static int FontFamilyFont_android_fontStyle = 0x00000002;
        public static int FontFamilyFont_android_fontVariationSettings = 0x00000004;
        public static int FontFamilyFont_android_fontWeight = 0x00000001;
        public static int FontFamilyFont_android_ttcIndex = 0x00000003;
        public static int FontFamilyFont_font = 0x00000005;
        public static int FontFamilyFont_fontStyle = 0x00000006;
        public static int FontFamilyFont_fontVariationSettings = 0x00000007;
        public static int FontFamilyFont_fontWeight = 0x00000008;
        public static int FontFamilyFont_ttcIndex = 0x00000009;
        public static int FontFamily_fontProviderAuthority = 0x00000000;
        public static int FontFamily_fontProviderCerts = 0x00000001;
        public static int FontFamily_fontProviderFallbackQuery = 0x00000002;
        public static int FontFamily_fontProviderFetchStrategy = 0x00000003;
        public static int FontFamily_fontProviderFetchTimeout = 0x00000004;
        public static int FontFamily_fontProviderPackage = 0x00000005;
        public static int FontFamily_fontProviderQuery = 0x00000006;
        public static int FontFamily_fontProviderSystemFontFamily = 0x00000007;
        public static int GradientColorItem_android_color = 0x00000000;
        public static int GradientColorItem_android_offset = 0x00000001;
        public static int GradientColor_android_centerColor = 0x00000007;
        public static int GradientColor_android_centerX = 0x00000003;
        public static int GradientColor_android_centerY = 0x00000004;
        public static int GradientColor_android_endColor = 0x00000001;
        public static int GradientColor_android_endX = 0x0000000a;
        public static int GradientColor_android_endY = 0x0000000b;
        public static int GradientColor_android_gradientRadius = 0x00000005;
        public static int GradientColor_android_startColor = 0x00000000;
        public static int GradientColor_android_startX = 0x00000008;
        public static int GradientColor_android_startY = 0x00000009;
        public static int GradientColor_android_tileMode = 0x00000006;
        public static int GradientColor_android_type = 0x00000002;
        public static int[] ColorStateListItem = {
                0x010101a5, 0x0101031f, 0x01010647, 0x7f04002c,
                0x7f04026c };
        public static int[] FontFamily = {
                0x7f040204, 0x7f040205, 0x7f040206, 0x7f040207,
                0x7f040208, 0x7f040209, 0x7f04020a, 0x7f04020b };
        public static int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                0x01010570, 0x7f040202, 0x7f04020c, 0x7f04020d,
                0x7f04020e, 0x7f0404da };
        public static int[] GradientColor = {
                0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
                0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
                0x01010510, 0x01010511, 0x01010512, 0x01010513 };
        public static int[] GradientColorItem = {
                0x010101a5, 0x01010514 };

        private styleable() {}
    }
}
