package com.zenbevio.androidnotifications;

public final class R {

    public static final class drawable {

        public static final int airi = 0x7f07005c;

        public static final int akito = 0x7f07005d;

        public static final int an = 0x7f07005e;

        public static final int emu = 0x7f0700ab;

        public static final int ena = 0x7f0700ac;

        public static final int haruka = 0x7f0700b0;

        public static final int honami = 0x7f0700b1;

        public static final int ichika = 0x7f0700d9;

        public static final int icon = 0x7f0700da;

        public static final int kaito = 0x7f0700e3;

        public static final int kanade = 0x7f0700e4;

        public static final int kohane = 0x7f0700e5;

        public static final int len = 0x7f0700e6;

        public static final int luka = 0x7f0700e7;

        public static final int mafuyu = 0x7f0700e8;

        public static final int meiko = 0x7f070185;

        public static final int miku = 0x7f070186;

        public static final int minori = 0x7f070187;

        public static final int mizuki = 0x7f070188;

        public static final int nene = 0x7f070189;

        public static final int rin = 0x7f070195;

        public static final int rui = 0x7f070196;

        public static final int saki = 0x7f070197;

        public static final int shiho = 0x7f070198;

        public static final int shizuku = 0x7f070199;

        public static final int toya = 0x7f07019e;

        public static final int tsukasa = 0x7f07019f;

        private drawable() {}
    }


    private R() {}
}
