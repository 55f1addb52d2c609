package com.talrevio.hysgjy;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131034166;
        public static int blue = 2131034167;
        public static int grey = 2131034229;
        public static int pink = 2131034924;
        public static int primary_blue = 2131034925;
        public static int purple = 2131034934;
        public static int white = 2131034974;

        private color() {
        }
    }

    public static final class drawable {
        public static int add_btn = 2131165304;
        public static int app_icon = 2131165451;
        public static int back = 2131165454;
        public static int btn = 2131165542;
        public static int cuo = 2131165551;
        public static int gan_tan = 2131165557;
        public static int ic_launcher_background = 2131165570;
        public static int ic_launcher_foreground = 2131165571;
        public static int img = 2131165581;
        public static int information_back = 2131165583;
        public static int main = 2131165842;
        public static int publish_background = 2131165904;

        private drawable() {
        }
    }

    public static final class id {
        public static int add = 2131230804;
        public static int back = 2131231098;
        public static int change = 2131231168;
        public static int content = 2131231190;
        public static int delete = 2131231213;
        public static int eventList = 2131231266;
        public static int ganTan = 2131231290;
        public static int icon = 2131231311;
        public static int line1 = 2131232042;
        public static int main = 2131232050;
        public static int no = 2131232124;
        public static int policy = 2131232174;
        public static int protocol = 2131232217;
        public static int publish = 2131232218;
        public static int time = 2131232391;
        public static int title = 2131232392;
        public static int webView = 2131232472;
        public static int word = 2131232477;
        public static int yes = 2131232483;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_add_event = 2131427356;
        public static int activity_app_information = 2131427357;
        public static int activity_change_event = 2131427358;
        public static int activity_main = 2131427359;
        public static int activity_policy = 2131427360;
        public static int activity_protocol = 2131427361;
        public static int activity_splash = 2131427362;
        public static int item = 2131427498;
        public static int normal_dialog = 2131427728;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2131755188;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_MaomaoNotePad = 2131820634;
        public static int SplashTheme = 2131820967;
        public static int Theme_MaomaoNotePad = 2131821123;

        private style() {
        }
    }

    public static final class xml {
        public static int anythink_bk_gdt_file_path = 2131951616;
        public static int anythink_bk_tt_file_path = 2131951617;
        public static int backup_rules = 2131951619;
        public static int data_extraction_rules = 2131951621;

        private xml() {
        }
    }
}
