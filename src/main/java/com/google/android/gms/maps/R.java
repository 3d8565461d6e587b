package com.google.android.gms.maps;

public final class R {
    private R() {}
    public static final class attr {

        private attr() {}

        public static int ambientEnabled = 0x7f04002f;

        public static int cameraBearing = 0x7f040081;

        public static int cameraMaxZoomPreference = 0x7f040082;

        public static int cameraMinZoomPreference = 0x7f040083;

        public static int cameraTargetLat = 0x7f040084;

        public static int cameraTargetLng = 0x7f040085;

        public static int cameraTilt = 0x7f040086;

        public static int cameraZoom = 0x7f040087;

        public static int latLngBoundsNorthEastLatitude = 0x7f0401fd;

        public static int latLngBoundsNorthEastLongitude = 0x7f0401fe;

        public static int latLngBoundsSouthWestLatitude = 0x7f0401ff;

        public static int latLngBoundsSouthWestLongitude = 0x7f040200;

        public static int liteMode = 0x7f04025e;

        public static int mapType = 0x7f040261;

        public static int uiCompass = 0x7f0403e4;

        public static int uiMapToolbar = 0x7f0403e5;

        public static int uiRotateGestures = 0x7f0403e6;

        public static int uiScrollGestures = 0x7f0403e7;

        public static int uiScrollGesturesDuringRotateOrZoom = 0x7f0403e8;

        public static int uiTiltGestures = 0x7f0403e9;

        public static int uiZoomControls = 0x7f0403ea;

        public static int uiZoomGestures = 0x7f0403eb;

        public static int useViewLifecycle = 0x7f0403ef;

        public static int zOrderOnTop = 0x7f04040d;

    }
    public static final class id {

        private id() {}

        public static int hybrid = 0x7f0a01b9;

        public static int none = 0x7f0a0246;

        public static int normal = 0x7f0a0247;

        public static int satellite = 0x7f0a02ed;

        public static int terrain = 0x7f0a034a;

    }
    public static final class styleable {

        private styleable() {}

        public static int[] MapAttrs = { 0x7f04002f, 0x7f040081, 0x7f040082, 0x7f040083, 0x7f040084, 0x7f040085, 0x7f040086, 0x7f040087, 0x7f0401fd, 0x7f0401fe, 0x7f0401ff, 0x7f040200, 0x7f04025e, 0x7f040261, 0x7f0403e4, 0x7f0403e5, 0x7f0403e6, 0x7f0403e7, 0x7f0403e8, 0x7f0403e9, 0x7f0403ea, 0x7f0403eb, 0x7f0403ef, 0x7f04040d };

        public static int MapAttrs_ambientEnabled = 0x00000000;

        public static int MapAttrs_cameraBearing = 0x00000001;

        public static int MapAttrs_cameraMaxZoomPreference = 0x00000002;

        public static int MapAttrs_cameraMinZoomPreference = 0x00000003;

        public static int MapAttrs_cameraTargetLat = 0x00000004;

        public static int MapAttrs_cameraTargetLng = 0x00000005;

        public static int MapAttrs_cameraTilt = 0x00000006;

        public static int MapAttrs_cameraZoom = 0x00000007;

        public static int MapAttrs_latLngBoundsNorthEastLatitude = 0x00000008;

        public static int MapAttrs_latLngBoundsNorthEastLongitude = 0x00000009;

        public static int MapAttrs_latLngBoundsSouthWestLatitude = 0x0000000a;

        public static int MapAttrs_latLngBoundsSouthWestLongitude = 0x0000000b;

        public static int MapAttrs_liteMode = 0x0000000c;

        public static int MapAttrs_mapType = 0x0000000d;

        public static int MapAttrs_uiCompass = 0x0000000e;

        public static int MapAttrs_uiMapToolbar = 0x0000000f;

        public static int MapAttrs_uiRotateGestures = 0x00000010;

        public static int MapAttrs_uiScrollGestures = 0x00000011;

        public static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 0x00000012;

        public static int MapAttrs_uiTiltGestures = 0x00000013;

        public static int MapAttrs_uiZoomControls = 0x00000014;

        public static int MapAttrs_uiZoomGestures = 0x00000015;

        public static int MapAttrs_useViewLifecycle = 0x00000016;

        public static int MapAttrs_zOrderOnTop = 0x00000017;

    }
}
