package androidx.drawerlayout;

public final class R {
    private R() {}

    public static final class attr {
        public static final int drawerLayoutStyle = 0x7f0301d1;
        public static final int elevation = 0x7f0301e2;

        private attr() {}
    }

    public static final class dimen {
        public static final int def_drawer_elevation = 0x7f07005f;

        private dimen() {}
    }

    public static final class styleable {
        public static final int[] DrawerLayout = { 0x7f0301e2 };
        public static final int DrawerLayout_elevation = 0;

        private styleable() {}
    }
}
