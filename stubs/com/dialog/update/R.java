// Stand-in for the dialog library's resource ids: the header area of its dialog.
package com.dialog.update;

public final class R {

    public static final class id {

        public static final int ld_color_area = 1;
    }
}
