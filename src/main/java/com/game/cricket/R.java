package com.game.cricket;

public final class R {
    public static final class attr {
    }
    public static final class color {
        public static final int black=0x7f070003;
        public static final int blue=0x7f070000;
        public static final int bluetext=0x7f070004;
        public static final int green=0x7f070001;
        public static final int greentext=0x7f070005;
        public static final int red=0x7f070002;
        public static final int redtext=0x7f070006;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int back=0x7f020000;
        public static final int cricketicon=0x7f020001;
        public static final int ic_cricket=0x7f020002;
        public static final int ic_launcher=0x7f020003;
        public static final int papery=0x7f020004;
        public static final int rocky=0x7f020005;
        public static final int scisory=0x7f020006;
    }
    public static final class id {
        public static final int action_settings=0x7f0a0037;
        public static final int button1=0x7f0a0012;
        public static final int button2=0x7f0a0013;
        public static final int button3=0x7f0a0014;
        public static final int button4=0x7f0a0015;
        public static final int button5=0x7f0a0016;
        public static final int button6=0x7f0a0017;
        public static final int buttong1=0x7f0a001c;
        public static final int buttong2=0x7f0a001d;
        public static final int buttong3=0x7f0a001e;
        public static final int buttonm1=0x7f0a0023;
        public static final int buttonm2=0x7f0a0024;
        public static final int buttonm3=0x7f0a0025;
        public static final int editText1=0x7f0a0022;
        public static final int imageView1=0x7f0a0001;
        public static final int imageView2=0x7f0a0027;
        public static final int imageView3=0x7f0a0028;
        public static final int mobFoxView=0x7f0a001b;
        public static final int mobFoxView1=0x7f0a000f;
        public static final int obutton1=0x7f0a0004;
        public static final int obutton2=0x7f0a0005;
        public static final int obutton3=0x7f0a0007;
        public static final int obutton4=0x7f0a0008;
        public static final int obutton5=0x7f0a000a;
        public static final int obutton6=0x7f0a000b;
        public static final int otextView1=0x7f0a0003;
        public static final int otextView2=0x7f0a000c;
        public static final int otextView3=0x7f0a000d;
        public static final int otextView4=0x7f0a000e;
        public static final int otextView5=0x7f0a0002;
        public static final int tableRow1=0x7f0a0000;
        public static final int tableRow2=0x7f0a0006;
        public static final int tableRow3=0x7f0a0009;
        public static final int tbutton1=0x7f0a002c;
        public static final int tbutton2=0x7f0a002d;
        public static final int tbutton3=0x7f0a002f;
        public static final int tbutton4=0x7f0a0030;
        public static final int tbutton5=0x7f0a0032;
        public static final int tbutton6=0x7f0a0033;
        public static final int textView1=0x7f0a0011;
        public static final int textView2=0x7f0a0018;
        public static final int textView3=0x7f0a0019;
        public static final int textView4=0x7f0a001a;
        public static final int textView5=0x7f0a0010;
        public static final int textViewh1=0x7f0a001f;
        public static final int textViewh2=0x7f0a0020;
        public static final int textViewh3=0x7f0a0021;
        public static final int textViewtoss=0x7f0a0026;
        public static final int ttableRow1=0x7f0a002b;
        public static final int ttableRow2=0x7f0a002e;
        public static final int ttableRow3=0x7f0a0031;
        public static final int ttextView1=0x7f0a002a;
        public static final int ttextView2=0x7f0a0034;
        public static final int ttextView3=0x7f0a0035;
        public static final int ttextView4=0x7f0a0036;
        public static final int ttextView5=0x7f0a0029;
    }
    public static final class layout {
        public static final int activity_ball=0x7f030000;
        public static final int activity_cricket=0x7f030001;
        public static final int activity_game=0x7f030002;
        public static final int activity_help=0x7f030003;
        public static final int activity_menu=0x7f030004;
        public static final int activity_toss=0x7f030005;
        public static final int activity_tour=0x7f030006;
    }
    public static final class menu {
        public static final int splash=0x7f090000;
    }
    public static final class raw {
        public static final int boo=0x7f040000;
        public static final int cheer=0x7f040001;
        public static final int ipl=0x7f040002;
        public static final int iplhorn=0x7f040003;
    }
    public static final class string {
        public static final int a1=0x7f060002;
        public static final int a2=0x7f060003;
        public static final int a3=0x7f060004;
        public static final int a4=0x7f060005;
        public static final int a5=0x7f060006;
        public static final int a6=0x7f060007;
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int ball=0x7f06000d;
        public static final int classic=0x7f060011;
        public static final int cscore=0x7f06000a;
        public static final int exit=0x7f060010;
        public static final int game=0x7f06000f;
        public static final int help=0x7f06000e;
        public static final int highscore=0x7f060008;
        public static final int random=0x7f06000b;
        public static final int rule1=0x7f060012;
        public static final int rule2=0x7f060013;
        public static final int rule3=0x7f060014;
        public static final int tour=0x7f06000c;
        public static final int yscore=0x7f060009;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f080000;
        public static final int AppTheme=0x7f080001;
    }
}
