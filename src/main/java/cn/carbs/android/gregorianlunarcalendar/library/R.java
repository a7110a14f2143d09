package cn.carbs.android.gregorianlunarcalendar.library;

public final class R {
    private R() {}

    public static final class array {
        public static int npv_lunar_day_with_measure_hint = 0x7f030004;
        public static int npv_lunar_month_without_measure_hint = 0x7f030005;
        public static int npv_lunar_year_without_measure_hint = 0x7f030006;

        private array() {}
    }

    public static final class attr {
        public static int glcv_GregorianThemeColor = 0x7f040215;
        public static int glcv_LunarThemeColor = 0x7f040216;
        public static int glcv_NormalTextColor = 0x7f040217;
        public static int glcv_ScrollAnimation = 0x7f040218;

        private attr() {}
    }

    public static final class id {
        public static int picker_day = 0x7f0901e2;
        public static int picker_month = 0x7f0901e3;
        public static int picker_year = 0x7f0901e4;

        private id() {}
    }

    public static final class layout {
        public static int view_gregorian_lunar_calendar = 0x7f0c00e0;

        private layout() {}
    }

    public static final class string {
        public static int app_name = 0x7f12001f;
        public static int day = 0x7f120068;
        public static int month = 0x7f1200b8;
        public static int year = 0x7f12029f;

        private string() {}
    }

    public static final class styleable {
        public static int GregorianLunarCalendarView_glcv_GregorianThemeColor = 0x00000000;
        public static int GregorianLunarCalendarView_glcv_LunarThemeColor = 0x00000001;
        public static int GregorianLunarCalendarView_glcv_NormalTextColor = 0x00000002;
        public static int GregorianLunarCalendarView_glcv_ScrollAnimation = 0x00000003;
        public static int[] GregorianLunarCalendarView = {
                0x7f040215, 0x7f040216, 0x7f040217, 0x7f040218 };

        private styleable() {}
    }
}
