package co.tallatia.soltag;

public final class R {
    private R() {}

    public static final class attr {
        public static int container_background_color = 0x7f04012c;
        public static int container_border_color = 0x7f04012d;
        public static int container_border_radius = 0x7f04012e;
        public static int container_border_width = 0x7f04012f;
        public static int container_drag_sensitivity = 0x7f040130;
        public static int container_enable_drag = 0x7f040131;
        public static int container_gravity = 0x7f040132;
        public static int horizontal_interval = 0x7f04022f;
        public static int ptc_tag_background_color = 0x7f0403a9;
        public static int ptc_tag_border_color = 0x7f0403aa;
        public static int ptc_tag_text_color = 0x7f0403ab;
        public static int tag_background_color = 0x7f04043f;
        public static int tag_bd_distance = 0x7f040440;
        public static int tag_border_color = 0x7f040441;
        public static int tag_border_width = 0x7f040442;
        public static int tag_corner_radius = 0x7f040443;
        public static int tag_drawable_state0 = 0x7f040444;
        public static int tag_drawable_state1 = 0x7f040445;
        public static int tag_drawable_state2 = 0x7f040446;
        public static int tag_drawable_state3 = 0x7f040447;
        public static int tag_drawable_state4 = 0x7f040448;
        public static int tag_drawable_state5 = 0x7f040449;
        public static int tag_fontface = 0x7f04044a;
        public static int tag_horizontal_padding = 0x7f04044b;
        public static int tag_max_length = 0x7f04044c;
        public static int tag_text_color = 0x7f04044d;
        public static int tag_text_direction = 0x7f04044e;
        public static int tag_text_size = 0x7f04044f;
        public static int tag_theme = 0x7f040450;
        public static int tag_vertical_padding = 0x7f040451;
        public static int vertical_interval = 0x7f0404e1;

        private attr() {}
    }

    public static final class drawable {
        public static int tag_bar_red = 0x7f080165;
        public static int tag_fc_blue = 0x7f080166;
        public static int tag_fc_brightblue = 0x7f080167;
        public static int tag_fc_enable = 0x7f080168;
        public static int tag_fc_green = 0x7f080169;
        public static int tag_fc_green_bb = 0x7f08016a;
        public static int tag_view_box_shadow = 0x7f08016b;

        private drawable() {}
    }

    public static final class id {
        public static int center = 0x7f090083;
        public static int left = 0x7f090140;
        public static int ltr = 0x7f09014f;
        public static int none = 0x7f0901af;
        public static int pure_cyan = 0x7f090259;
        public static int pure_teal = 0x7f09025a;
        public static int random = 0x7f09025e;
        public static int right = 0x7f09026d;
        public static int rtl = 0x7f090273;

        private id() {}
    }

    public static final class string {
        public static int app_name = 0x7f12001f;

        private string() {}
    }

    public static final class styleable {
        public static int AndroidTagView_container_background_color = 0x00000000;
        public static int AndroidTagView_container_border_color = 0x00000001;
        public static int AndroidTagView_container_border_radius = 0x00000002;
        public static int AndroidTagView_container_border_width = 0x00000003;
        public static int AndroidTagView_container_drag_sensitivity = 0x00000004;
        public static int AndroidTagView_container_enable_drag = 0x00000005;
        public static int AndroidTagView_container_gravity = 0x00000006;
        public static int AndroidTagView_horizontal_interval = 0x00000007;
        public static int AndroidTagView_tag_background_color = 0x00000008;
        public static int AndroidTagView_tag_bd_distance = 0x00000009;
        public static int AndroidTagView_tag_border_color = 0x0000000a;
        public static int AndroidTagView_tag_border_width = 0x0000000b;
        public static int AndroidTagView_tag_corner_radius = 0x0000000c;
        public static int AndroidTagView_tag_drawable_state0 = 0x0000000d;
        public static int AndroidTagView_tag_drawable_state1 = 0x0000000e;
        public static int AndroidTagView_tag_drawable_state2 = 0x0000000f;
        public static int AndroidTagView_tag_drawable_state3 = 0x00000010;
        public static int AndroidTagView_tag_drawable_state4 = 0x00000011;
        public static int AndroidTagView_tag_drawable_state5 = 0x00000012;
        public static int AndroidTagView_tag_fontface = 0x00000013;
        public static int AndroidTagView_tag_horizontal_padding = 0x00000014;
        public static int AndroidTagView_tag_max_length = 0x00000015;
        public static int AndroidTagView_tag_text_color = 0x00000016;
        public static int AndroidTagView_tag_text_direction = 0x00000017;
        public static int AndroidTagView_tag_text_size = 0x00000018;
        public static int AndroidTagView_tag_theme = 0x00000019;
        public static int AndroidTagView_tag_vertical_padding = 0x0000001a;
        public static int AndroidTagView_vertical_interval = 0x0000001b;
        public static int TagContainerLayoutColorTheme_ptc_tag_background_color = 0x00000000;
        public static int TagContainerLayoutColorTheme_ptc_tag_border_color = 0x00000001;
        public static int TagContainerLayoutColorTheme_ptc_tag_text_color = 0x00000002;
        public static int[] AndroidTagView = {
                0x7f04012c, 0x7f04012d, 0x7f04012e, 0x7f04012f,
                0x7f040130, 0x7f040131, 0x7f040132, 0x7f04022f,
                0x7f04043f, 0x7f040440, 0x7f040441, 0x7f040442,
                0x7f040443, 0x7f040444, 0x7f040445, 0x7f040446,
                0x7f040447, 0x7f040448, 0x7f040449, 0x7f04044a,
                0x7f04044b, 0x7f04044c, 0x7f04044d, 0x7f04044e,
                0x7f04044f, 0x7f040450, 0x7f040451, 0x7f0404e1 };
        public static int[] TagContainerLayoutColorTheme = {
                0x7f0403a9, 0x7f0403aa, 0x7f0403ab };

        private styleable() {}
    }
}
