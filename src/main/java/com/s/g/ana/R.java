package com.s.g.ana;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ad_native_bg = 2131099747;
        public static final int ad_native_bg_count_down = 2131099748;
        public static final int ad_native_ad_icon_bg = 2131099744;
        public static final int ad_native_banner_bg = 2131099745;
        public static final int ad_native_cta_button_bg = 2131099749;
        public static final int ad_native_full_bg_circle = 2131099750;
        public static final int ad_native_full_rounded_corner = 2131099751;
        public static final int ad_native_banner_cta_button_bg = 2131099746;
    }

    public static final class id {
        private id() {
        }

        public static final int tv_ad_badge = 2131231288;
        public static final int native_ad_container = 2131231160;
        public static final int icon_container = 2131230933;
        public static final int content_layout = 2131230877;
        public static final int cv_icon_ads = 2131230884;

        public static final int ad_app_icon = 2131230787;
        public static final int ad_body = 2131230790;
        public static final int ad_call_to_action = 2131230791;
        public static final int ad_headline = 2131230794;
        public static final int ad_media = 2131230796;
        public static final int btn_close_countdown = 2131230858;

        public static final int ad_unit_content = 2131230799;
        public static final int ad_banner_content = 2131230789;
        public static final int fl_icon_container = 2131230917;

        public static final int tv_icon = 2131231289;
        public static final int banner_native_ad = 2131230840;
    }

    public static final class color {
        private color() {
        }

        public static final int native_fullscreen_bg_color = 2130968750;
        public static final int headline_text_color = 2130968675;
        public static final int cta_btn_text_color = 2130968656;
        public static final int body_text_color = 2130968630;
    }

    public static final class string {
        private string() {
        }

        public static final int ad_attribution = 2131689504;

    }

    public static final class layout {
        private layout() {
        }

        public static final int ad_native_default_layout = 2131427357;
        public static final int ad_native_landscape_full1_layout = 2131427360;
        public static final int ad_native_landscape_full2_layout = 2131427361;
        public static final int ad_native_portrait_full3_layout = 2131427366;
        public static final int ad_native_landscape_full3_layout = 2131427362;
        public static final int ad_native_portrait_full2_layout = 2131427365;
        public static final int ad_native_portrait_full1_layout = 2131427364;

        public static final int ad_native_bk_layout = 2131427356;
        public static final int ad_native_portrait_footer_banner_layout = 2131427363;
        public static final int ad_native_landscape_footer_banner_layout = 2131427359;
        public static final int ad_native_landscape_custom1_layout = 2131427358;
    }

    public static final class style {
        private style() {
        }

        public static final int NativeFullTheme = 2131755178;
        public static final int NativeFullTheme_AdAttribution = 2131755179;
        public static final int AdBody = 2131755008;
        public static final int AdHeadline = 2131755009;
        public static final int Native_AdButton = 2131755176;
        public static final int Native = 2131755175;
        public static final int Native_AdIcon = 2131755177;
    }

    public static final class font {
        private font() {
        }

        public static final int devgothic = 2131165184;
    }
   
}
